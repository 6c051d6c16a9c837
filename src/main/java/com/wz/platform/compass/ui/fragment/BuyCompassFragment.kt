/*
 * Builds the compass purchase page, with a monthly plan and a permanent plan, and keeps it in step
 * with the user's login and payment state. initData attaches the view model. It then fills the
 * banner and the purchase count from online config and wires the plan options, the pay button and
 * the policy link. onLazyLoad applies the remote plan names and price callbacks, registers a login
 * listener and decides whether the VIP guide shows. A login then either refreshes the view model
 * or reloads the price config. A payment record for "wanzong_luopan" hides every purchase control
 * once it reports true.
 */
package com.wz.platform.compass.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.getJsonString
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.WebUtils
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityNewBuyCompassBinding
import com.wz.platform.compass.viewmodel.BuyCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.pay.util.LoginBroReceiver
import com.wz.platform.service.ServiceManager
import com.youth.banner.listener.OnPageChangeListener
import oms.mmc.bcpage.adapter.BannerImageAdapter
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.tools.OnlineData

open class BuyCompassFragment : BaseFastFragment<ActivityNewBuyCompassBinding>() {

    /**
     * Fragment-scoped; holds the plan selection, prices, banner data and subscribed flag that
     * every handler below reads or writes.
     */
    protected val compassViewModel by viewModels<BuyCompassViewModel>()

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadPriceConfig()

