// Stand-in for the ShanYan one-key-login SDK's ShanYanUIConfig (no registry serves it): holds what
// the Builder was given, one field per setter. The stand-in never shows a login page, so nothing
// reads it back.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    private int il1iLl丨1丨;
    private String L丨11liiL;
    private int lI1;
    private Drawable LL丨L1iL;
    private boolean 丨lL1lliLL;
    private Drawable li1;
    private int iiLlLillI;
    private Drawable L1LI丨i;
    private int LL丨I11I;
    private int l1lL;
    private int L1IL;
    private boolean LI丨i;
    private int I丨1Ll11;
    private int LlL丨L1;
    private int 丨1ll;
    private String lliil丨;
    private int LLLiL1L1;
    private Drawable iII丨l1L丨l;
    private int 丨1i;
    private int llLiLIli;
    private int 丨1;
    private View i11l_view;
    private boolean i11l_a;
    private boolean i11l_b;
    private ShanYanCustomInterface i11l_customInterface;
    private int l丨L_a;
    private int l丨L_b;
    private int lL1i;
    private boolean lLii1丨lLI;
    private boolean l丨LL1;
    private String lli丨_a;
    private String lli丨_b;
    private String lli丨_c;
    private String lli丨_d;
    private String lli丨_e;
    private int ILI;
    private int i1i1丨;
    private boolean l11I;

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder il1iLl丨1丨(int value) {
            config.il1iLl丨1丨 = value;
            return this;
        }

        public Builder L丨11liiL(String value) {
            config.L丨11liiL = value;
            return this;
        }

        public Builder lI1(int value) {
            config.lI1 = value;
            return this;
        }

        public Builder LL丨L1iL(Drawable value) {
            config.LL丨L1iL = value;
            return this;
        }

        public Builder 丨lL1lliLL(boolean value) {
            config.丨lL1lliLL = value;
            return this;
        }

        public Builder li1(Drawable value) {
            config.li1 = value;
            return this;
        }

        public Builder iiLlLillI(int value) {
            config.iiLlLillI = value;
            return this;
        }

        public Builder L1LI丨i(Drawable value) {
            config.L1LI丨i = value;
            return this;
        }

        public Builder LL丨I11I(int value) {
            config.LL丨I11I = value;
            return this;
        }

        public Builder l1lL(int value) {
            config.l1lL = value;
            return this;
        }

        public Builder L1IL(int value) {
            config.L1IL = value;
            return this;
        }

        public Builder LI丨i(boolean value) {
            config.LI丨i = value;
            return this;
        }

        public Builder I丨1Ll11(int value) {
            config.I丨1Ll11 = value;
            return this;
        }

        public Builder LlL丨L1(int value) {
            config.LlL丨L1 = value;
            return this;
        }

        public Builder 丨1ll(int value) {
            config.丨1ll = value;
            return this;
        }

        public Builder lliil丨(String value) {
            config.lliil丨 = value;
            return this;
        }

        public Builder LLLiL1L1(int value) {
            config.LLLiL1L1 = value;
            return this;
        }

        public Builder iII丨l1L丨l(Drawable value) {
            config.iII丨l1L丨l = value;
            return this;
        }

        public Builder 丨1i(int value) {
            config.丨1i = value;
            return this;
        }

        public Builder llLiLIli(int value) {
            config.llLiLIli = value;
            return this;
        }

        public Builder 丨1(int value) {
            config.丨1 = value;
            return this;
        }

        public Builder i11l(View view, boolean a, boolean b, ShanYanCustomInterface customInterface) {
            config.i11l_view = view;
            config.i11l_a = a;
            config.i11l_b = b;
            config.i11l_customInterface = customInterface;
            return this;
        }

        public Builder l丨L(int a, int b) {
            config.l丨L_a = a;
            config.l丨L_b = b;
            return this;
        }

        public Builder lL1i(int value) {
            config.lL1i = value;
            return this;
        }

        public Builder lLii1丨lLI(boolean value) {
            config.lLii1丨lLI = value;
            return this;
        }

        public Builder l丨LL1(boolean value) {
            config.l丨LL1 = value;
            return this;
        }

        public Builder lli丨(String a, String b, String c, String d, String e) {
            config.lli丨_a = a;
            config.lli丨_b = b;
            config.lli丨_c = c;
            config.lli丨_d = d;
            config.lli丨_e = e;
            return this;
        }

        public Builder ILI(int value) {
            config.ILI = value;
            return this;
        }

        public Builder i1i1丨(int value) {
            config.i1i1丨 = value;
            return this;
        }

        public Builder l11I(boolean value) {
            config.l11I = value;
            return this;
        }

        /** Builds the config. */
        public ShanYanUIConfig IiiLL() {
            return config;
        }
    }
}
