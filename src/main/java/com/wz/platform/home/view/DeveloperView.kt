/*
 * Builds a debug panel that shows device and account identifiers. It lets testers flip
 * payment-related flags, clear two stored keys and the HTTP cache, open a URL, and adjust the
 * stored install time, channel and per-version active-day count. The constructor inflates the
 * layout, binds it and attaches the always-present listeners, while refreshInfo fills in the
 * identifier labels each time the view is attached to a window. The install-time and channel
 * sections get their handlers only when the host calls showInstallTimeSettings or
 * showChannelSettings. All state changed here lives outside the view, in BaseApplication,
 * CommunityLibManager, SPUtils, BaseStorageUtil, TimeEnableHelper and ChannelUtils.
 */
package com.wz.platform.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import com.lzy.okgo.MMCHttp
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.push.core.util.UmengPushUtil
import com.wz.platform.base.BaseApplication
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.ClipUtil
import com.wz.platform.base.util.MarketChannel
import com.wz.platform.base.util.WebUtils
import com.wz.platform.home.R
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.databinding.ViewDeveloperInfoBinding
import com.wz.platform.home.manager.PreInitApplicationManager
import com.wz.platform.home.util.TimeEnableHelper
import com.wz.platform.service.ServiceManager
import com.wz.platform.vip.ui.activity.VipPayVipWebActivity
import java.util.Calendar
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.setOnThrottleClickListener
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.util.DeviceIDUtil
import oms.mmc.util.PackageUtil
import oms.mmc.util.SPUtils

class DeveloperView : LinearLayout {
    private val binding: ViewDeveloperInfoBinding
    
    /**
     * The one-argument constructor delegates to the two-argument one, so all setup runs in that
     * single body.
     */
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing true as attachToRoot adds the inflated views as children of this LinearLayout,
        // which is why the binding is created with bind(this).
        LayoutInflater.from(context).inflate(R.layout.view_developer_info, this, true)
        binding = ViewDeveloperInfoBinding.bind(this)
        // 设置背景
        setBackgroundResource(R.drawable.shape_developer_view_bg)
        
        // 设置内边距
        val padding = 8.dpToPxInt
        // The 8 dp padding is converted to pixels for the current display density, so at density
        // 2.0 it becomes 16 px on every side.
        setPadding(padding, padding, padding, padding)
        
        // 设置布局方向
        orientation = VERTICAL
        
        // 设置按钮点击事件
        binding.btnSetOneFenPay.setOnClickListener {
            // Three flags are set together: BaseApplication.privacyAccepted, the community
            // library's yuanbaoEnabled, and Flutter Boost debug mode. The status label is derived
            // from privacyAccepted alone, using the same rule as refreshInfo.
            BaseApplication.privacyAccepted = true
            CommunityLibManager.instance.yuanbaoEnabled = true
            ServiceManager.getInstance().flutterBoostService?.setDebugEnabled(true)
            val statusText = if (BaseApplication.privacyAccepted) "1分钱" else "原价支付"
            binding.oneYuanStatusText.setText(statusText)
            showToast("已设置1分钱支付")
        }

        binding.btnRestoreOriginalPay.setOnClickListener {
            // This mirrors the handler above and clears the same three flags, so both handlers
            // must change together if a flag is added.
            BaseApplication.privacyAccepted = false
            CommunityLibManager.instance.yuanbaoEnabled = false
            ServiceManager.getInstance().flutterBoostService?.setDebugEnabled(false)
            val statusText = if (BaseApplication.privacyAccepted) "1分钱" else "原价支付"
            binding.oneYuanStatusText.setText(statusText)
            showToast("已恢复原价支付")
        }
        
        // 设置复制按钮点击事件
        binding.deviceIdText.setOnClickListener {
            // Each identifier tap copies a value read fresh at tap time, the same source
            // refreshInfo displays, not the current label text.
            val deviceId = DeviceIDUtil.getUniqueId(context)
            ClipUtil.copy(deviceId)
        }
        
        binding.userIdText.setOnClickListener {
            // When logged out, nothing is copied, even though the label shows the not-logged-in
            // placeholder.
            if (LoginMsgHandler.getInstance().isLoggedIn) {
                val userId = LoginMsgHandler.getInstance().userId2
                ClipUtil.copy(userId)
            }
        }
        
        binding.deviceTokenText.setOnClickListener {
            val deviceToken = UmengPushUtil.getRegistrationId2(context)
            ClipUtil.copy(deviceToken)
        }
        
        // 清除安装 id 按钮
        binding.btnClearInstallId.setOnClickListener {
            // Both keys are overwritten with an empty string rather than removed, and the key
            // strings must match whatever code reads them.
            SPUtils.putValueLegacy(context, "talvavan_pay_installed_id", "")
            SPUtils.putValueLegacy(context, "talvavan_pay_version_id", "")
            showToast("已清除安装 id")
        }
        
        // 清除接口缓存 按钮
        binding.btnClearApiCache.setOnClickListener {
            // 清除OkHttp缓存
            val cache = MMCHttp.getInstance().okHttpClient.cache
            // The client may have no cache configured; in that case the null-checked call skips
            // eviction, but the toast still appears.
            cache?.evictAll()
            showToast("已清除接口缓存")
        }
        
        // 打开网页按钮
        binding.btnOpenUrl.setOnClickListener {
            val url = binding.urlInput.text.toString()
            if (url.length > 0) {
                val isNetworkUrl = URLUtil.isNetworkUrl(url)
                if (isNetworkUrl) {
                    var params = WebUtils.createParams(false)
                    params.setTitle(context.resources.getString(com.wz.platform.vip.R.string.vip_pay_title))
                    params.setUrl(url)
                    VipPayVipWebActivity.start(context, params)
                } else {
                    FunctionJumpController.instance.jump(context, "110", url, "")
                }
            }
        }
        
