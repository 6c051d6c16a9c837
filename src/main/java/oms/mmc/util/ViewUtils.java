package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * <p>
 * View 工具类
 * </p>
 */

public class ViewUtils {
    /**
     * 这里使用了省略。
     *
     * @param view          父View  对应R.id.title
     * @param viewId        控件id 对应R.id.left_btn
     * @param clickListener 点击事件对象 new MyClick()
     * @return view.findViewById(viewId); 控件本身
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewAndBindClick(final View view, final Integer viewId, View.OnClickListener clickListener) {
        // A null parent gives null, and setClickListener skips null, so this returns null without
        // binding anything.
        View v = findChildView(view, viewId);
        setClickListener(v, clickListener);
        return (T) v;
    }

    /**
     * @param view   父View  对应R.id.title
     * @param viewId 控件id 对应R.id.left_btn
     * @return view.findViewById(viewId); 控件本身
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(final View view, final Integer viewId) {
        if (view == null) {
            return null;
        }
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result. viewId is unboxed here, so it must not be null.
        return (T) view.findViewById(viewId);
    }

    /**
     * 这里使用了省略。
     *
     * @param activity      上下文对象
     * @param viewId        控件id 对应R.id.title
     * @param clickListener 点击事件对象 new MyClick()
     * @return view.findViewById(viewId); 控件本身
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findActivityViewAndBindClick(final Activity activity, final Integer viewId, View.OnClickListener clickListener) {
        View v = findActivityView(activity, viewId);
        setClickListener(v, clickListener);
        return (T) v;
    }

    // Names other callers use for findChildViewAndBindClick / findActivityView.
    public static View findAndSetClick(final View view, final Integer viewId, View.OnClickListener clickListener) {
        return findChildViewAndBindClick(view, viewId, clickListener);
    }

    public static View findView(final Activity activity, final Integer viewId) {
        return findActivityView(activity, viewId);
    }

    public static void setClickListener(View v, View.OnClickListener clickListener) {
        if (v != null) {
            v.setOnClickListener(clickListener);
        }
    }


    @SuppressWarnings("unchecked")
    public static <T extends View> T findActivityView(final Activity activity, final Integer viewId) {
        if (activity == null) {
            return null;
        }
        return (T) activity.findViewById(viewId);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param context  上下文信息
     * @param dpValue  dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to nearest for non-negative values: at density 2.75,
        // 10 dp gives 27.5 + 0.5, so 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param context  上下文信息
     * @param pxValue  px值
     * @return dp值
     */
    public  static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dpToPx with the same rounding: 28 px at density 2.75 is 10.18, giving 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
