/*
 * Stateless static helpers. getDirection buckets a degree, getBaZhai picks the trigram of the
 * opposite direction, and getFangWei walks the flips from that trigram to rate a direction.
 */
package com.wz.platform.compass.common.algorithm;

/**
 * 八宅风水：由罗盘度数定方向与宅卦，按大游年翻卦求各方向的游星。
 * <p>
 * 传入的度数是房屋的朝向（向），宅卦取坐山（向的对面）。翻卦从宅卦起依次变上、中、下、中、上、中、下、中爻，
 * 所得之卦依次为生气、五鬼、延年、六煞、祸害、天医、绝命、伏位。
 */
public final class BaZhaiFengShui {

    /**
     * YOU_NIAN[i] is the star of the trigram reached after FLIPS[i], so the two arrays must keep
     * the same order.
     */
    private static final CommonData.FangWei[] YOU_NIAN = {
            CommonData.FangWei.SHENG_QI, CommonData.FangWei.WU_GUI, CommonData.FangWei.YAN_NIAN,
            CommonData.FangWei.LIU_SHA, CommonData.FangWei.HUO_HAI, CommonData.FangWei.TIAN_YI,
            CommonData.FangWei.JUE_MING, CommonData.FangWei.FU_WEI
    };
    /** 每一步翻动的爻：上、中、下、中、上、中、下、中。 */
    private static final int[] FLIPS = {0b100, 0b010, 0b001, 0b010, 0b100, 0b010, 0b001, 0b010};

    private BaZhaiFengShui() {
    }

    /** 度数所在的方向：以正北 0 度为中心，每 45 度一个方向。 */
    public static CommonData.Direction getDirection(float degree) {
        // Brings any float, negatives included, into 0 to 360 and shifts it by 22.5, so each
        // sector starts at index boundary. Example: -30 gives 352.5, index 7, NORTHWEST; 100 gives
        // 122.5, index 2, EAST.
        float d = ((degree % 360f) + 360f + 22.5f) % 360f;
        return CommonData.Direction.values()[(int) (d / 45f)];
    }

    /** 朝向为 degree 的房屋的宅卦（坐山在对面）。 */
    public static CommonData.BaZhai getBaZhai(float degree) {
        // Example: facing 0 degrees gives 180, which is SOUTH, so the result is LI. Every
        // direction belongs to one BaZhai, so the loop always returns.
        CommonData.Direction sitting = getDirection(degree + 180f);
        for (CommonData.BaZhai zhai : CommonData.BaZhai.values()) {
            if (zhai.direction == sitting) {
                return zhai;
            }
        }
        return null;
    }

    /** 度数所在方向的英文名（小写），如 north、southeast。 */
    public static String getFangXiangStr(float degree) {
        return getDirection(degree).key;
    }

    /** 宅卦为 baZhai 的房屋里，direction 方向上的游星。 */
    public static CommonData.FangWei getFangWei(CommonData.BaZhai baZhai, CommonData.Direction direction) {
        // The flips accumulate on lines. From KAN (010), the first flip gives 110, which is XUN in
        // the southeast, so the result is SHENG_QI.
        int lines = baZhai.lines;
        for (int i = 0; i < FLIPS.length; i++) {
            lines ^= FLIPS[i];
            for (CommonData.BaZhai zhai : CommonData.BaZhai.values()) {
                if (zhai.lines == lines && zhai.direction == direction) {
                    return YOU_NIAN[i];
                }
            }
        }
        // The eight cumulative values are all distinct and the last one equals the start, so each
        // direction is matched inside the loop. The house's own direction lands on FU_WEI at the
        // last step.
        return CommonData.FangWei.FU_WEI;
    }
}
