/*
 * Switches a FrameLayout between its content and status overlays for loading, empty and error.
 * Each overlay is inflated the first time it is needed, its id is recorded in statusViewIds, and
 * it is added above the content. Child 0 is treated as content: onFinishInflate takes the first
 * XML child, and showContent reinflates at index 0 when a content layout id is set. The loading,
 * empty and error methods record viewStatus and show their overlay through showChildById, which
 * never touches child 0. showContent hides every child whose id is recorded. Detaching drops all
 * overlays, ids and listeners, so the next call inflates afresh.
 */
package com.velviria.chatroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.velviria.chatroom.R;

import java.util.ArrayList;

public class StatusView extends FrameLayout
{
    /**
     * One shared LayoutParams instance is passed to addView for every overlay and for reinflated
     * content.
     */
    protected static final LayoutParams MATCH_PARAMS = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    private int viewBackgroundColor = Color.WHITE;
    private View loadingView, emptyView, errorView, contentView , notExistView;
    private OnClickListener retryListener;
    private OnClickListener requestBackListener;
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    /**
     * Only the show and add methods change it; it records the last request, not what is visible.
     */
    private int viewStatus = STATUS_CONTENT;
    /**
     * Overlays are matched by id, so an overlay root needs an id that no other child uses, or
     * showContent will hide the wrong views.
     */
    private final ArrayList<Integer> statusViewIds = new ArrayList<>();
    protected int emptyLayoutId = R.layout.chat_room_empty_view;
    protected int errorLayoutId = R.layout.chat_room_error_view;
    protected int loadingLayoutId = R.layout.chat_room_loading_view;
    private int notExistLayoutId =R.layout.chat_room_not_exist_view;
    /**
     * With -1, showContent only switches visibility and never reinflates the content.
     */
    private int contentLayoutId = -1;

    private final LayoutInflater layoutInflater;


    public StatusView(Context context)
    {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        layoutInflater = LayoutInflater.from(getContext());
    }

