package oms.mmc.fast.multitype;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：线性列表（"linear_vertical_type"、"linear_horizontal_type"）与网格列表（"grid_vertical_type"）
 *
 * Linear: left, top, right and bottom are the list's outer margins and space is the gap between
 * neighbouring items. Grid: edge is the left and right outer margin, rowSpace the gap between rows
 * and columnSpace the gap between columns of a grid with spanCount columns.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    public static final String LINEAR_VERTICAL_TYPE = "linear_vertical_type";
    public static final String LINEAR_HORIZONTAL_TYPE = "linear_horizontal_type";
    public static final String GRID_VERTICAL_TYPE = "grid_vertical_type";

    private final String type;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int space;
    private int spanCount = 1;
    private int rowSpace;
    private int columnSpace;

    public ItemDecoration(int left, int top, int right, int bottom, String type, int space) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.type = type;
        this.space = space;
    }

    public ItemDecoration(int left, int top, int right, int bottom, String type) {
        this(left, top, right, bottom, type, 0);
    }

    public ItemDecoration(int edge, int rowSpace, String type, int spanCount, int columnSpace) {
        this.type = type;
        this.left = edge;
        this.right = edge;
        this.rowSpace = rowSpace;
        this.spanCount = Math.max(1, spanCount);
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        if (LINEAR_HORIZONTAL_TYPE.equals(type)) {
            outRect.set(first ? left : 0, top, last ? right : space, bottom);
        } else if (GRID_VERTICAL_TYPE.equals(type)) {
            int column = position % spanCount;
            // Each cell takes an equal share of the edges and column gaps, so all columns keep the
            // same width.
            int total = left + right + columnSpace * (spanCount - 1);
            int share = total / spanCount;
            int cellLeft = left + column * (columnSpace - share);
            outRect.left = cellLeft;
            outRect.right = share - cellLeft;
            int rows = (count + spanCount - 1) / spanCount;
            int row = position / spanCount;
            outRect.top = 0;
            outRect.bottom = row < rows - 1 ? rowSpace : 0;
        } else {
            outRect.set(left, first ? top : 0, right, last ? bottom : space);
        }
    }
}
