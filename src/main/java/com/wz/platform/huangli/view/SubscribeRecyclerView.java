/*
 * A RecyclerView with no behaviour of its own. Its two constructors let it be built from code or
 * inflated from a layout with attributes.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The card list of the day almanac detail.
 */
public class SubscribeRecyclerView extends RecyclerView {

    public SubscribeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SubscribeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
