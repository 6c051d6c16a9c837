/*
 * Shows the home screen's mine tab as a single-layout list page whose data comes from
 * XLMineVipViewModel, bound to this page's config. setupList binds the layout and sends taps on
 * the user header to the login page or, once logged in, to the profile page. onResume and
 * onSupportVisible redraw the header from LoginMsgHandler. lastLoginState caches the
 * personal-recommendation flag so the list reloads only when that flag changes between visits.
 */
package dragon.compass.android.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.helper.LoginCoreUtil
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.util.CompassStorage
import dragon.compass.android.R
import dragon.compass.android.databinding.FragmentXlHomeMineTabBinding
import dragon.compass.android.util.XLShanYanQuickHelper
import dragon.compass.android.viewmodel.XLMineVipViewModel
import mmc.image.MMCImageLoader
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.fastlist.config.FastListConfig

@StabilityInferred(parameters = 0)
class XLHomeMineTabFragment :
    BaseAdFragment() {


    private var binding: FragmentXlHomeMineTabBinding? = null
    /**
     * Despite its name this holds the personal-recommendation flag read when the fragment is
     * built, not a login state; onSupportVisible compares the current flag with it.
     */
    private var lastLoginState = CompassStorage.instance.isPersonRecommendOpen()


    /**
     * Read live on every access, so after the flag changes this matches the value that set off the
     * reload.
     */
    override val isNeedPrivacyData: Boolean
        get() = CompassStorage.instance.isPersonRecommendOpen()

    override val pageType: String
        get() = "498"
    override val pageConfig: BCPageConfig
        get() {
            // Each read takes the base config and sets the banner height and channel;
            // bindBCPageViewModel hands the result to the view model.
            val config = super.pageConfig
            config.bannerHeight = 755
            config.channelId = AppConfigHolder.lazyInstance.currentAppConfig.getChannelId()
            return config
        }


    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        //设置为单一布局类型即可对到目前页面
        config.layoutId = R.layout.fragment_xl_home_mine_tab
        config.loadingEnabled = false
    }

    override fun setupList(view: View) {
        super.setupList(view)
        // refreshUserInfo needs this set first; before that every binding?. call does nothing and
        // the header keeps its layout defaults.
        binding = FragmentXlHomeMineTabBinding.bind(view)

        //调整顶部TitleView
        listView?.vTopBarView?.adjustTitle()

        //登入点击事件
        binding?.userRoot?.setOnClick { onLoginEntryClicked(this) }
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(0, 0, 0, 90.dpToPxInt(), "linear_vertical_type", 0)
        )
    }

    override val privacyDataIndex: Int
        get() = 1

    /**  ================================================================ 获取接口数据 ================================================================ */

    //使用XLMineVipViewModel并绑定页面配置
    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // viewModels() is scoped to this fragment, so later calls return the same instance rather
        // than a new one.
        val vipViewModel :XLMineVipViewModel by viewModels()
        vipViewModel.bindPageConfig(pageConfig)
        return vipViewModel
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the login or profile page shows the new login
        // state.
        refreshUserInfo()
    }

    //登入
    private fun startLogin() {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            LoginMsgHandler.getInstance().msgClickListener.openProfilePage(context, false)
        } else {
            // Applies the quick-login UI config first so it is in place when the login page opens.
            XLShanYanQuickHelper.applyUiConfig(_mActivity)
            LoginMsgHandler.getInstance().msgClickListener.openLoginPage(context)
        }
    }

    //更新当前用户信息
    @SuppressLint("SetTextI18n")
    private fun refreshUserInfo() {
        val loginMsgHandler = LoginMsgHandler.getInstance()
        if (loginMsgHandler.isLoggedIn) {
            MMCImageLoader.getInstance().loadImage(
                activity,
                loginMsgHandler.userInfo.avatar,
                binding?.avatarImage,
                R.drawable.xl_mobile_home_mine_user_head_default
            )
            binding?.userNameText?.text = loginMsgHandler.userInfo.nickName
            binding?.userNameText?.visibility = View.VISIBLE
            binding?.goToLoginText?.visibility = View.GONE
            binding?.loginArrowImage?.visibility = View.GONE

            val timestamp = loginMsgHandler.userInfo.birthday
            val timezone = loginMsgHandler.userInfo.timezone
            val time = LoginCoreUtil.formatBirthday(timestamp, timezone)
            val hour = getString(R.string.oms_mmc_hour)
            //此处是判定是否有时间出生，如果有则需要拼接
            if (timestamp != 0L) {
                binding?.userBirthdayText?.text = "${time}${hour}"
            }
            binding?.userBirthdayText?.visibility = View.VISIBLE
        } else {
            // When logged out, the avatar goes back to the default image and the name and birthday
            // are hidden in favour of the login prompt.
            binding?.avatarImage?.setImageResource(R.drawable.xl_mobile_home_mine_user_head_default)
            binding?.userNameText?.visibility = View.GONE
            binding?.userBirthdayText?.visibility = View.GONE
            binding?.goToLoginText?.visibility = View.VISIBLE
            binding?.loginArrowImage?.visibility = View.VISIBLE
        }
    }

    //登入按钮被点击
    private fun onLoginEntryClicked(fragment: XLHomeMineTabFragment) {
        // The click is logged before the login or profile page opens.
        EventHandle.trackEvent("V412geren_denglu|登陆入口")
        fragment.startLogin()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        EventHandle.trackEvent("V412geren_zhongxin|个人中心入口")
        refreshUserInfo()
        val isOpen = CompassStorage.instance.isPersonRecommendOpen()
        // Example: the flag is false when built and the user turns it on; on the next visit true
        // differs from false, so true is stored and the data reloads once, and later visits skip
        // the reload.
        if (lastLoginState != isOpen) {
            lastLoginState = CompassStorage.instance.isPersonRecommendOpen()
            bcPageViewModel?.invokeLoadData()
        }
    }


}
