/*
 * Takes a LingFuLayout with a two-charm adapter through its stages under Robolectric. init builds
 * one item view per charm, startOpeningLight and startBlessing each run until the listener reports
 * the first charm, autoOperate leaves the layout idle, and the expired mark calls back. Time moves
 * only when the main looper is idled for a set span, so each stage gets twenty seconds of
 * animation clock before its events are checked. RecordingListener writes each callback it tracks
 * as a string into a list shared with the test, and the list is printed when an assertion fails.
 */
package oms.mmc.fu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.fu.R;

@RunWith(RobolectricTestRunner.class)
public class LingFuLayoutTest {

    @Test
    public void charmsAreShownThenConsecratedAndBlessed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> charms = Arrays.asList("平安符", "招财符");
        List<String> events = new ArrayList<>();
        LingFuLayout layout = new LingFuLayout(activity);
        layout.setAdapter(new CharmAdapter(activity, charms));
        layout.setOnLingFuListener(new RecordingListener(events));
        activity.setContentView(layout);
        // Adapter and listener are set and the layout attached before init, which builds the item
        // views from the adapter.
        layout.init();

        FrameLayout items = layout.findViewById(R.id.fy_fu_container_ll);
        // There is one child per charm, in adapter order, so index 1 holds the second charm.
        assertEquals(2, items.getChildCount());
        assertEquals("招财符", ((TextView) items.getChildAt(1)).getText().toString());

        layout.startOpeningLight();
        // idleFor advances the looper's clock, so the animation frames run without real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(events.toString(), events.contains("lightOpened 0"));

        layout.startBlessing();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // As with opening, only position 0 is checked.
        assertTrue(events.toString(), events.contains("blessed 0"));

        // the box is still half open, so the pending operation has nowhere to scroll: the charm still takes taps
        layout.autoOperate();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(layout.isIdle());

        // an expired charm offers its renewal through the expired mark
        layout.setIsExpired(true);
        // The loop keeps the last direct child that has a click listener and takes it as the
        // expired mark; if no child had one, mark would stay null and the click would throw.
        View mark = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).hasOnClickListeners()) {
                mark = layout.getChildAt(i);
            }
        }
        mark.performClick();
        assertTrue(events.contains("expired"));
    }

    private static class CharmAdapter extends LingFuLayout.LingFuAdapter<String> {
        private final Context context;
        private final List<String> charms;

        CharmAdapter(Context context, List<String> charms) {
            this.context = context;
            this.charms = charms;
        }

        /**
         * The header, overlay, extra and footer views are empty, because the test checks only the
         * item views and the listener events.
         */
        @Override public View createHeaderView(ViewGroup parent) { return new View(context); }
        @Override public int getItemCount() { return charms.size(); }

        @Override
        public View createItemView(int position, View reuse, ViewGroup container) {
            TextView view = new TextView(context);
            view.setText(charms.get(position));
            return view;
        }

        @Override public View createOverlayView(ViewGroup view) { return new View(context); }
        @Override public View createExtraView() { return new View(context); }
        @Override public View createFooterView() { return new View(context); }
        /**
         * Nothing is updated here, because no assertion reads the item views' state after init.
         */
        @Override public void updateItemView(int position, View item, View overlayView, int op, boolean enabled) { }
    }

    private static class RecordingListener implements LingFuLayout.LingFuListener {
        private final List<String> events;

        RecordingListener(List<String> events) {
            this.events = events;
        }

        /**
         * Callbacks the test does not check are left empty and record nothing.
         */
        @Override public void onInitStateChanged(boolean isFull) { }
        @Override public void onLastPageReached() { }
        @Override public void onPageScrollEnd() { }
        @Override public void onPageFocused(int pos) { }
        @Override public void onLightOpened(int pos) { events.add("lightOpened " + pos); }
        @Override public void onPageSelected(int pos) { }
        @Override public void onAnimationStateChanged(boolean animatingFlag) { }
        @Override public void onItemBlessed(int pos) { events.add("blessed " + pos); }
        @Override public void onFinished() { }
        @Override public void onItemScrolled() { }
        @Override public void onExpiredClicked() { events.add("expired"); }
        @Override public void onSingleTap() { }
    }
}
