/*
 * Shows a fixed seven-page guide of bundled images in a dialog, and each of its dismissing buttons
 * records that the guide should not be shown again. initViews inflates one page per drawable in
 * imageResIds, wires the close and done buttons, attaches an adapter over the prebuilt views and
 * listens for page changes. onPageSelected drives both the done button, which becomes clickable
 * with new text and background only on the last page, and the indicator dots held in the layout's
 * container. A nonzero start page from the constructor is applied after the content view is set,
 * optionally with a smooth scroll.
 */
package com.velviria.cangbaoge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;
import com.velviria.cangbaoge.util.PrefsUtil;
import com.velviria.cangbaoge.util.UmentUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.MMCAlertDialog;

public class IntroductionsDialog extends MMCAlertDialog {

    /**
     * page is the pager position to open on and smooth chooses an animated move; initViews reads
     * both, so they are assigned before it runs.
     */
    public IntroductionsDialog(Context context, int page, boolean smooth) {
        super(context);
        this.activityContext = context;
        this.startPage = page;
        this.smoothScroll = smooth;
        initViews();
    }

    Context activityContext;
    ViewPager viewPager;
    List<View> pageViews;
    Button doneButton;

    LinearLayout indicatorContainer;

    /**
     * The array length sets the page count and the last-page index used by the button logic; with
     * seven entries the last index is 6.
     */
    int[] imageResIds = new int[]{R.drawable.cbg_intro_dialog_1, R.drawable.cbg_intro_dialog_2,
            R.drawable.cbg_intro_dialog_3, R.drawable.cbg_intro_dialog_4, R.drawable.cbg_intro_dialog_5,
            R.drawable.cbg_intro_dialog_6, R.drawable.cbg_intro_dialog_7};

    LayoutInflater inflater;
    int startPage;
    boolean smoothScroll;

    private void initViews() {
        pageViews = new ArrayList<View>();
        inflater = LayoutInflater.from(activityContext);
        View introductionPage = inflater.inflate(R.layout.cbg_layout_dialog_introductions, null, false);
        for (int i = 0; i < imageResIds.length; i++) {
            View iv_view = inflater.inflate(R.layout.cbg_layout_item_introductions, null, false);
            ImageView imageView = iv_view.findViewById(R.id.img_1);
            imageView.setImageResource(imageResIds[i]);
            // On the last iteration the done button, which lives in the dialog layout rather than
            // in a page, is made visible.
            if (i == imageResIds.length - 1) {
                Button done = introductionPage.findViewById(R.id.done);
                done.setVisibility(View.VISIBLE);
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false to setShowIntroductions is how the guide is marked as
                        // seen; every dismissing button here does this before closing.
                        PrefsUtil.setShowIntroductions(activityContext, false);
                        dismiss();
                    }
                });
            }
            pageViews.add(iv_view);
        }
        introductionPage.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the close path reports an analytics event.
                UmentUtils.onEvent(activityContext, "藏宝阁引导图关闭：v1024_cbg_ydt_close");
                PrefsUtil.setShowIntroductions(activityContext, false);
                dismiss();
            }
        });

        indicatorContainer = ((LinearLayout) introductionPage.findViewById(R.id.daohang));
        viewPager = ((ViewPager) introductionPage.findViewById(R.id.content));
        viewPager.setPageTransformer(false, new CustPagerTransformer(activityContext));
        // Kept as a field so onPageSelected can restyle the same button later.
        doneButton = ((Button) introductionPage.findViewById(R.id.done));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsUtil.setShowIntroductions(activityContext, false);
                dismiss();
            }
        });
        // Starts unclickable, so taps do nothing until the last page is selected.
        doneButton.setClickable(false);
        viewPager.setAdapter(new IntroductionsPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With seven pages, reaching position 6 logs the swipe event, enables the button
                // and shows the gongqing text; going back to position 5 restores the scroll hint
                // on a transparent background and disables it again.
                if (position == imageResIds.length - 1) {
                    UmentUtils.onEvent(activityContext, "藏宝阁引导图最后一个滑动：v1024_cbg_ydt");
                    doneButton.setClickable(true);
                    doneButton.setBackgroundResource(R.drawable.cbg_main_item_click_btn);
                    doneButton.setText(R.string.cbg_gongqing_shengping);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.cbg_scrollto_know);
                    doneButton.setBackgroundResource(oms.mmc.R.drawable.oms_mmc_transparent);
                }
                // The dots are read from the layout's container by index and cast to ImageView, so
                // the layout must hold at least one ImageView child per image; nothing here adds
                // them.
                for (int i = 0; i < imageResIds.length; i++) {
                    if (i == position) {
                        ((ImageView) indicatorContainer.getChildAt(i))
                                .setImageResource(R.drawable.cbg_intro_dialog_point);
                    } else {
                        ((ImageView) indicatorContainer.getChildAt(i))
                                .setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setCurrentItem runs only after the content view is set; a nonzero start page fires
        // onPageSelected, so the button and dots match that page, while page 0 keeps the layout's
        // initial state until the first swipe.
        this.setContentView(introductionPage);
        if (startPage != 0) {
            viewPager.setCurrentItem(startPage, smoothScroll);
        }
    }

    /**
     * Same reuse scheme as the pages: views come from pageViews by position, are attached on
     * instantiate and only detached on destroy, and each returned view is its own key.
     */
    public class IntroductionsPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
