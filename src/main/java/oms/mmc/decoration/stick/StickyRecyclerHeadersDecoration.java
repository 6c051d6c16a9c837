/*
 * Reserves space before each item that starts a header group and draws headers over the
 * RecyclerView. getItemOffsets asks HeaderPositionCalculator whether a position begins a new
 * header; if so, it builds and measures that header to size the offset. onDrawOver walks the
 * visible children and keeps those that have a sticky or new header. For each one it computes
 * bounds into a per-position Rect cache and passes them to HeaderRenderer. Header views are
 * created and bound again through the adapter on every call rather than cached.
 */
package oms.mmc.decoration.stick;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.holder.MMCBaseHolder;

/*
 * 粘性的头部
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

  private HeaderRenderer renderer;
  private HeaderProvider headerProvider;
  private OrientationProvider orientationProvider;
  private StickyRecyclerHeadersAdapter adapter;
  private HeaderPositionCalculator positionCalculator;
  private DimensionCalculator dimensionCalculator;
  private Rect headerMargins;
  /**
   * Bounds Rects keyed by adapter position and reused across draw passes; entries are added here
   * and never removed.
   */
  private SparseArray<Rect> headerRects;

  public StickyRecyclerHeadersDecoration(final StickyRecyclerHeadersAdapter adapter) {
    this.adapter = adapter;
    this.renderer = new HeaderRenderer();
    this.orientationProvider = new LinearLayoutOrientationProvider();
    this.dimensionCalculator = new DimensionCalculator();
    // Creates and binds a fresh holder for the position, and gives the view
    // MATCH_PARENT/WRAP_CONTENT params when it has none. It then measures and lays out the view,
    // so its width and height are real before offsets or drawing read them.
    this.headerProvider = new HeaderProvider() {
      @Override public View getHeader(RecyclerView parent, int position) {
        MMCBaseHolder holder = adapter.onCreateViewHolder(parent);
        adapter.onBindViewHolder(holder, position);
        View header = holder.itemView;
        if (header.getLayoutParams() == null) {
          header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Width is exact and height is UNSPECIFIED, so a WRAP_CONTENT header takes its natural
        // height. getChildMeasureSpec subtracts padding: parent width 1080 with 16px padding on
        // each side gives a MATCH_PARENT header an exact width of 1048.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
            ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
        // Laid out at the origin; where it appears on screen comes from the bounds later passed to
        // the renderer.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
      }
    };
    this.positionCalculator = new HeaderPositionCalculator(adapter, headerProvider,
        orientationProvider, dimensionCalculator);
    this.headerMargins = new Rect();
    this.headerRects = new SparseArray<>();
  }

  /**
   * Sets only one edge of outRect: top for vertical lists, left otherwise. The value is the
   * header's size along that axis plus both margins. For example, a 48px-high header with an 8px
   * top and 4px bottom margin gives a top offset of 60.
   */
  private void calculateItemOffsets(Rect outRect, View header, int orientation) {
    dimensionCalculator.initMargins(headerMargins, header);
    if (orientation == LinearLayoutManager.VERTICAL) {
      outRect.top = header.getHeight() + headerMargins.top + headerMargins.bottom;
    } else {
      outRect.left = header.getWidth() + headerMargins.left + headerMargins.right;
    }
  }

  public View getHeaderView(RecyclerView recyclerView, int position) {
    return headerProvider.getHeader(recyclerView, position);
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, recyclerView, state);
    int position = recyclerView.getChildAdapterPosition(view);
    // Views being removed or not yet bound report NO_POSITION and get no extra offset.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }

    if (positionCalculator.hasNewHeader(position, orientationProvider.isReverseLayout(recyclerView))) {
      View header = getHeaderView(recyclerView, position);
      calculateItemOffsets(outRect, header, orientationProvider.getOrientation2(recyclerView));
    }
  }

  @Override public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(canvas, parent, state);

    int childCount = parent.getChildCount();
    // Nothing to draw when no children are attached or the adapter is empty.
    if (childCount <= 0 || adapter.getItemCount() <= 0) {
      return;
    }

    for (int i = 0; i < childCount; i++) {
      View itemView = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(itemView);
      if (position == RecyclerView.NO_POSITION) {
        continue;
      }

      // A child is drawn for only when its header should pin to the edge or when it starts a new
      // header group; every other child is skipped.
      boolean hasStickyHeader = positionCalculator.hasStickyHeader(itemView,
          orientationProvider.getOrientation2(parent), position);

      if (!hasStickyHeader && !positionCalculator.hasNewHeader(position,
          orientationProvider.isReverseLayout(parent))) {
        continue;
      }
      View header = headerProvider.getHeader(parent, position);
      Rect headerOffset = headerRects.get(position);
      if (headerOffset == null) {
        headerOffset = new Rect();
        headerRects.put(position, headerOffset);
      }
      // The bounds depend on whether the header is sticky, so the same Rect is recomputed on every
      // pass before drawing.
      positionCalculator.initHeaderBounds(headerOffset, parent, header, itemView, hasStickyHeader);
      renderer.drawHeader(parent, canvas, header, headerOffset);
    }
  }

  /**
   * Always passes false for reverse layout, whatever the list's actual direction is.
   */
  public boolean hasHeader(int position) {
    return positionCalculator.hasNewHeader(position, false);
  }
}
