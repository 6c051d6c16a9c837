/*
 * Binds one ConfigAdBountyTeacherRecommendBean through ConfigAdBountyTeacherRecommendCardBinder
 * inside a real RecyclerView and checks the card's title, its inner list of teachers and each
 * teacher's job tag. The helper teacher builds a ranking model with an id, a name and at most one
 * job tag, so a tagged and an untagged teacher can be compared. Measure and layout are called
 * explicitly, followed by a looper idle, so the card and its inner rows exist as children before
 * they are read.
 */
package com.wz.platform.home.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.bean.TeacherRankingModel;
import com.wz.platform.home.R;
import com.wz.platform.home.bean.ConfigAdBountyTeacherRecommendBean;

import java.util.Arrays;
import java.util.Collections;

import oms.mmc.fast.multitype.RAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigAdBountyTeacherRecommendCardBinderTest {

    @Test
    public void cardShowsTitleAndTeachersWithTheirFirstJobTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        RAdapter adapter = new RAdapter();
        // The binder is registered for the bean class, so RAdapter picks it for any item of that
        // type passed to swapData.
        adapter.register(ConfigAdBountyTeacherRecommendBean.class, new ConfigAdBountyTeacherRecommendCardBinder(activity));
        list.setAdapter(adapter);

        TeacherRankingModel tagged = teacher("u1", "明心老师", "八字");
        // A null tag leaves jobTags unset, the case in which the binder must hide the tag view.
        TeacherRankingModel untagged = teacher("u2", "清风老师", null);
        ConfigAdBountyTeacherRecommendBean card = new ConfigAdBountyTeacherRecommendBean();
        card.setBlockTitle("推荐老师");
        card.setTeacherRankList(Arrays.asList(tagged, untagged));
        adapter.swapData(Collections.singletonList(card));
        // An exact 1080 by 1920 size gives the list room for the card and its two inner rows;
        // getChildAt only sees rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Idling the looper lets the inner list finish any posted layout, so both teacher rows are
        // children when read.
        shadowOf(Looper.getMainLooper()).idle();

        // With one item in the adapter, the first laid-out child is the card.
        View cardView = list.getChildAt(0);
        assertEquals("推荐老师", ((TextView) cardView.findViewById(R.id.vBlockTitle)).getText().toString());
        RecyclerView teachers = cardView.findViewById(R.id.vAdBlockRv);
        // A count of 2 shows both teachers are kept, tagged or not; none is dropped for lacking a
        // tag.
        assertEquals(2, teachers.getAdapter().getItemCount());
        View first = teachers.getChildAt(0);
        View second = teachers.getChildAt(1);
        assertEquals("明心老师", ((TextView) first.findViewById(R.id.vName)).getText().toString());
        // With a single tag, the text shown is that tag's title.
        assertEquals("八字", ((TextView) first.findViewById(R.id.vJobTag)).getText().toString());
        // An untagged teacher gets GONE, not just empty text, so the row keeps no space for the
        // tag.
        assertEquals(View.GONE, second.findViewById(R.id.vJobTag).getVisibility());
    }

    private static TeacherRankingModel teacher(String id, String name, String tag) {
        TeacherRankingModel model = new TeacherRankingModel();
        model.setUserId(id);
        model.setName(name);
        // Tags are set only when one is given, otherwise jobTags keeps the model's default.
        if (tag != null) {
            TeacherRankingModel.JobTag jobTag = new TeacherRankingModel.JobTag();
            jobTag.setTitle(tag);
            model.setJobTags(Collections.singletonList(jobTag));
        }
        return model;
    }
}
