/*
 * Shows a one-time, multi-step spotlight guide over the home list, with the steps chosen by which
 * app variant AppConfigHolder reports. showHomeGuide checks its preconditions, sets guideShowing
 * and hands off to one of three variant flows. Each flow first builds the navigation-tab
 * highlight. It then waits through 500 ms posts, and in two flows a short scroll, until the target
 * items are in the RAdapter. Next it looks up their laid-out views by adapter position, switches
 * to tab 0 if needed and shows a ShowcaseView. Dismissing that view stores the variant's
 * HomeStorage flag and then runs the caller's finishCallback.
 */
package com.wz.platform.home.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.runOnUiDelay
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdCompassTopFunctionEnterCardBean
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.showcaseview.ShowcaseView
import com.wz.showcaseview.parameter.Constraints
import com.wz.showcaseview.parameter.HighlightParameter
import com.wz.showcaseview.shape.HeightLightRectShape
import com.wz.showcaseview.shape.RectShape
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.fast.base.ext.dpToPx
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.top.ifNotNull
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Collections
import kotlin.reflect.KClass

object HomeGuideUtil {

    /**
     * Set to true just before a variant flow starts. While it is true, showHomeGuide returns
     * false, so a second call cannot start an overlapping guide.
     */
    private var guideShowing = false

    // region 是否展示过、触发入口
    fun isGuideShown(): Boolean {
        // Maps the current variant to its HomeStorage flag. An unrecognised variant reports true,
        // so callers treat the guide as already shown and never start one.
        return when {
            AppConfigHolder.instance.isKnownApp() -> HomeStorage.instance.isCompass509NewUserGuide()
            AppConfigHolder.instance.isPartnerApp() -> HomeStorage.instance.isBazi523NewUserGuide()
            AppConfigHolder.instance.isTestApp() -> HomeStorage.instance.isZiwei557NewUserGuide()

            else -> true
        }
    }

    /**
     * Returns true when a variant flow has been started, not when an overlay is visible. The flow
     * is asynchronous and can still end without showing anything. canStart is passed on as
     * fromUserActive, and only when it is true does the final step display the guide.
     */
    fun showHomeGuide(
        activity: FragmentActivity,
        fastListView: FastListView?,
        canStart: Boolean = true,
        finishCallback: (() -> Unit)? = null
    ): Boolean {

        // No guide is started while AppStatusManager reports canShowCompass as true.
        if (AppStatusManager.instance.canShowCompass()) {
            return false
        }

        if (activity !is HomeActivity) {
            return false
        }

        // A null FastListView, or one without a vRecyclerView, ends the call here with false.
        val recyclerView = fastListView?.vRecyclerView ?: return false

        if (guideShowing) {
            return false
        }

        // 已知
        if (AppConfigHolder.instance.isKnownApp()) {
            // 是否展示过已知引导
            if (HomeStorage.instance.isCompass509NewUserGuide()) {
                return false
            }
            // The flag is set before the asynchronous flow begins, so the true returned at the end
            // only means a flow was launched.
            guideShowing = true
            showCompassTopEntryGuide(activity, recyclerView, canStart, finishCallback)
        }
        // 伴侣
        else if (AppConfigHolder.instance.isPartnerApp()) {
            // 是否展示过伴侣引导
            if (HomeStorage.instance.isBazi523NewUserGuide()) {
                return false
            }
            guideShowing = true
            showBaziHotToolsGuide(activity, recyclerView, canStart, finishCallback)
        }
        // 测试
        else if (AppConfigHolder.instance.isTestApp()) {
            // 是否展示过测试引导
            if (HomeStorage.instance.isZiwei557NewUserGuide()) {
                return false
            }
            guideShowing = true
            showZiweiHotToolsGuide(activity, recyclerView, canStart, finishCallback)
        } else {
            return false
        }
        return true
    }
    // endregion


