/*
 * Shows a compass purchase screen: a banner gallery whose title text follows the scrolled page,
 * two purchase options (subscription and permanent) with prices fetched asynchronously, a pay
 * button and a policy link. Option selection and payment go through BuyCompassViewModel, while the
 * fragment restyles the two option cards and wires the view model's back and close callbacks. The
 * four purchase views are hidden or shown by two separate paths: the record observed from
 * SettlementManager for "wanzong_luopan", and updateOptionVisibility, which only hides them while
 * AppCheckUtil reports an app check.
 */
package dragon.compass.android.ui.fragment

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.base.util.WebUtils
import com.wz.platform.compass.viewmodel.BuyCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.pay.util.LoginBroReceiver
import com.youth.banner.listener.OnPageChangeListener
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlBuyCompassBinding
import dragon.compass.android.ui.activity.XLBuyCompassActivity
import dragon.compass.android.ui.dialog.XLCompassPayCancelGuideDialog
import oms.mmc.bcpage.adapter.BannerImageAdapter
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnSafeClick
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.base.util.StatusBarUtil

open class XLBuyCompassFragment : BaseFastFragment<ActivityXlBuyCompassBinding>() {
    private val viewModel by viewModels<BuyCompassViewModel>()
    /**
     * Set once the cancel guide dialog is shown and never reset here, so the dialog appears at
     * most once per fragment instance.
     */
    private var dialogShown = false

    private fun showCancelGuideDialog() {
        if (dialogShown) return
        // The dialog's callback retries payment through viewModel.goPay().
        XLCompassPayCancelGuideDialog(_mActivity) {
            viewModel.goPay()
        }.show()
        dialogShown = true
    }
    /**
     * Each price is requested by its pay ID and written into its text view when the callback
     * arrives; a null price is shown as the formatted value of 1f.
     */
    private fun loadPrices() {
        val ctx = ContextProvider.getInstance().context
        PayInfoHelper.getPayPrice(ctx, "103580072") { price ->
            binding.subscribePrice.text = PayInfoHelper.formatPrice(price ?: 1f)
        }
        PayInfoHelper.getPayPrice(ctx, "103580073") { price ->
            binding.permanentPrice.text = PayInfoHelper.formatPrice(price ?: 1f)
        }
    }

    private fun registerLoginReceiver() {
        // The receiver is added as a lifecycle observer, so it is tied to this fragment's
        // lifecycle rather than removed by hand.
        lifecycle.addObserver(LoginBroReceiver(_mActivity) { status ->
            if (status == 1) {
                // If the "wanzong_luopan" type is locked, the order state is refreshed; in every
                // status-1 case the app-check visibility rule is then re-applied.
                if (SettlementManager.getInstance().isTypeLocked("wanzong_luopan")) {
                    viewModel.refreshOrderState(true)
                }
                updateOptionVisibility()
            }
        })
    }

    // Purchase options are hidden while the app check is active
    private fun updateOptionVisibility() {
        // This only ever sets GONE and never restores VISIBLE; showing the views again is left to
        // the record observer in initData.
        if (AppCheckUtil.isAppChecking()) {
            binding.vCompassBuySubscribeL.visibility = View.GONE
            binding.vCompassBuyPermanentL.visibility = View.GONE
            binding.vCompassBuyGoPayBtn.visibility = View.GONE
            binding.flagRecommend.visibility = View.GONE
        }
    }

