/*
 * Base activity that sets a translucent status bar, drops the title bar and turns analytics off,
 * then calls the subclass's initView at the end of onCreate.
 */
package com.velviria.cangbaoge.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;

/**
 * 藏宝阁专用父activity
 */

public abstract class CbgBaseActivity extends BaseMMCFragmentActivity{

    /**
     * 初始化界面
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 不需要标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setAnalyticsEnabled(false);

        // Runs after the window feature request, because requestWindowFeature must come before any
        // setContentView that initView makes.
        initView();
    }
}
