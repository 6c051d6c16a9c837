/*
 * Drives a row of six text tabs inside a given view and tracks which one is highlighted,
 * optionally reporting user picks. The constructor finds the six TextViews in a fixed order,
 * registers itself as their click listener and applies the initial tab. After that, clicks and
 * setTab both go through selectTab, which restyles the old and new tab and updates selectedIndex.
 * Only click-driven changes reach the OnTabClickListener.
 */
package com.wz.platform.huangli.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.wz.platform.huangli.R;

public class ZeriTabViewControler implements View.OnClickListener {
    private TextView[] tabViews;
    /**
     * Index into tabViews of the highlighted tab, which selectTab compares against to skip
     * reselecting; it starts at 0.
     */
    private int selectedIndex = 0;
    private boolean tabsEnabled = true;

    private OnTabClickListener tabClickListener;

    public interface OnTabClickListener {
        void onTabSelected(int position);
    }

    public ZeriTabViewControler(View view, int defaultTabIndex, int i) {
        tabsEnabled = i == 0 ? true : false;

        initViews(view, defaultTabIndex);
    }

    private void initViews(View view, int defaultIndex) {
        // Array slot order must match the index that onClick maps each id to, or a click would
        // highlight a different tab than the one tapped.
        tabViews = new TextView[6];
        tabViews[0] = view.findViewById(R.id.almanac_zeri_tab_frequently);
        tabViews[1] = view.findViewById(R.id.almanac_zeri_tab_marry);
        tabViews[2] = view.findViewById(R.id.almanac_zeri_tab_life);
        tabViews[3] = view.findViewById(R.id.almanac_zeri_tab_building);
        tabViews[4] = view.findViewById(R.id.almanac_zeri_tab_gs);
        tabViews[5] = view.findViewById(R.id.almanac_zeri_tab_fete);

        tabViews[0].setOnClickListener(this);
        tabViews[1].setOnClickListener(this);
        tabViews[2].setOnClickListener(this);
        tabViews[3].setOnClickListener(this);
        tabViews[4].setOnClickListener(this);
        tabViews[5].setOnClickListener(this);

        selectTab(defaultIndex, false);
    }

    /**
     * Restyles the previous tab to the plain look (#464646 text, transparent background) and the
     * new one to the selected drawable with #333333 text. It then notifies the listener only when
     * callback is true: init and setTab pass false, onClick passes true. Reselecting the current
     * index does nothing and fires no callback.
     */
    private void selectTab(int index, boolean callback) {
        if (index == selectedIndex) {
            return;
        }
        if (selectedIndex >= 0 && selectedIndex < tabViews.length) {
            tabViews[selectedIndex].setTextColor(Color.parseColor("#464646"));
            tabViews[selectedIndex].setBackgroundColor(Color.TRANSPARENT);
            selectedIndex = index;
            tabViews[index].setBackgroundResource(R.drawable.alc_zeri_typ_selected_bg);
            tabViews[index].setTextColor(Color.parseColor("#333333"));

            if (tabClickListener != null) {
                if (callback) {
                    tabClickListener.onTabSelected(index);
                }
            }
        }
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.almanac_zeri_tab_frequently) {
            selectTab(0, true);

        } else if (i == R.id.almanac_zeri_tab_marry) {
            selectTab(1, true);

        } else if (i == R.id.almanac_zeri_tab_life) {
            selectTab(2, true);

        } else if (i == R.id.almanac_zeri_tab_building) {
            selectTab(3, true);

        } else if (i == R.id.almanac_zeri_tab_gs) {
            selectTab(4, true);

        } else if (i == R.id.almanac_zeri_tab_fete) {
            selectTab(5, true);
        }
    }

    /**
     * Programmatic selection that never notifies the listener; indices outside 0 to 5 are ignored,
     * so setTab(6) leaves the current tab unchanged.
     */
    public void setTab(int index) {
        if (index >= 0 && index < 6) {
            selectTab(index, false);
        }
    }
}
