package oms.mmc.fu.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.nineoldandroids.animation.ObjectAnimator
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.databinding.FyViewSingleFuEffectItemBinding

/**
 * One charm with its effect layers (fy_view_single_fu_effect_item): background, the charm picture,
 * and the light shown once the charm is consecrated or blessed.
 */
class SingleFuEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: FyViewSingleFuEffectItemBinding

    init {
        View.inflate(context, R.layout.fy_view_single_fu_effect_item, this)
        binding = FyViewSingleFuEffectItemBinding.bind(this)
    }

    fun setFuImage(url: String?) {
        if (TextUtils.isEmpty(url)) {
            binding.fuImageView.setImageResource(R.drawable.fy_lingfu_fu)
        } else {
            Glide.with(this).load(url).placeholder(R.drawable.fy_lingfu_fu).into(binding.fuImageView)
        }
    }

    /** Shows the light when the user's charm is consecrated or blessed and [showLight] is set. */
    @JvmOverloads
    fun setUserInfo(userInfo: AmuletDetailUserInfoBean?, showLight: Boolean = true) {
        val lit = userInfo != null && (userInfo.isKaiGuangStatus || userInfo.isJiaChiStatus)
        binding.lightImage.visibility = if (showLight && lit) View.VISIBLE else View.INVISIBLE
    }

    fun bindUserInfo(userInfo: AmuletDetailUserInfoBean?, showLight: Boolean) {
        setUserInfo(userInfo, showLight)
    }

    /** Pulses the light layer once. */
    fun playEffectAnimation() {
        binding.lightImage.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(binding.lightImage, "alpha", 0f, 1f, 0.6f).setDuration(1500).start()
    }
}
