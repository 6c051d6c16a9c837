/*
 * Lays out a RecyclerView of six fixed-height items with a StickyRecyclerHeadersDecoration whose
 * adapter groups positions by position / 3. It then checks the space the decoration adds above
 * each group and which headers it binds when drawn. HeaderAdapter records every position it is
 * asked to bind into a list shared with the test. That list is cleared after layout, so only the
 * draw pass counts. The exact 100 by 1000 measure and layout fit all six items plus two headers
 * (340 pixels), so every item has a child view.
 */
package oms.mmc.decoration.stick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.holder.MMCBaseHolder;

@RunWith(RobolectricTestRunner.class)
public class StickyRecyclerHeadersDecorationTest {

    /**
     * Header and item heights differ, so the expected tops below can tell header space from item
     * space.
     */
    private static final int HEADER_HEIGHT = 20;
    private static final int ITEM_HEIGHT = 50;

    /** Six items in groups of three: the first of each group leaves room for its header, which is drawn. */
    @Test
    public void headersTakeRoomAboveEachGroupAndAreDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> boundHeaders = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new ItemAdapter());
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(new HeaderAdapter(boundHeaders)));
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 100, 1000);

        // Item 0 opens group 0, so it sits one header below the top: 20.
        assertEquals(HEADER_HEIGHT, recyclerView.getChildAt(0).getTop());
        // Item 1 is in the same group and gets no header space: 20 + 50 = 70.
        assertEquals(HEADER_HEIGHT + ITEM_HEIGHT, recyclerView.getChildAt(1).getTop());
        // Item 3 opens group 1, with two headers and three items above it: 2*20 + 3*50 = 190.
        assertEquals(2 * HEADER_HEIGHT + 3 * ITEM_HEIGHT, recyclerView.getChildAt(3).getTop());

        // Binds made during layout are dropped, so the check sees only those made while drawing.
        boundHeaders.clear();
        recyclerView.draw(new Canvas(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888)));
        // The list is used as the failure message, so a failed check shows which positions were
        // bound.
        assertTrue(boundHeaders.toString(), boundHeaders.contains(0) && boundHeaders.contains(3));
    }

    private static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

        @Override public int getItemCount() { return 6; }
    }

    private static class HeaderAdapter implements StickyRecyclerHeadersAdapter<MMCBaseHolder<Integer>> {
        private final List<Integer> boundHeaders;

        HeaderAdapter(List<Integer> boundHeaders) {
            this.boundHeaders = boundHeaders;
        }

        /**
         * This value groups the items: positions 0 to 2 give 0 and positions 3 to 5 give 1, so a
         * header starts at 0 and at 3.
         */
        @Override public long getItemId(int position) { return position / 3; }

        /**
         * Matches ItemAdapter's count of six.
         */
        @Override public int getItemCount() { return 6; }

        @Override public MMCBaseHolder<Integer> onCreateViewHolder(ViewGroup parent) {
            View view = new View(parent.getContext());
            // These layout params give the header the 20-pixel height that the expected tops above
            // rely on.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEADER_HEIGHT));
            return new MMCBaseHolder<Integer>(view) {
                @Override public void bind(Integer data) { }
            };
        }

        @Override public void onBindViewHolder(MMCBaseHolder<Integer> holder, int position) {
            boundHeaders.add(position);
        }
    }
}
