/*
 * Computes header geometry for sticky list headers, using the adapter's getItemId value as the
 * header id. A negative id means no header, and a change between neighbouring items starts a new
 * group. initHeaderBounds places a header just before its first item, pinned at the list padding.
 * For the sticky header it then shifts the header back by however much the next group's header
 * would overlap it. The two scratch rects are refilled before each read.
 */
package oms.mmc.decoration.stick;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Works out where headers go: which items start a new header group, and the bounds of the header
 * drawn over an item, pushed up (or left) by the next group's header.
 */
public class HeaderPositionCalculator {
  private final StickyRecyclerHeadersAdapter adapter;
  private final HeaderProvider headerProvider;
  private final OrientationProvider orientationProvider;
  private final DimensionCalculator dimensionCalculator;
  private final Rect tempRect1 = new Rect();
  private final Rect tempRect2 = new Rect();

  public HeaderPositionCalculator(StickyRecyclerHeadersAdapter adapter, HeaderProvider headerProvider,
      OrientationProvider orientationProvider, DimensionCalculator dimensionCalculator) {
    this.adapter = adapter;
    this.headerProvider = headerProvider;
    this.orientationProvider = orientationProvider;
    this.dimensionCalculator = dimensionCalculator;
  }

  /**
   * True for the item at the leading edge of the list (the first visible one), whose group header
   * sticks there.
   */
  public boolean hasStickyHeader(View itemView, int orientation, int position) {
    int offset;
    int margin;
    dimensionCalculator.initMargins(tempRect1, itemView);
    if (orientation == LinearLayoutManager.VERTICAL) {
      offset = itemView.getTop();
      margin = tempRect1.top;
    } else {
      offset = itemView.getLeft();
      margin = tempRect1.left;
    }
    // An item whose offset is within its own leading margin touches the leading edge. With a top
    // margin of 8, a top of 8 or less qualifies and a top of 9 does not.
    return offset <= margin && adapter.getItemId(position) >= 0;
  }

  /**
   * True when the item starts a header group: its header id is valid and differs from the
   * previous item's (the next one's in a reversed layout).
   */
  public boolean hasNewHeader(int position, boolean isReverseLayout) {
    if (position < 0 || position >= adapter.getItemCount()) {
      return false;
    }
    long headerId = adapter.getItemId(position);
    if (headerId < 0) {
      return false;
    }
    // The neighbour is the previous item, or the next one in a reversed layout. With header ids 5,
    // 5, 7, position 2 starts a group because 5 differs, position 1 does not, and position 0 is
    // first and always does.
    int nextItemPosition = position + (isReverseLayout ? 1 : -1);
    boolean isFirst = isReverseLayout ? position == adapter.getItemCount() - 1 : position == 0;
    return isFirst || headerId != adapter.getItemId(nextItemPosition);
  }

  /**
   * Fills bounds with the header's rect. Only for the first header is the next group checked,
   * through the first child not hidden under the header; the header moves aside if that child
   * starts a new group.
   */
  public void initHeaderBounds(Rect bounds, RecyclerView recyclerView, View header, View firstView,
      boolean firstHeader) {
    int orientation = orientationProvider.getOrientation2(recyclerView);
    initDefaultHeaderOffset(bounds, recyclerView, header, firstView, orientation);
    if (firstHeader) {
      View viewAfterHeader = getFirstViewUnobscuredByHeader(recyclerView, header);
      if (viewAfterHeader != null) {
        int position = recyclerView.getChildAdapterPosition(viewAfterHeader);
        if (hasNewHeader(position, orientationProvider.isReverseLayout(recyclerView))) {
          View nextHeader = headerProvider.getHeader(recyclerView, position);
          translateHeaderWithNextHeader(recyclerView, orientation, bounds, header, viewAfterHeader,
              nextHeader);
        }
      }
    }
  }

  private void initDefaultHeaderOffset(Rect headerMargins, RecyclerView recyclerView, View header,
      View firstView, int orientation) {
    int translationX;
    int translationY;
    dimensionCalculator.initMargins(tempRect1, header);
    if (orientation == LinearLayoutManager.VERTICAL) {
      translationX = firstView.getLeft() + tempRect1.left;
      // The header sits right before the item but never beyond the padding. With padding 0, zero
      // margins and a header height of 60, an item top of 200 gives y 140, while an item top of 20
      // gives max(-40, 0) = 0, pinning the header.
      translationY = Math.max(firstView.getTop() - header.getHeight() - tempRect1.bottom,
          recyclerView.getPaddingTop() + tempRect1.top);
    } else {
      translationY = firstView.getTop() + tempRect1.top;
      translationX = Math.max(firstView.getLeft() - header.getWidth() - tempRect1.right,
          recyclerView.getPaddingLeft() + tempRect1.left);
    }
    headerMargins.set(translationX, translationY, translationX + header.getWidth(),
        translationY + header.getHeight());
  }

  private View getFirstViewUnobscuredByHeader(RecyclerView parent, View firstHeader) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      dimensionCalculator.initMargins(tempRect1, firstHeader);
      if (orientationProvider.getOrientation2(parent) == LinearLayoutManager.VERTICAL) {
        // Returns the first child in child order that reaches past the header plus its margins.
        // With a header height of 60 and zero margins, child bottoms of 50 and 120 return the
        // second child.
        if (child.getBottom() > firstHeader.getHeight() + tempRect1.top + tempRect1.bottom) {
          return child;
        }
      } else if (child.getRight() > firstHeader.getWidth() + tempRect1.left + tempRect1.right) {
        return child;
      }
    }
    return null;
  }

  /**
   * Moves the sticky header up (or left) as the next group's header reaches it.
   */
  private void translateHeaderWithNextHeader(RecyclerView recyclerView, int orientation,
      Rect translation, View currentHeader, View viewAfterNextHeader, View nextHeader) {
    dimensionCalculator.initMargins(tempRect1, nextHeader);
    dimensionCalculator.initMargins(tempRect2, currentHeader);
    if (orientation == LinearLayoutManager.VERTICAL) {
      int topOfCurrentHeader = recyclerView.getPaddingTop() + tempRect2.top + tempRect2.bottom;
      int topOfNextHeader = viewAfterNextHeader.getTop() - nextHeader.getHeight() - tempRect1.bottom
          - tempRect1.top;
      // A negative shift is the overlap with the next header. With padding 0, zero margins, a
      // 60-high current header, and a 60-high next header above an item at top 100,
      // topOfNextHeader is 40 and the shift is -20. The header then moves up 20, so its bottom
      // meets the next header at 40.
      int shift = topOfNextHeader - currentHeader.getHeight() - topOfCurrentHeader;
      if (shift < 0) {
        translation.offset(0, shift);
      }
    } else {
      int leftOfCurrentHeader = recyclerView.getPaddingLeft() + tempRect2.left + tempRect2.right;
      int leftOfNextHeader = viewAfterNextHeader.getLeft() - nextHeader.getWidth() - tempRect1.right
          - tempRect1.left;
      int shift = leftOfNextHeader - currentHeader.getWidth() - leftOfCurrentHeader;
      if (shift < 0) {
        translation.offset(shift, 0);
      }
    }
  }
}
