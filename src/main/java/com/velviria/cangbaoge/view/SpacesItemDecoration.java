/*
 * Gives each RecyclerView item a gap of space pixels on its left, right and bottom.
 */
package com.velviria.cangbaoge.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: recyclerView的分割线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect,  View view, RecyclerView parent,  RecyclerView.State state) {

        // The top is left unset, so rows are kept apart by the bottom gap alone.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
