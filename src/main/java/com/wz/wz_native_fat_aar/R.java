package com.wz.wz_native_fat_aar;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int launch_background = 0x7f08079d;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0001;
    }

    public static final class style {
        private style() {}

        public static final int LaunchTheme = 0x7f13015d;

        public static final int NormalTheme = 0x7f130184;
    }
}