    // region 已知
    // 已知入口
    fun showCompassTopEntryGuide(
        activity: HomeActivity,
        listView: RecyclerView,
        fromUserActive: Boolean,
        finishCallback: (() -> Unit)?
    ) {
        // Built up front for the current variant; for this flow it comes from
        // buildCompassThreeHighlight. It is added as the last step of the overlay. The lookup
        // below passes an empty flag, so the item is matched by its exact class rather than by
        // AdBlockModel flag.
        val highlightParam = buildHighlightForConfig(activity)
        // 查找 "", ConfigAdCompassTopFunctionEnterCardBean 的位置
        findItemAfterDelay(listView, "", ConfigAdCompassTopFunctionEnterCardBean::class) {
            // `it` is the adapter position of the ConfigAdCompassTopFunctionEnterCardBean item. It
            // is passed on and used to locate the bounty view.
            showCompassIndexToolsDelayed(
                listView,
                fromUserActive,
                activity,
                highlightParam,
                finishCallback,
                it
            )
        }
    }
    // region 已知引导
    // 已知 Holder 引导View
    private fun buildCompassBountyHighlight(bounty: View, activity: HomeActivity): HighlightParameter {
        // centerPosition is half the screen width in pixels, taken from index 0 of the returned
        // size. For example, a screen 1080 px wide gives 540f, which goes into the shape.
        val screenWidth = ScreenUtils.getScreenSize(activity)[0]
        val centerPosition = screenWidth / 2f
        return HighlightParameter.Builder()
            .setView(bounty)
            .setLayout(R.layout.layout_guide_compass_index_bounty)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                HeightLightRectShape(
                    dpToPx(5f),
                    centerPosition,
                    0f,
                    0f,
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(
                Constraints.TopToBottomOfHighlight.combine(Constraints.StartToStartOfHighlight)
            )
            .build()
    }

    // 已知 Tools 引导View
    private fun buildCompassToolsHighlight(tools: View): HighlightParameter {
        // Differs from the partner and test tools highlights only by its layout, a third shape
        // argument of -80 dp instead of -10 dp, and having no setOffset call.
        return HighlightParameter.Builder()
            .setView(tools)
            .setLayout(R.layout.layout_guide_compass_tools)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    dpToPx(2f),
                    0f,
                    -dpToPx(80f),
                    dpToPx(10f),
                    dpToPx(10f)
                )
            ).setConstraints(
                Constraints.BottomToTopOfHighlight.combine(Constraints.EndToStartOfHighlight)
            ).build()
    }
    // endregion

    fun showBaziHotToolsGuide(
        activity: HomeActivity,
        recyclerView: RecyclerView,
        fromUserActive: Boolean,
        finishCallback: (() -> Unit)?
    ) {
        // Scrolls the list 100 dp first so the hot-tools row is more likely to be laid out. The
        // 500 ms post here plus the 500 ms inside findItemAfterDelay means the search runs about
        // one second after this call.
        val highlightParam = buildHighlightForConfig(activity)
        // 查找 "home_recommend_hot_tools" 的位置
        recyclerView.smoothScrollBy(0, dpToPxInt(100))
        recyclerView.postDelayed({
            findItemAfterDelay(recyclerView, "home_recommend_hot_tools", null) {
                showBaziChildGuide(
                    recyclerView,
                    fromUserActive,
                    activity,
                    highlightParam,
                    finishCallback,
                    it
                )
            }
        }, 500)
    }
    // endregion

    // region 伴侣
    // 伴侣 导航 View
    private fun buildBaziNavHighlight(activity: HomeActivity): HighlightParameter {
        // Identical to buildZiweiNavHighlight apart from the layout resource. The target is tab
        // view vBCNavigationTab3, looked up on the activity at build time.
        return HighlightParameter.Builder()
            .setView(activity.findViewById(R.id.vBCNavigationTab3))
            .setLayout(R.layout.layout_guide_bazi_2)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    0f,
                    0f,
                    0f,
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(Collections.singletonList(Constraints.BottomToTopOfHighlight))
            .setOffset(-dpToPxInt(10))
            .build()
    }

    // 伴侣 Tools 引导View
    private fun buildBaziHighlight(tools: View): HighlightParameter {
        // Same shape, constraints and offset as buildZiweiToolsHighlight; only the layout resource
        // differs.
        return HighlightParameter.Builder()
            .setView(tools)
            .setLayout(R.layout.layout_guide_bazi_1)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    dpToPx(2f),
                    0f,
                    -dpToPx(10f),
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(
                Constraints.BottomToTopOfHighlight.combine(Constraints.EndToStartOfHighlight)
            )
            .setOffset(-dpToPxInt(10))
            .build()
    }
    // endregion

    // region 测试
    // 测试 导航 View
    private fun buildZiweiNavHighlight(activity: HomeActivity): HighlightParameter {
        return HighlightParameter.Builder()
            .setView(activity.findViewById(R.id.vBCNavigationTab3))
            .setLayout(R.layout.layout_guide_ziwei_2)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    0f,
                    0f,
                    0f,
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(Collections.singletonList(Constraints.BottomToTopOfHighlight))
            .setOffset(-dpToPxInt(10))
            .build()
    }

    // 测试 Tools 引导View
    private fun buildZiweiToolsHighlight(tools: View): HighlightParameter {
        return HighlightParameter.Builder()
            .setView(tools)
            .setLayout(R.layout.layout_guide_ziwei_1)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    dpToPx(2f),
                    0f,
                    -dpToPx(10f),
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(
                Constraints.BottomToTopOfHighlight.combine(Constraints.EndToStartOfHighlight)
            )
            .setOffset(-dpToPxInt(10))
            .build()
    }

    /**
     * Follows the same scroll-then-search timing as showBaziHotToolsGuide: 100 dp scroll, then
     * about one second before the list is searched.
     */
    fun showZiweiHotToolsGuide(
        activity: HomeActivity,
        listView: RecyclerView,
        fromUserActive: Boolean,
        finishCallback: (() -> Unit)?
    ) {
        val highlightParam = buildHighlightForConfig(activity)
        // 查找 "home_recommend_hot_tools" 的位置

        listView.smoothScrollBy(0, dpToPxInt(100))
        listView.postDelayed({
            findItemAfterDelay(listView, "home_recommend_hot_tools", null) {
                showZiweiChildGuide(
                    listView,
                    fromUserActive,
                    activity,
                    highlightParam,
                    finishCallback,
                    it
                )
            }
        }, 500)
    }
    // endregion

    // region helper
    // 导航项的 HightLight
    private fun buildHighlightForConfig(activity: HomeActivity): HighlightParameter? {
        // 已知
        if (AppConfigHolder.instance.isKnownApp()) {
            // 导航项 3 的提示框
            return buildCompassThreeHighlight(activity)
        }
        // 伴侣
        else if (AppConfigHolder.instance.isPartnerApp()) {
            // 导航项 3 的提示框
            return buildBaziNavHighlight(activity)
        }
        // 测试
        else if (AppConfigHolder.instance.isTestApp()) {
            // 导航项 3 的提示框
            return buildZiweiNavHighlight(activity)
        }
        // An unrecognised variant yields null, and the show*Guide methods then skip the navigation
        // step through highlightParam?.let.
        return null
    }

    private fun showCompassIndexToolsDelayed(
        listView: RecyclerView,
        fromUserActive: Boolean,
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        finishCallback: (() -> Unit)?,
        position: Int
    ) {
        // Second stage of the known-variant flow: position is the card found in the first stage,
        // and `it` is the position of the AdBlockModel flagged "wz_compass_index_tools". Both
        // positions are carried forward because both views must be laid out when the overlay is
        // built.
        findItemAfterDelay(listView, "wz_compass_index_tools", null) {
            showBountyAndToolsGuide(
                listView,
                position,
                fromUserActive,
                activity,
                highlightParam,
                finishCallback,
                it
            )
        }
    }

    // 导航项 3 的提示框
    private fun buildCompassThreeHighlight(activity: HomeActivity): HighlightParameter {
        // Unlike the other two navigation highlights, this one centres horizontally on the tab and
        // uses setExtraOffset of -40 dp instead of setOffset.
        return HighlightParameter.Builder()
            .setView(activity.findViewById(R.id.vBCNavigationTab3))
            .setLayout(R.layout.layout_guide_compass_3)
            .setNextId(R.id.tv_guide_next)
            .setShape(
                RectShape(
                    0f,
                    0f,
                    0f,
                    dpToPx(10f),
                    dpToPx(10f)
                )
            )
            .setConstraints(
                Constraints.BottomToTopOfHighlight.combine(Constraints.CenterHorizontalOfHighlight)
            )
            .setExtraOffset(-dpToPxInt(40))
            .build()
    }

    /**
     * Every lookup is posted on the RecyclerView with a 500 ms delay. It therefore runs on the
     * main thread after the list has had time to lay out pending changes.
     */
    private fun findItemAfterDelay(
        listView: RecyclerView,
        firstFlag: String,
        secondModelClazz: KClass<*>?,
        findCallback: (position: Int) -> Unit
    ) {
        listView.postDelayed({ findItemByFlag(listView, firstFlag, findCallback, secondModelClazz) }, 500)
    }

    private fun findItemByFlag(
        listView: RecyclerView, flag: String,
        findCallback: (position: Int) -> Unit,
        secondModelClazz: KClass<*>?
    ) {
        // Only an RAdapter is searched. Any other adapter, or no adapter, makes this a silent
        // no-op, so findCallback never runs and no overlay appears.
        val adapter = listView.adapter
        if (adapter is RAdapter) {
            // Scans items in order and reports only the first match, then breaks. A non-empty flag
            // matches an AdBlockModel with that exact flag. An empty flag matches the first item
            // whose runtime class equals secondModelClazz; the == test excludes subclasses. If
            // nothing matches, findCallback is not called.
            val function: RAdapter.() -> Unit = {
                val count = itemCount
                for (position in 0 until count) {
                    val item = items[position]
                    when {
                        item is AdBlockModel && item.flag == flag -> {
                            findCallback.invoke(position)
                            break
                        }

                        flag.isEmpty() && secondModelClazz == item::class -> {
                            findCallback.invoke(position)
                            break
                        }
                    }
                }
            }
            // When items already exist the scan runs immediately; otherwise it waits for the
            // adapter to report changes.
            if (adapter.itemCount > 0) {
                // 有布局，可直接查找
                function.invoke(adapter)
            } else {
                // 没有找到，只能等
                adapter.registerAdapterDataObserver(
                    object : RecyclerView.AdapterDataObserver() {
                        // Only range-change notifications trigger a rescan; inserts and full
                        // data-set changes are not overridden here. The observer stays registered
                        // after a match, so each later range change rescans and can call
                        // findCallback again.
                        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                            super.onItemRangeChanged(positionStart, itemCount)
                            function.invoke(adapter)
                        }
                    }
                )
            }
        }
    }

    private fun showBountyAndToolsGuide(
        listView: RecyclerView,
        findFirstItemPosition: Int,
        fromUserActive: Boolean,
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        finishCallback: (() -> Unit)?,
        position: Int
    ) {
        // Both children must exist. If either view is not laid out, nothing is shown,
        // finishCallback is not called and the stored flag stays unset.
        ifNotNull(
            listView.layoutManager?.findViewByPosition(findFirstItemPosition),
            listView.layoutManager?.findViewByPosition(position)
        ) { bountyView, toolsView ->
            showGuideAfterDelay(fromUserActive, activity, highlightParam, finishCallback, bountyView, toolsView)
        }
    }

    private fun showGuideAfterDelay(
        fromUserActive: Boolean,
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        finishCallback: (() -> Unit)?,
        bountyView: View,
        toolsView: View
    ) {
        // Nothing is displayed unless fromUserActive is true. In that case no overlay appears and
        // finishCallback is not run.
        if (fromUserActive) {
            // If the activity was not on tab 0, it is switched there and the overlay waits 250 ms
            // for the tab change; otherwise it waits 1 ms. The block's receiver is passed along as
            // helper.
            val delayTime = if (resetTabSelection(activity)) 250L else 1L
            HomeGuideUtil.runOnUiDelay(delayTime) {
                showCompassGuide(activity, highlightParam, bountyView, toolsView, finishCallback, this)
            }
        }
    }

    private fun showBaziChildGuide(
        listView: RecyclerView,
        fromUserActive: Boolean,
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        finishCallback: (() -> Unit)?,
        position: Int
    ) {
        // The view is looked up by adapter position. If it is not laid out, no guide is shown.
        val toolsView = listView.layoutManager?.findViewByPosition(position) ?: return
        // Same gating and tab-switch delay as showGuideAfterDelay, with a single tools view.
        if (fromUserActive) {
            val delayTime = if (resetTabSelection(activity)) 250L else 1L
            HomeGuideUtil.runOnUiDelay(delayTime) {
                showBaziToolsGuide(activity, highlightParam, toolsView, finishCallback, this)
            }
        }
    }

    private fun showZiweiChildGuide(
        listView: RecyclerView,
        fromUserActive: Boolean,
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        finishCallback: (() -> Unit)?,
        position: Int
    ) {
        // The view is resolved by adapter position; if that row is not laid out, the test-variant
        // guide stops here.
        val toolsView = listView.layoutManager?.findViewByPosition(position) ?: return
        if (fromUserActive) {
            val delayTime = if (resetTabSelection(activity)) 250L else 1L
            HomeGuideUtil.runOnUiDelay(delayTime) {
                showZiweiToolsGuide(activity, highlightParam, toolsView, finishCallback, this)
            }
        }
    }

    private fun showCompassGuide(
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        bountyView: View,
        toolsView: View,
        finishCallback: (() -> Unit)?,
        helper: HomeGuideUtil
    ) {
        // Steps are added in this order: bounty card, tools row, then the navigation tab when a
        // parameter was built. The dismiss listener is the only place the known-variant flag is
        // stored.
        val showcaseView = ShowcaseView.create(activity)
        showcaseView.configureHighlight {
            helper.buildCompassBountyHighlight(bountyView, activity)
        }
        showcaseView.configureHighlight {
            helper.buildCompassToolsHighlight(toolsView)
        }
        highlightParam?.let {
            showcaseView.configureHighlight { it }
        }
        showcaseView.setOnDismissListener {
            finishCompassGuide(finishCallback)
        }
            .setCancelable(true)
            .show()
    }

    private fun showBaziToolsGuide(
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        toolsView: View,
        finishCallback: (() -> Unit)?,
        helper: HomeGuideUtil
    ) {
        // The partner overlay has two steps at most: the tools row, then the navigation tab if
        // present. Dismissal is what records the flag and runs the callback.
        val showcaseView = ShowcaseView.create(activity)
        showcaseView.configureHighlight {
            helper.buildBaziHighlight(toolsView)
        }
        highlightParam?.let {
            showcaseView.configureHighlight { it }
        }
        showcaseView.setOnDismissListener {
            finishBaziGuide(finishCallback)
        }
            .setCancelable(true)
            .show()
    }

    private fun showZiweiToolsGuide(
        activity: HomeActivity,
        highlightParam: HighlightParameter?,
        toolsView: View,
        finishCallback: (() -> Unit)?,
        helper: HomeGuideUtil
    ) {
        // The test overlay adds the same two steps as the partner overlay, but uses the ziwei
        // layouts and the ziwei finish flag.
        val showcaseView = ShowcaseView.create(activity)
        showcaseView.configureHighlight {
            helper.buildZiweiToolsHighlight(toolsView)
        }
        highlightParam?.let {
            showcaseView.configureHighlight { it }
        }
        showcaseView.setOnDismissListener {
            finishZiweiGuide(finishCallback)
        }
            .setCancelable(true)
            .show()
    }

    /**
     * Returns true only when it requested a switch to tab 0. Callers use that result to choose the
     * longer 250 ms delay before building the overlay.
     */
    private fun resetTabSelection(activity: HomeActivity): Boolean {
        var moveCall = false
        // 如果不在主Tab
        if (activity.getCurrentPage() != 0) {
            moveCall = true
            activity.setCurrentTab(0)
        }
        return moveCall
    }

    private fun finishCompassGuide(finishCallback: (() -> Unit)?) {
        // The flag is stored before the callback runs, so a callback that checks isGuideShown
        // already sees true.
        HomeStorage.instance.setCompass509NewUserGuide(true)
        finishCallback?.invoke()
    }

    private fun finishBaziGuide(finishCallback: (() -> Unit)?) {
        // The partner flag is written first, so isGuideShown returns true for this variant from
        // inside finishCallback.
        HomeStorage.instance.setBazi523NewUserGuide(true)
        finishCallback?.invoke()
    }

    private fun finishZiweiGuide(finishCallback: (() -> Unit)?) {
        // The test flag is written before finishCallback, in the same order as the other two
        // finish methods.
        HomeStorage.instance.setZiwei557NewUserGuide(true)
        finishCallback?.invoke()
    }
    // endregion
}