        registerLoginReceiver()
        updateVipGuide()
    }

    /**
     * The guide shows only when the compass can't be shown and the app is known; in every other
     * case it is hidden. The login listener re-runs this so the guide follows the current account.
     */
    private fun updateVipGuide() {
        if (!AppStatusManager.getInstance().canShowCompass() && AppConfigHolder.getLazyInstance().isKnownApp) {
            binding.CompassBuyClGuideVip.setClickListener {
                EventHandle.recordSimpleEvent("buy_compass_click_vip|罗盘支付点击vip")
                ServiceManager.getInstance().getVipService()?.showVipDialog(_mActivity)
            }
            binding.CompassBuyClGuideVip.visibility = View.VISIBLE
            // falls back to 499 when no price is available
            PayInfoHelper.getPayPrice(context, "103580071") {
                binding.payPriceText.text = PayInfoHelper.formatPrice(it ?: 499f)
            }

        } else {
            binding.CompassBuyClGuideVip.visibility = View.GONE
        }
    }

    /**
     * Plan names come from this JSON, while the prices arrive through view-model callbacks. The
     * literal name defaults apply only when a whole plan object is missing; an object without
     * "name" gives optString's empty string.
     */
    private fun loadPriceConfig() {
        val json = OnlineData.getInstance().getParam(
            "v469_buy_compass_page_config",
            """{"one_month":{"name":"1个月","duration":7776000,"price":18.8,"subMonthCount":"1"},"forever":{"name":"永久","duration":3153600000,"price":68,"subMonthCount":"-1"},"viewStyle":0,"allCompassImgUrl":"https://img.example/other/241e5cc6de27bb-632x140.webp","pageStyle":2,"isBuyVip":0,"isShowVip":0,"isShowVipDialog":0,"isHomeShowVipDialog":0}"""
        )
        val jsonObject = json.toJsonObject()
        val oneMonthObj = jsonObject?.optJSONObject("one_month")
        val foreverObj = jsonObject?.optJSONObject("forever")
        val oneMonthName = oneMonthObj?.optString("name") ?: "1个月"
        val foreverName = foreverObj?.optString("name") ?: "永久"
        // The text is filled whenever the view model reports a price, not from the "price" fields
        // above.
        compassViewModel.setMonthPriceCallback {
            binding.monthPriceText.text = it.toString()
        }
        binding.monthNameText.text = oneMonthName
        compassViewModel.setForeverPriceCallback {
            binding.foreverPriceText.text = it.toString()
        }
        binding.foreverNameText.text = foreverName

        // The built-in default has no "isShowDuPanDesc" key, so the description stays hidden
        // unless the remote value is true.
        if (jsonObject != null && jsonObject.optBoolean("isShowDuPanDesc", false)) {
            binding.duPanDescView.visibility = View.VISIBLE
        } else {
            binding.duPanDescView.visibility = View.GONE
        }
    }

    /**
     * The receiver is added as a lifecycle observer on this fragment, and it acts only when its
     * callback value is 1.
     */
    private fun registerLoginReceiver() {
        lifecycle.addObserver(LoginBroReceiver(_mActivity) {
            if (it == 1) {
                // If the "wanzong_luopan" type is locked, the view model reloads its data;
                // otherwise only the config-driven names and callbacks are reapplied.
                if (SettlementManager.getInstance().isTypeLocked("wanzong_luopan")) {
                    compassViewModel.refreshData(true)
                } else {
                    loadPriceConfig()
                }
                updateVipGuide()
            }
        })
    }

    override fun createBinding(): ActivityNewBuyCompassBinding {
        return ActivityNewBuyCompassBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.titleBar.initView()
        compassViewModel.attach(_mActivity)
        StatusBarUtil.initStatusBar(_mActivity)


        // The "57" default is used twice: when the online param is absent, and when its JSON has
        // no "compassCount". For example, {} still shows 57.
        val configJson =
            OnlineData.getInstance().getParam("V493_compass_buy_count_config", """{"compassCount":"57"}""")
        val compassCount = configJson.getJsonString("compassCount", "57")
        binding.compassCountText.text = compassCount

        //banner
        binding.banner.run {
            // Passes this fragment's lifecycle to the banner.
            addBannerLifecycleObserver(this@BuyCompassFragment)
            setAdapter(BannerImageAdapter(compassViewModel.bannerImages))
            addOnPageChangeListener(object : OnPageChangeListener {
                // The title updates while scrolling, using the page position as an index into
                // bannerTitles, so that list must cover every banner image.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.bannerTitle.text = compassViewModel.bannerTitles[position]
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {

                }
            })
            setBannerGalleryMZ(105, 0.7f)
            start()
        }
        // Sets the title before any scroll happens, so bannerTitles needs at least one entry.
        binding.bannerTitle.text = compassViewModel.bannerTitles[0]


        //支付状态observe
        SettlementManager.getInstance().observeRecord("wanzong_luopan", this) {
            compassViewModel.subscribed.value = it
            val visibility = if (it) View.GONE else View.VISIBLE
            binding.vCompassBuySubscribeL.visibility = visibility
            binding.vCompassBuyPermanentL.visibility = visibility
            binding.vCompassBuyGoPayBtn.visibility = visibility
        }

        // Selects the monthly plan, turns its views gold (#FADD8D) and greys the permanent plan
        // (#333333). The permanent handler below mirrors this, so change both together.
        binding.vCompassBuySubscribeL.setClickListener {
            compassViewModel.selectMonth()
            binding.vCompassBuySubscribeL.setBackgroundResource(R.drawable.compass_buy_option_other_selected)
            binding.subscribeTitle.setTextColor(Color.parseColor("#FADD8D"))
            binding.monthPriceText.setTextColor(Color.parseColor("#FADD8D"))
            binding.monthNameText.setTextColor(Color.parseColor("#FADD8D"))
            binding.vCompassBuyPermanentL.setBackgroundResource(R.drawable.compass_buy_option_commend_not_select)
            binding.permanentTitle.setTextColor(Color.parseColor("#333333"))
            binding.foreverPriceText.setTextColor(Color.parseColor("#333333"))
            binding.foreverNameText.setTextColor(Color.parseColor("#333333"))
        }
        // Mirror of the monthly handler: selects the permanent plan and swaps the two styles.
        binding.vCompassBuyPermanentL.setClickListener {
            compassViewModel.selectForever()

            binding.vCompassBuySubscribeL.setBackgroundResource(R.drawable.compass_buy_option_other_not_select)
            binding.subscribeTitle.setTextColor(Color.parseColor("#333333"))
            binding.monthPriceText.setTextColor(Color.parseColor("#333333"))
            binding.monthNameText.setTextColor(Color.parseColor("#333333"))
            binding.vCompassBuyPermanentL.setBackgroundResource(R.drawable.compass_buy_option_commend_selected)
            binding.permanentTitle.setTextColor(Color.parseColor("#FADD8D"))
            binding.foreverPriceText.setTextColor(Color.parseColor("#FADD8D"))
            binding.foreverNameText.setTextColor(Color.parseColor("#FADD8D"))
        }
        // Pays for whichever plan the view model last recorded as selected.
        binding.vCompassBuyGoPayBtn.setClickListener {
            compassViewModel.goPay()
        }
        // Opens the purchase policy page, titled with the compass_buy_policy_tips string.
        binding.vCompassBuyPolicy.setClickListener {
            WebUtils.openWebUrl(
                _mActivity,
                "https://hd.example/appone/protocol/gaojiluopan",
                getStringById(R.string.compass_buy_policy_tips)
            )
        }


    }


}
