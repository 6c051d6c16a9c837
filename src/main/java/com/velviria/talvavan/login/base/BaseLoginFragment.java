/*
 * Abstract base for login-module pages that wraps each subclass's content in a shared layout: a
 * LoginTitleBar and a FrameLayout container. onCreateView asks the subclass for its content
 * through createContentView, then inflates the shared frame, sets the titleBar field and places
 * the content in the container. Until that has run, titleBar and findViewById both return null.
 * Subclasses override the hooks for title visibility, page reset, back handling and login
 * requirement, which by default do nothing or return false.
 */
package com.velviria.talvavan.login.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velviria.talvavan.login.R;

import oms.mmc.app.fragment.BaseFragment;

/**
 * Fragment的基类
 * <p>
 * 提供titleBar，如果要自定义布局，则继承这个类
 */
public abstract class BaseLoginFragment extends BaseFragment {
    public LoginTitleBar titleBar;

    public LoginTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Looks the id up in this fragment's view; null before the view is created.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = getView();
        return view == null ? null : (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content is built before the shared frame is inflated, then added to the container
        // with MATCH_PARENT in both directions.
        View childView = createContentView(inflater, container, savedInstanceState);
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Inflated with a null parent, so the root takes no layout params from the fragment
        // container at this point.
        View rootView = inflater.inflate(R.layout.talvavan_login_base_frag, null);

        titleBar = rootView.findViewById(R.id.talvavan_login_title);
        FrameLayout layoutContainer = rootView.findViewById(R.id.talvavan_login_frag_container);


        layoutContainer.addView(childView, childParams);
        return rootView;
    }

    /**
     * 子类根据需求重写该方法是否显示标题栏
     */
    public boolean isTitleBarVisible() {
        return false;
    }

    /**
     * 页面被从新打开
     */
    public void onPageReset() {
    }

    /**
     * 返回事件
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the whole hosting activity, not just this page, and the event is
        // still passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            getActivity().finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 将由子类实现ViewGroup和对应的view
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState save状态
     * @return 内容View
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
