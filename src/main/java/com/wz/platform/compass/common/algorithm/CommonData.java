/*
 * Enums and a tag parser with no state. BaZhaiFengShui depends on the declaration order and on the
 * uniqueness of the values below, so reordering or repeating entries changes its results.
 */
package com.wz.platform.compass.common.algorithm;

/**
 * 八宅风水的基础数据：八个方向、八宅（按坐山的卦）、八游星方位，以及实景页入口标签的解析。
 */
public final class CommonData {

    private CommonData() {
    }

    /**
     * 八个方向，value 从 1 开始，按正北起顺时针排列，每个方向占 45 度。
     */
    public enum Direction {
        /**
         * The declaration order must stay clockwise from north, because getDirection indexes
         * values() by 45-degree sector. As declared, value is ordinal plus one.
         */
        NORTH(1, "north"),
        NORTHEAST(2, "northeast"),
        EAST(3, "east"),
        SOUTHEAST(4, "southeast"),
        SOUTH(5, "south"),
        SOUTHWEST(6, "southwest"),
        WEST(7, "west"),
        NORTHWEST(8, "northwest");

        public final int value;
        public final String key;

        Direction(int value, String key) {
            this.value = value;
            this.key = key;
        }
    }

    /**
     * 八宅：以坐山所在的后天八卦命名。lines 是卦的三爻，bit0 为初爻、bit1 为中爻、bit2 为上爻，阳爻为 1。
     */
    public enum BaZhai {
        /**
         * Each direction and each three-bit lines value from 000 to 111 appears exactly once.
         * getBaZhai and getFangWei both depend on this uniqueness.
         */
        KAN(Direction.NORTH, 0b010),
        GEN(Direction.NORTHEAST, 0b100),
        ZHEN(Direction.EAST, 0b001),
        XUN(Direction.SOUTHEAST, 0b110),
        LI(Direction.SOUTH, 0b101),
        KUN(Direction.SOUTHWEST, 0b000),
        DUI(Direction.WEST, 0b011),
        QIAN(Direction.NORTHWEST, 0b111);

        public final Direction direction;
        public final int lines;

        BaZhai(Direction direction, int lines) {
            this.direction = direction;
            this.lines = lines;
        }
    }

    /**
     * 八游星方位，value 从 1 开始：前四个为吉方，后四个为凶方。
     */
    public enum FangWei {
        /**
         * This order differs from the star order in BaZhaiFengShui, which keeps its own array, so
         * value is not the flip step.
         */
        SHENG_QI(1),
        TIAN_YI(2),
        YAN_NIAN(3),
        FU_WEI(4),
        JUE_MING(5),
        WU_GUI(6),
        LIU_SHA(7),
        HUO_HAI(8);

        public final int value;

        FangWei(int value) {
            this.value = value;
        }
    }

    /**
     * 实景页的入口标签（extra_tag）：十位是类型，个位是子类型。类型 1 为指定方位模式（另带 extra_data_1 的
     * FangWei），子类型 5 为八宅吉凶。
     */
    public static final class ShiJing {

        private ShiJing() {
        }

        /**
         * Integer division: tag 15 gives type 1 and subtype 5. A negative tag such as -15 gives -1
         * and -5, since Java truncates toward zero.
         */
        public static int getTagType(int tag) {
            return tag / 10;
        }

        public static int getTagSubtype(int tag) {
            return tag % 10;
        }
    }
}
