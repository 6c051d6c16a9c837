package oms.mmc.fast.bindingadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 通用数据绑定方法：显示隐藏与图片加载
 */
public class CommonBindingAdapter {

    /**
     * Shows the view when visible is true, otherwise removes it from the layout (GONE). A null
     * value counts as false.
     */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Loads the url into the view, showing the placeholder (when not 0) while loading and on
     * failure. Glide follows the activity's lifecycle, or the view's when no activity is given.
     */
    public static void loadImage(ImageView view, Activity activity, String url, int placeholderRes) {
        RequestManager requestManager = activity != null ? Glide.with(activity) : Glide.with(view);
        if (placeholderRes != 0) {
            requestManager.load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
        } else {
            requestManager.load(url).into(view);
        }
    }

    public static void displayImage(ImageView view, Activity activity, String url, int placeholderRes) {
        loadImage(view, activity, url, placeholderRes);
    }
}
