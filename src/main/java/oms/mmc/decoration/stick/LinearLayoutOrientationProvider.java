/*
 * Reads layout direction from a RecyclerView whose layout manager must be a LinearLayoutManager.
 * Both methods fetch the manager, validate it with the shared check, then cast it and return
 * either the reverse-layout flag or the orientation.
 */
package oms.mmc.decoration.stick;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutOrientationProvider implements OrientationProvider {
    @Override public boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    @Override public int getOrientation2(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    /**
     * Throws IllegalStateException for any other manager, and also for null, since instanceof is
     * false for null. This guarantees the casts in the callers cannot fail.
     */
    private void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException(
                "StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
