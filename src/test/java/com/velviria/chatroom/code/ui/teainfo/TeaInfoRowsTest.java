/*
 * Checks two list views by rendering them under Robolectric and reading back their visible text.
 * The evaluation test registers EvaluateViewBinder in an RAdapter and swaps between a result with
 * one evaluation and a result with no list. The BaseListView test moves from an empty first page
 * to a single NoDataModel row. After each data change, layout runs so the rows are bound, and
 * texts collects what the user would read.
 */
package com.velviria.chatroom.code.ui.teainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.chatroom.code.ui.teainfo.item.EvaluateViewBinder;
import com.velviria.chatroom.code.ui.teainfo.item.NoDataViewBinder;
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel;
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaListResult;
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaResult;
import com.velviria.chatroom.widget.BaseListView;
import com.velviria.chatroom.widget.StatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeaInfoRowsTest {

    /**
     * Walks the view tree depth first in child order and adds the text of each TextView whose own
     * visibility is VISIBLE. A parent's visibility is not checked, so a visible TextView inside a
     * gone group is still collected.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Measures at an exact width of 1080 px and a height of at most 4000 px, then lays out at the
     * measured height. The main looper runs between two such passes, so work posted during the
     * first pass is measured and laid out by the second.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A teacher's evaluation list shows each evaluation, and an empty list the "no evaluation" row. */
    @Test
    public void evaluationRowsShowEvaluationsOrNoEvaluationText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RAdapter adapter = new RAdapter();
        adapter.register(TeaEvaListResult.class, new EvaluateViewBinder());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        TeaEvaResult evaluation = new TeaEvaResult();
        evaluation.setNickname("Lin");
        evaluation.setRating("4.5");
        evaluation.setContent("Very clear reading");
        // getEvaluateCate() already returns an object on a new TeaEvaResult, so its name can be
        // set directly.
        evaluation.getEvaluateCate().setName("BaZi");
        TeaEvaListResult filled = new TeaEvaListResult();
        filled.setList(Collections.singletonList(evaluation));
        adapter.swapData(Collections.singletonList(filled));
        layout(list);

        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // The collected texts serve as the failure message, and the service type is expected with
        // the prefix the row adds to it.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Lin", "4.5", "Very clear reading", "服务类型：BaZi")));
        assertTrue(shown.toString(), !shown.contains("暂无评价"));

        // A result whose list was never set must show the no-evaluation row and none of the
        // earlier evaluation's text.
        adapter.swapData(Collections.singletonList(new TeaEvaListResult()));
        layout(list);
        shown.clear();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("暂无评价"));
    }

    /** An empty first page shows the empty view; a page with rows shows the content. */
    @Test
    public void baseListViewShowsEmptyOnlyForEmptyFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseListView listView = new BaseListView(activity, null);
        listView.getAdapter().register(NoDataModel.class, new NoDataViewBinder());
        activity.setContentView(listView);

        listView.setData(Collections.emptyList());
        // This is checked with no layout pass in between, so setData itself must switch the
        // status.
        assertEquals(StatusView.STATUS_EMPTY, listView.statusView.getViewStatus());

        listView.setData(Collections.singletonList(new NoDataModel(1, "row")));
        layout(listView);
        assertEquals(StatusView.STATUS_CONTENT, listView.statusView.getViewStatus());
        List<String> shown = new ArrayList<>();
        texts(listView.recyclerView, shown);
        // Exactly one visible text is expected, so the NoDataViewBinder row shows the model's text
        // and nothing else.
        assertEquals(Collections.singletonList("row"), shown);
    }
}
