/*
 * A RecyclerView subclass that only forwards two constructors, so it behaves like a plain
 * RecyclerView. The (Context, AttributeSet) form is the one that layout inflation calls.
 */
package com.wz.platform.huangli.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists of the 择日 pages.
 */
public class SubscribeRecyclerView extends RecyclerView {

    public SubscribeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SubscribeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