    /**
     * Prices, the login receiver and the app-check rule are set up here, in the lazy-load hook
     * rather than in initData.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadPrices()
        registerLoginReceiver()
        updateOptionVisibility()
    }

    override fun createBinding(): ActivityXlBuyCompassBinding {
        return ActivityXlBuyCompassBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.init(_mActivity)
        binding.topBar.applyDefaultStyle()
        StatusBarUtil.setStatusBarTransparent(_mActivity)
        // Back presses routed through the view model show the cancel guide dialog instead of
        // leaving directly.
        viewModel.backAction = {
            showCancelGuideDialog()
        }
        // Closing finishes the host only when it is XLBuyCompassActivity; in any other host
        // nothing happens.
        viewModel.closeAction = {
            if (_mActivity is XLBuyCompassActivity) {
                _mActivity.finish()
            }
        }
        // The back icon is shown only in the standalone activity; otherwise it is hidden and the
        // top bar adds status bar height, since the status bar was made transparent above.
        if (_mActivity is XLBuyCompassActivity) {
            binding.topBar.setBackIconVisibility(View.VISIBLE)
        } else {
            binding.topBar.setBackIconVisibility(View.GONE)
            binding.topBar.setNeedStatusBarHeight(true)
        }
        binding.buyBanner.apply {
            addBannerLifecycleObserver(this@XLBuyCompassFragment)
            setAdapter(BannerImageAdapter(viewModel.images))
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Runs on every scroll callback and indexes titles by the reported position,
                    // so titles needs an entry for each banner page.
                    binding.nameImage.text = viewModel.titles[position]
                }

                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
            setBannerGalleryMZ(105, 0.7f)
            start()
        }
        // Sets the initial title because the page listener only fires once scrolling starts;
        // titles must not be empty.
        binding.nameImage.text = viewModel.titles[0]
        // Once the compass is unlocked, the purchase options are hidden
        SettlementManager.getInstance().observeRecord("wanzong_luopan", this, Observer { record ->
            viewModel.subscribeLiveData.value = record
            // A true record hides all four purchase views and a false one shows them, which can
            // undo hiding done by updateOptionVisibility.
            val goneOrVisible = if (record) View.GONE else View.VISIBLE
            binding.vCompassBuySubscribeL.visibility = goneOrVisible
            binding.vCompassBuyPermanentL.visibility = goneOrVisible
            binding.vCompassBuyGoPayBtn.visibility = goneOrVisible
            binding.flagRecommend.visibility = goneOrVisible
        })
        // Both cards are restyled on each click so only the chosen one looks selected; the
        // permanent handler below mirrors this with the roles swapped.
        binding.vCompassBuySubscribeL.setOnSafeClick {
            viewModel.selectSubscribe()
            binding.vCompassBuySubscribeL.setBackgroundResource(R.drawable.xl_buy_compass_item_bg_selected)
            binding.subscribeUnit.setTextColor(Color.parseColor("#FB5D04"))
            binding.subscribePrice.setTextColor(Color.parseColor("#FB5D04"))
            binding.subscribeLabel.setTextColor(Color.parseColor("#AC7F20"))
            binding.subscribeLabel.setBackgroundResource(R.drawable.xl_buy_label_bg_selected)
            binding.vCompassBuyPermanentL.setBackgroundResource(R.drawable.base_white_corner_10)
            binding.permanentUnit.setTextColor(Color.parseColor("#333333"))
            binding.permanentPrice.setTextColor(Color.parseColor("#333333"))
            binding.permanentLabel.setTextColor(Color.parseColor("#999999"))
            binding.permanentLabel.setBackgroundResource(R.drawable.xl_buy_label_bg_normal)
        }
        binding.vCompassBuyPermanentL.setOnSafeClick {
            viewModel.selectPermanent()
            binding.vCompassBuySubscribeL.setBackgroundResource(R.drawable.base_white_corner_10)
            binding.subscribeUnit.setTextColor(Color.parseColor("#333333"))
            binding.subscribePrice.setTextColor(Color.parseColor("#333333"))
            binding.subscribeLabel.setTextColor(Color.parseColor("#999999"))
            binding.subscribeLabel.setBackgroundResource(R.drawable.xl_buy_label_bg_normal)
            binding.vCompassBuyPermanentL.setBackgroundResource(R.drawable.xl_buy_compass_item_bg_selected)
            binding.permanentUnit.setTextColor(Color.parseColor("#FB5D04"))
            binding.permanentPrice.setTextColor(Color.parseColor("#FB5D04"))
            binding.permanentLabel.setTextColor(Color.parseColor("#AC7F20"))
            binding.permanentLabel.setBackgroundResource(R.drawable.xl_buy_label_bg_selected)
        }
        // The strike-through is applied once here and survives selection changes, because the
        // click handlers only change color and background.
        binding.subscribeLabel.paintFlags = binding.subscribeLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.vCompassBuyGoPayBtn.setOnSafeClick {
            // Payment starts in the view model; the fragment passes no option or price of its own.
            viewModel.goPay()
        }
        binding.vCompassBuyPolicy.setOnSafeClick {
            WebUtils.openWebPage(_mActivity, "https://web.example/appone/protocol/gaojiluopan", getStringById(R.string.compass_buy_policy_tips), false)
        }
    }

}
