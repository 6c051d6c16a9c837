/*
 * Checks how BCPageCommonHelper binds a content block and reports its clicks. The helper registers
 * its binders on an RAdapter, and one block with two items is parsed from JSON and swapped in. The
 * RecyclerView is measured and laid out by hand so rows bind. The test then checks the nested item
 * list and its grid width. Both items are clicked with no task runner set, and only the item
 * without needLogin may reach the listener.
 */
package oms.mmc.bcpage

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.listener.BCPageListener
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BCPageCommonHelperTest {

    @Test
    fun blockBindsItsContentsAndReportsClicksExceptLoginOnesWithoutRunner() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val config = BCPageConfig().apply {
            // Each click is flattened to "flag/index/title", so the whole click history compares
            // in one assert. A null content prints as "null".
            listener = BCPageListener { block, index, content ->
                clicks.add("${block.flag}/$index/${content?.title}")
            }
        }
        val adapter = RAdapter()
        // Binders are registered before data is swapped in, so the adapter can bind the block row
        // when it is created.
        BCPageCommonHelper.registerViewBinders(activity, adapter, config)
        val page = Gson().fromJson(
            """{"data":[{"flag":"tools","title":"Tools","layoutType":1,"adList":[
                {"title":"A","width":40,"height":40},{"title":"B","width":40,"height":40,"needLogin":true}]}]}""",
            AdDataModel::class.java
        )
        // page.data is the JSON "data" array: one block with flag "tools" and layoutType 1,
        // holding items A and B.
        adapter.swapData(page.data)

        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        // Exact measure and layout at 1080×1920 make the RecyclerView create and bind its rows.
        // Without them, getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Child 0 is the only block's row, and its nested list holds that block's items.
        val contents = list.getChildAt(0).findViewById<RecyclerView>(R.id.vAdBlockRecyclerView)
        assertEquals(2, contents.adapter!!.itemCount)
        // Layout type 1 shares the width between two columns.
        assertEquals(2, (contents.layoutManager as GridLayoutManager).spanCount)

        // taskRunner is set on BCPageConfig itself, not on config, so this null is shared by later
        // code in the same process.
        BCPageConfig.taskRunner = null
        contents.getChildAt(0).findViewById<View>(R.id.vAdBlockContentImage).performClick()
        contents.getChildAt(1).findViewById<View>(R.id.vAdBlockContentImage).performClick()
        // Only A at index 0 is reported. B has needLogin true, and with no task runner its click
        // never reaches the listener.
        assertEquals(listOf("tools/0/A"), clicks)
    }
}
