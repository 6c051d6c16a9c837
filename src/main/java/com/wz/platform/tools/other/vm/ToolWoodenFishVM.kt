package com.wz.platform.tools.other.vm

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import com.wz.platform.tools.util.AnimManage
import com.wz.platform.tools.util.ToolsStorage
import oms.mmc.fast.vm.BaseViewModel

/**
 * 木鱼与佛珠的计数：每敲一下木鱼或拨过一颗佛珠记一次，并在页面停下或关闭时存起来。
 * type "1" 为木鱼，"2" 为佛珠，两者各存各的次数。
 */
class ToolWoodenFishVM : BaseViewModel() {

    var type: String = "1"

    val countLiveData = MutableLiveData<Long>()

    private var count = 0L
    private var saving = false

    fun load() {
        count = if (type == "2") ToolsStorage.instance.getBeadLocalNum() else ToolsStorage.instance.getWoodenFishLocalNum()
        countLiveData.value = count
    }

    /**
     * One knock: the fish shrinks and springs back, and "+1" floats up out of oneLayout.
     */
    fun tapWoodenFish(fishView: View, oneLayout: View) {
        AnimManage.playScaleAnimation(fishView, 150, 0, AccelerateDecelerateInterpolator(), 1, android.animation.ValueAnimator.REVERSE, null, 1f, 0.9f)
        addOne(oneLayout)
    }

    /**
     * One bead passed.
     */
    fun onSnap(oneLayout: View) {
        addOne(oneLayout)
    }

    private fun addOne(oneLayout: View) {
        count++
        countLiveData.value = count
        oneLayout.visibility = View.VISIBLE
        AnimManage.createPropertyAnimator(oneLayout, View.ALPHA, 600, 0, null, null, 1f, 0f).start()
        AnimManage.createPropertyAnimator(oneLayout, View.TRANSLATION_Y, 600, 0, null, null, 0f, -oneLayout.height.toFloat()).start()
    }

    /**
     * Keeps the count so far; finishing tells whether the page is closing.
     */
    fun stopCounting(finishing: Boolean) {
        store()
    }

    /**
     * Stores the count and reports true; false while another save has not finished.
     */
    fun save(finishing: Boolean, callback: (Boolean) -> Unit) {
        if (saving) {
            callback(false)
            return
        }
        saving = true
        store()
        saving = false
        callback(true)
    }

    private fun store() {
        if (type == "2") ToolsStorage.instance.setBeadLocalNum(count) else ToolsStorage.instance.setWoodenFishLocalNum(count)
    }
}
