/*
 * Shows a dialog that pages through remote images given as URLs, with a row of dot indicators and
 * a close button. The constructor stores its arguments and then builds everything in initViews.
 * One page view per URL is inflated and loaded up front, and dots are added only when there is
 * more than one URL. The pager's adapter serves only these prebuilt views, and every page change
 * goes to updateIndicator, which highlights the dot whose index matches the selected page.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;
import com.velviria.cangbaoge.util.UmentUtils;

import java.util.ArrayList;
import java.util.List;

import mmc.image.MMCImageLoader;

import oms.mmc.widget.MMCAlertDialog;

public class GongXiaoDialog extends MMCAlertDialog {

    /**
     * initViews runs last because it reads the activity and URL array assigned just before it; the
     * URL array must not be null, since its length is read at once.
     */
    public GongXiaoDialog(Activity context, String[] urls, boolean haveExtra) {
        super(context);
        this.activity = context;
        this.imageUrls = urls;
        this.extraFlag = haveExtra;
        initViews();
    }

    private LayoutInflater inflater;
    private ViewPager viewPager;
    private List<View> pageViews;

    private Activity activity;

    private LinearLayout indicatorContainer;

    private boolean extraFlag;
    private String[] imageUrls;

    private void initViews() {
        pageViews = new ArrayList<View>();
        inflater = LayoutInflater.from(activity);
        // The dialog layout supplies the close button, the dot container and the pager; it is
        // inflated without a parent and becomes the dialog content at the end of initViews.
        View introductionPage = inflater.inflate(R.layout.cbg_layout_dialog_gongxiao, null, false);
        // Every page is built here in advance, so pager position i always shows imageUrls[i]; the
        // adapter only attaches and detaches these views.
        for (int i = 0; i < imageUrls.length; i++) {
            View iv_view = inflater.inflate(R.layout.cbg_layout_item_introductions, null, false);
            ImageView imageView = iv_view.findViewById(R.id.img_1);
            MMCImageLoader.getInstance().loadUrlImage(activity, imageUrls[i], imageView, R.drawable.cbg_sp_detail_default);
            pageViews.add(iv_view);
        }
        introductionPage.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the close to the analytics helper before dismissing.
                UmentUtils.onEvent(activity, "藏宝阁_卡_关闭说明：v1024_cbg_card_detail_close");
                dismiss();
            }
        });
        indicatorContainer = ((LinearLayout) introductionPage.findViewById(R.id.daohang));
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Clearing first keeps the dot count equal to the page count, whatever children the layout
        // itself declared.
        indicatorContainer.removeAllViews();
        // A single image gets no dots, so updateIndicator then loops over zero children and only
        // makes the empty container visible.
        if (imageUrls.length > 1) {
            for (int i = 0; i < imageUrls.length; i++) {
                ImageView iv_view = new ImageView(activity);
                // The background stays the unpressed dot; updateIndicator only swaps the
                // foreground image drawn over it.
                iv_view.setBackgroundResource(R.drawable.cbg_intro_dialog_point_unpressed);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Fixed 20-pixel gap to the right of each dot.
                params.rightMargin = 20;
                indicatorContainer.addView(iv_view, params);
            }
        }
        viewPager = ((ViewPager) introductionPage.findViewById(R.id.content));
        // false keeps the normal drawing order of pages; the transformer animates pages as they
        // scroll.
        viewPager.setPageTransformer(false, new CustPagerTransformer(activity));
        viewPager.setAdapter(new GongXiaoDialogPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager does not call onPageSelected for the page it opens on, so the dot for the
        // starting page is highlighted here by hand.
        updateIndicator(viewPager.getCurrentItem());
        this.setContentView(introductionPage);
    }

    /**
     * Walks every dot and sets the pressed image only at the matching index; with three URLs and
     * position 1, dot 1 gets the pressed image and dots 0 and 2 the unpressed one.
     */
    private void updateIndicator(int position) {
        indicatorContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView indicatePoint = (ImageView) indicatorContainer.getChildAt(i);
            if (i == position) {
                indicatePoint.setImageResource(R.drawable.cbg_intro_dialog_point);
            } else {
                indicatePoint.setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
            }
        }
    }

    /**
     * Serves the prebuilt views rather than creating them; getCount uses the URL array length,
     * which equals the size of pageViews, so each position indexes both.
     */
    public class GongXiaoDialogPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pageViews and is added again when the page is
            // next instantiated.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
