// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, served by no registry): a full-screen
// pager over the image list urls, loaded by the image loader imageLoader. Tapping an image closes
// it; the save button calls save(), which saves the current image to the album. addCustomView()
// adds extra content (getImplLayoutId()) over the pager in container.
package com.lxj.xpopup.core;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private static final int INFINITE_ROUNDS = 10000;

    protected FrameLayout container;
    /** The image loader. */
    protected SmartGlideImageLoader imageLoader;
    /** The images shown, in paging order. */
    protected List<Object> urls = new ArrayList<>();
    protected ImageView srcView;
    /** The pager page shown. */
    protected int position;

    private boolean showPlaceholder = true;
    private boolean showSaveButton = true;
    private boolean infinite = false;
    private boolean showIndicator = true;
    private int placeholderColor = -1;
    private int placeholderStrokeColor = -1;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * srcView is only stored here, unlike XPopup, which animates the image out of this view on
     * show and back into it on dismiss.
     */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(SmartGlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Whether a placeholder background is drawn behind each image. */
    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        this.showPlaceholder = show;
        return this;
    }

    /** Whether the save button is shown. */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.showSaveButton = show;
        return this;
    }

    /** Whether paging wraps around from the last image to the first. */
    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    /** Placeholder fill colour; -1 leaves it out. */
    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    /** Placeholder border colour; -1 leaves it out. */
    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    /** Whether the "page / count" indicator is shown. */
    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    public int getRealPosition() {
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    @Override
    protected boolean usesShadow() {
        return false;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infinite ? urls.size() * INFINITE_ROUNDS : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int page) {
                // A plain ImageView cannot be pinched to zoom or dragged down to close, unlike
                // XPopup's viewer, whose pages are zoomable photo views inside a container that
                // closes on a downward drag.
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (showPlaceholder && (placeholderColor != -1 || placeholderStrokeColor != -1)) {
                    GradientDrawable placeholder = new GradientDrawable();
                    if (placeholderColor != -1) placeholder.setColor(placeholderColor);
                    if (placeholderStrokeColor != -1) placeholder.setStroke(dp(1), placeholderStrokeColor);
                    image.setBackground(placeholder);
                }
                int real = page % urls.size();
                if (imageLoader != null) imageLoader.loadImage(urls.get(real), image);
                image.setOnClickListener(v -> dismiss());
                parent.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup parent, int page, Object object) {
                parent.removeView((View) object);
            }
        });
        if (infinite) position = urls.size() * (INFINITE_ROUNDS / 2) + position;
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                updateIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, getRealPosition());
                }
            }
        });
        container.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(32);
        container.addView(indicator, indicatorParams);
        indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        updateIndicator();

        if (showSaveButton) {
            ImageView save = new ImageView(context);
            save.setImageResource(android.R.drawable.ic_menu_save);
            save.setOnClickListener(v -> save());
            LayoutParams saveParams = new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.RIGHT);
            saveParams.rightMargin = dp(24);
            saveParams.bottomMargin = dp(24);
            container.addView(save, saveParams);
        }
        addCustomView();
    }

    /** Adds getImplLayoutId() over the pager. */
    protected void addCustomView() {
        if (getImplLayoutId() == 0) return;
        container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
    }

    /** Saves the image shown to the album. */
    protected void save() {
        final Object uri = urls.get(getRealPosition());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, uri);
            return;
        }
        XPermission.create(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, uri);
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    private void updateIndicator() {
        if (indicator != null && !urls.isEmpty()) {
            indicator.setText((getRealPosition() + 1) + "/" + urls.size());
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
