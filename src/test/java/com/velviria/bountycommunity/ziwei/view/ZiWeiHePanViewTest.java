/*
 * Robolectric test that ZiWeiHePanView keeps data set before it is attached and shows that data
 * once it is attached and laid out. A ZiWeiHePanDataBean with one MingGongHePanDataBean, which
 * pairs two one-entry gong beans, is set first. The view then becomes the activity content. The
 * test then goes through nested RecyclerViews: the outer list has one row, and each of that row's
 * two inner lists starts with a MingGongView whose first TextView holds the title from its own
 * side.
 */
package com.velviria.bountycommunity.ziwei.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.ziwei.bean.MingGongHePanDataBean;
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean;
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ZiWeiHePanViewTest {

    /**
     * Data given before the view is attached is shown once it is: each 宫 pair is a row with A's
     * points on one side and B's on the other.
     */
    @Test
    public void showsBothSidesOfEachGongOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZiWeiHePanView view = new ZiWeiHePanView(activity);
        ZiWeiHePanDataBean data = new ZiWeiHePanDataBean();
        data.setMingGongData(Collections.singletonList(
                new MingGongHePanDataBean(gong(0, "紫微坐命"), gong(0, "天府坐命"))));
        // setupHePanData is called while the view is still detached.
        view.setupHePanData(data);

        activity.setContentView(view);
        layout(view);

        RecyclerView rows = view.findViewById(R.id.vHePanMingGongRv);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        // The row's inner RecyclerViews get their children in this second pass, so firstTitle is
        // called only after it.
        layout(view);
        assertEquals("紫微坐命", firstTitle(row.findViewById(R.id.vMingGongRv1)));
        assertEquals("天府坐命", firstTitle(row.findViewById(R.id.vMingGongRv2)));
    }

    /**
     * Builds a detail bean with one part_tops entry that has the given title and fixed content.
     */
    private static ZiWeiMingPanDetailBean gong(int position, String title) {
        ZiWeiMingPanDetailBean bean = new ZiWeiMingPanDetailBean();
        bean.setGong_position(position);
        ZiWeiMingPanDetailBean.PartTopsBean top = new ZiWeiMingPanDetailBean.PartTopsBean();
        top.setTitle(title);
        top.setContent("主星落于此宫");
        bean.setPart_tops(Collections.singletonList(top));
        return bean;
    }

    /**
     * Reads the first row of an inner list and expects the MingGongView's first child to be a
     * TextView; the cast fails otherwise.
     */
    private static String firstTitle(RecyclerView list) {
        MingGongView mingGong = list.getChildAt(0).findViewById(R.id.vHePanMingGong);
        return ((TextView) mingGong.getChildAt(0)).getText().toString();
    }

    /**
     * Width is EXACTLY 1080 and height is AT_MOST 3000, so the view takes its content height,
     * capped at 3000, and is then laid out at that measured height.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