    /**
     * 添加loading的视图
     *
     * @param resId  loading view layout res ID
     * @param params loading ViewGroup.LayoutParams
     */
    public final void addLoadingView(@LayoutRes int resId, ViewGroup.LayoutParams params) {
        // The layout id and params are used only on the first call; later calls reuse the loading
        // view already added.
        viewStatus = STATUS_LOADING;
        if (loadingView == null) {
            loadingView = inflateView(resId);
            loadingView.setBackgroundColor(viewBackgroundColor);
            statusViewIds.add(loadingView.getId());
            addView(loadingView, params);
        }
        showChildById(loadingView.getId());
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * 显示内容视图
     */
    public final void showContent() {
        viewStatus = STATUS_CONTENT;
        // Inserting at index 0 keeps the content in the slot that showChildById skips.
        if (contentLayoutId != -1) {
            if (contentView != null) {
                removeView(contentView);
            }
            contentView = layoutInflater.inflate(contentLayoutId, null);
            addView(contentView, 0, MATCH_PARAMS);
        }
        // 显示所有非状态视图的子View，隐藏加载失败、加载中、空页面等状态视图
        updateChildVisibility();
    }

    /**
     * 显示空页面
     */
    public void showEmpty() {
        // An empty message keeps whatever text the empty layout defines.
        String emptyMsg = "";
        addEmptyView(emptyLayoutId, MATCH_PARAMS, emptyMsg);
    }
    public void showLoading()
    {
        addLoadingView(loadingLayoutId, MATCH_PARAMS);
    }

    /**
     * 添加错误页面
     */
    public void showError() {
        String errorMsg = "";
        addErrorView(errorLayoutId, MATCH_PARAMS, errorMsg);
    }

    /**
     * 添加错误页面
     *
     * @param resId    错误页面的布局id，允许自己定义
     * @param params   ViewGroup.LayoutParams
     * @param errorMsg 错误页面的提示文案
     */
    public final void addErrorView(@LayoutRes int resId, ViewGroup.LayoutParams params, String errorMsg) {
        viewStatus = STATUS_ERROR;
        if (errorView == null) {
            errorView = inflateView(resId);
            errorView.setBackgroundColor(viewBackgroundColor);
            // The message and retry listener are applied only when the view is first inflated;
            // later calls ignore a new message.
            if (!TextUtils.isEmpty(errorMsg)) {
                TextView errorTV = errorView.findViewById(R.id.error_retry_text);
                errorTV.setText(errorMsg);
            }
            View errorBtn = errorView.findViewById(R.id.error_retry_text);
            // A retry listener set after the first inflation is not attached to an existing view.
            if (retryListener != null && errorBtn != null) {
                errorBtn.setOnClickListener(retryListener);
            }
            statusViewIds.add(errorView.getId());
            addView(errorView, params);
        }
        showChildById(errorView.getId());
    }

    /**
     * 添加空页面
     *
     * @param resId    layout.xml文件中的 emptyview，允许自己定义
     * @param params   ViewGroup.LayoutParams
     * @param emptyMsg 提示文案
     */
    public final void addEmptyView(@LayoutRes int resId, ViewGroup.LayoutParams params, String emptyMsg) {
        viewStatus = STATUS_EMPTY;
        // The same first-time-only rules apply here: later calls ignore a new layout id, message
        // or listener.
        if (emptyView == null) {
            emptyView = inflateView(resId);
            emptyView.setBackgroundColor(viewBackgroundColor);

            if (!TextUtils.isEmpty(emptyMsg)) {
                TextView emptyTV = emptyView.findViewById(R.id.empty_retry_text);
                emptyTV.setText(emptyMsg);
            }

            View emptyBtn = emptyView.findViewById(R.id.empty_retry_text);
            if (retryListener != null && emptyBtn != null) {
                emptyBtn.setOnClickListener(retryListener);
            }

            statusViewIds.add(emptyView.getId());
            addView(emptyView, params);
        }
        showChildById(emptyView.getId());
    }



    /**
     * 遍历显示所有的View（拿到contentView，且不包括statusViewlist的情况下设置可见后隐藏）
     */
    private void updateChildVisibility() {
        //状态视图隐藏，其余子视图显示
        int childSize = getChildCount();
        // Every child is visited, so extra children added from XML become visible along with the
        // content.
        for (int i = 0; i < childSize; i++) {
            View childView = getChildAt(i);
            childView.setVisibility(statusViewIds.contains(childView.getId()) ? GONE : VISIBLE);
        }
    }


    /**
     * 显示组件，并隐藏其它的statusview(内容显示不隐藏)
     * @param resId 要显示的View的id
     */
    private void showChildById(int resId) {
        int childSize = getChildCount();
        // The loop starts at 1, so the content keeps its visibility and the chosen overlay is
        // drawn over it with the background colour. For example, with children [content, loading,
        // error], showChildById(error id) hides loading, shows error and leaves content alone.
        if (childSize > 1) {
            for (int i = 1; i < childSize; i++) {
                View childView = getChildAt(i);
                if (childView.getId() == resId) {
                    childView.setVisibility(VISIBLE);
                } else {
                    childView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the references and the ids means a later show call inflates new overlays with
        // the listeners current at that time.
        removeViews(emptyView, loadingView, errorView,notExistView);
        emptyView = loadingView = errorView = notExistView = null;
        statusViewIds.clear();
        if (retryListener != null) {
            retryListener = null;
        }
        if (requestBackListener != null) {
            requestBackListener = null;
        }
    }

    private void removeViews(View... v) {
        if (v == null) {
            return;
        }
        // Any exception while removing is printed and the loop stops; the references are still
        // cleared afterwards.
        try {
            for (View aV : v) {
                if (aV != null) {
                    removeView(aV);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from XML becomes the content at index 0.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @SuppressLint("RestrictedApi")
    private View inflateView(int resId) {
        // With a null parent, the layout's own root layout params are dropped, and the params
        // passed to addView decide the size.
        return layoutInflater.inflate(resId, null);
    }

    /**
     * 设置返回事件
     * @param requestBackListener 返回事件监听
     */
    public void setOnRequestBackListener(OnClickListener requestBackListener) {
        this.requestBackListener = requestBackListener;
    }

    public void setOnRetryClickListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 设置背景颜色
     *
     * @param colorId 颜色值
     */
    public void setViewBackgroundColor(int colorId) {
        // Only overlays inflated after this call take the new colour.
        this.viewBackgroundColor = colorId;
    }


}
