package com.wz.wz_umeng;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_login_close = 0x7f080aa3;
    }
}
