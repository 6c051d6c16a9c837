/*
 * Binds one MessageListResult row through MessageListBinder in a real RecyclerView, checks its
 * name and badge text, then taps it. The tap must reach the click lambda once, reset the row's
 * notice count to 0 and hide the badge.
 */
package com.melterio.sdk.code.item;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.melterio.sdk.R;
import com.melterio.sdk.code.model.http.MessageListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MessageListBinderTest {

    @Test
    public void rowShowsTheConversationAndATapClearsItsBadge() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<MessageListResult> clicked = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The Java lambda returns Unit.INSTANCE to satisfy the Kotlin function type, and it
        // records every row passed to it.
        adapter.register(MessageListResult.class, new MessageListBinder(m -> { clicked.add(m); return Unit.INSTANCE; }));
        MessageListResult row = new MessageListResult();
        row.setTitle("王老师");
        row.setText("您好，请问有什么可以帮您");
        row.setNotice(2);
        adapter.setItems(Collections.singletonList(row));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 1080 by 1920 measure and layout make the list create and bind its child views,
        // which getChildAt(0) needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View item = list.getChildAt(0);
        assertEquals("王老师", ((TextView) item.findViewById(R.id.name)).getText().toString());
        TextView badge = item.findViewById(R.id.numTv);
        assertEquals("2", badge.getText().toString());
        item.performClick();
        // Runs what the click posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked.size());
        // The binder changes the model itself, so the same row object now reads 0.
        assertEquals(0, row.getNotice());
        assertEquals(View.GONE, badge.getVisibility());
    }
}
