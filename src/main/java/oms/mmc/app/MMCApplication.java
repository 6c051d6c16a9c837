package oms.mmc.app;

import android.app.Application;

import oms.mmc.util.SPUtils;

/**
 * 应用基类：onCreate 中依次调用三个初始化步骤，子类按需覆盖。
 */
public class MMCApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // SPUtils' static accessors need its MMKV handle, which only getInstance sets.
        SPUtils.getInstance();
        ilILL();
        i1IL丨1l();
        丨11i丨i();
    }

    protected void ilILL() {
    }

    protected void i1IL丨1l() {
    }

    protected void 丨11i丨i() {
    }
}
