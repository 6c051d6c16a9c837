package com.wz.platform.huangli.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the detail list, which scrolls a card to the top for a tab.
 */
public class RFLinearLayoutManager extends LinearLayoutManager {

    public RFLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
