/*
 * Shows one compass's cropped image and its introduction text, with a button whose label and
 * result code depend on unlock state. initData reads the image URL and tag from the arguments and
 * closes the activity when the tag is missing. It then loads the text by tag and the image by URL.
 * The button either caches the image and returns one code, or returns another code; both paths
 * finish the activity.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentHdCompassIntroduceBinding
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.BaseFastFragment

@StabilityInferred(parameters = 1)
open class HdCompassIntroduceFragment : BaseFastFragment<FragmentHdCompassIntroduceBinding>(

) {

    private fun loadIntroduce(tag: String) {
        CompassListManager.getInstance()
            .getIntroduce(tag) {
                binding.vDescTv.text = it?.desc
            }
    }

    // Unlocked when any compass right has been bought, or while the app is in check mode
    protected open fun isCompassUnlocked(): Boolean {
        return SettlementManager.getInstance().hasAnyVip(
            "wanzong_luopan",
            "luopan_quanyi_chuji",
            "luopan_quanyi_zhongji",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        ) || AppCheckUtil.isChecking()
    }

    override fun createBinding(): FragmentHdCompassIntroduceBinding {
        return FragmentHdCompassIntroduceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing URL becomes an empty string; a missing tag ends the page below.
        val compassUrl = arguments?.getString("compassUrl") ?: ""
        val compassTag = arguments?.getString("compassTag")
        if (compassTag.isNullOrEmpty()) {
            activity?.finish()
            // Returning after finish stops the loads and button setup from running for an invalid
            // page.
            return
        }
        loadIntroduce(compassTag)
        CompassImgManager.instance
            .loadImageByType(_mActivity, compassUrl) {
                // Takes a centred square three quarters as wide, starting at the top. For example,
                // an 800 px wide image gives a 600 × 600 crop from x = 100. createBitmap throws if
                // the image is shorter than that side.
                val maxWidth = it.width / 4.0f * 3
                val targetBmp = Bitmap.createBitmap(
                    it,
                    it.width / 8,
                    0,
                    maxWidth.toInt(),
                    maxWidth.toInt()
                )
                // The load callback may run off the main thread, so the view update is posted to
                // the UI thread.
                runOnUi {
                    binding.vCompassImg.setImageBitmap(
                        targetBmp
                    )
                }
            }
        // Read once here. The click handler uses this captured value, so a purchase made while the
        // page is open does not change the button's behaviour.
        val canUnlock = isCompassUnlocked()
        if (canUnlock) {
            binding.vActionBtn.setText(R.string.compass_introduce_change)
        } else {
            binding.vActionBtn.setText(R.string.compass_introduce_unlock)
        }
        binding.vActionBtn.setOnClickListener {
            if (canUnlock) {
                with(CompassImgManager.instance) {
                    // Starts a download only for uncached images. Its callback is empty, and
                    // saveImage runs right away without waiting for it.
                    if (!isImageCached(compassUrl)) {
                        downloadImage(compassUrl) {

                        }
                    }
                    saveImage(compassUrl, 3)
                }
                // The unlocked path returns 10093 and the locked path returns 10094 to the caller.
                activity?.setResult(10093)
                activity?.finish()
            } else {
                activity?.setResult(10094)
                activity?.finish()
            }
        }
    }
}