        // 设置活跃天数
        setupActiveDays()

        // 只在测试渠道显示
        val isTestChannel = PreInitApplicationManager.isTestChannel()
        // Visibility is decided once, after all listeners are wired, so a hidden panel is still
        // fully set up if something later shows it.
        if (isTestChannel) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
    
    /**
     * Refreshing on each attach picks up login or push registration changes that happened while
     * the view was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 设置数据
        refreshInfo()
    }
    
    private fun refreshInfo() {
        val oneYuanStatus = if (BaseApplication.privacyAccepted) "1分钱" else "原价支付"
        
        // 获取用户ID
        val isLoggedIn = LoginMsgHandler.getInstance().isLoggedIn
        val userId = if (isLoggedIn) {
            LoginMsgHandler.getInstance().userId2
        } else {
            "未登录"
        }
        
        // 获取设备ID
        val deviceId = DeviceIDUtil.getUniqueId(context)
        
        // 获取设备Token
        val deviceToken = UmengPushUtil.getRegistrationId2(context)
        
        // The environment label is a fixed string and is not derived from any configuration.
        binding.envText.setText("正式服")
        binding.oneYuanStatusText.setText(oneYuanStatus)
        binding.deviceIdText.setText(deviceId)
        binding.userIdText.setText(userId)
        binding.deviceTokenText.setText(deviceToken)
    }
    
    /**
     * 显示安装时间跳转设置
     */
    fun showInstallTimeSettings() {
        // 显示安装时间相关的views
        binding.installTimeTitle.setVisibility(View.VISIBLE)
        // Until this method runs, the install-time section keeps its layout visibility and its
        // button has no handler from this class.
        binding.installTimeContent.setVisibility(View.VISIBLE)
        
        // 设置安装时间跳转按钮点击事件
        binding.DeveloperViewBtnGoSetInstallTime.setOnThrottleClickListener {
            // Input is trimmed first, so surrounding spaces are ignored.
            val daysText = binding.installDaysInput.text.toString().trim()
            if (daysText.isNotEmpty()) {
                val days = daysText.toIntOrNull()
                // Text such as abc shows an error toast and leaves the stored install time
                // unchanged.
                if (days == null) {
                    showToast("请输入有效天数")
                    return@setOnThrottleClickListener
                }
                val calendar = Calendar.getInstance()
                // Entering 7 moves the calendar back seven days from now and stores that
                // timestamp; a negative number such as -3 moves it three days into the future.
                calendar.add(Calendar.DATE, -days)
                TimeEnableHelper.setInstallTimeMillis(calendar.timeInMillis)
                showToast("设置为${days}天前")
            } else {
                // Blank input resets the install time to the current moment.
                TimeEnableHelper.setInstallTimeMillis(System.currentTimeMillis())
                showToast("设置为当前时间")
            }
        }
    }
    
    /**
     * 设置活跃天数功能
     */
    fun setupActiveDays() {
        // 获取当前版本号
        val versionName = PackageUtil.getVersionName(ContextProvider.getInstance().getContext())
        // The key includes the version name, so each app version keeps its own count; for example,
        // version 3.2.0 uses the key 3.2.0_active_days.
        val activeDaysKey = "$versionName" + "_active_days"
        
        // 读取当前活跃天数
        val currentActiveDays = BaseStorageUtil.getInt(activeDaysKey, 0)
        
        // 更新UI显示
        binding.activeDaysText.setText("当前活跃天数：${currentActiveDays}")
        
        // 增加按钮点击事件
        binding.btnIncrementActiveDays.setOnClickListener {
                // The stored value is re-read on every tap instead of reusing currentActiveDays,
                // so repeated taps build on the latest saved count.
                val currentValue = BaseStorageUtil.getInt(activeDaysKey, 0)
                val newValue = currentValue + 1
                BaseStorageUtil.putInt(activeDaysKey, newValue)
                binding.activeDaysText.setText("当前活跃天数：${newValue}")
        }
        
        // 减少按钮点击事件
        binding.btnDecrementActiveDays.setOnClickListener {
                val currentValue = BaseStorageUtil.getInt(activeDaysKey, 0)
                val newValue = currentValue - 1 // 允许减到负数
                BaseStorageUtil.putInt(activeDaysKey, newValue)
                binding.activeDaysText.setText("当前活跃天数：${newValue}")
        }
    }
    
    /**
     * 显示渠道设置
     */
    fun showChannelSettings() {
        // 显示渠道相关的views
        binding.channelTitle.setVisibility(View.VISIBLE)
        // Like the install-time section, the channel controls only get their handler once the host
        // calls this method.
        binding.channelContent.setVisibility(View.VISIBLE)
        
        // 设置渠道跳转按钮点击事件
        binding.DeveloperViewBtnGoSetChannel.setOnThrottleClickListener {
            // Trimmed input is wrapped into a full channel name; typing abc builds
            // android_abc_market, which must pass MarketChannel.isValidChannel before ChannelUtils
            // stores it.
            val channelInput = binding.channelInput.text.toString().trim()
            if (channelInput.isNotEmpty()) {
                // 构建完整渠道名称
                val channel = "android_${channelInput}_market"
                
                // 验证渠道信息是否有效
                if (MarketChannel.isValidChannel(channel)) {
                    // 设置渠道
                    ChannelUtils.setChannel(channel)
                    showToast("设置为${channel}渠道")
                } else {
                    showToast("无效的市场渠道信息，请重新输入")
                }
            } else {
                showToast("请输入渠道信息")
            }
        }
    }
}
