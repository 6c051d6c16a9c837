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
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    protected void initStepOne() {
    }

    protected void initStepTwo() {
    }

    protected void initStepThree() {
    }
}
