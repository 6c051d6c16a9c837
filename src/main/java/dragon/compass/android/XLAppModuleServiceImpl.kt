/*
 * Supplies this app's implementation of the AppModuleService contract, exposed under a router
 * path. It returns the app's module functions and its low-price pay settlement. init3 sets up
 * one-key login and login-message handling, and attachApplication wires Umeng and vendor system
 * push. Several hooks are empty or defer to the interface defaults. XLCompassApplication registers
 * this class with ServiceManager and calls init3 from its pre-init callback.
 */
package dragon.compass.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.basesdkplug.SdkPlugin
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.core.OneKeyLoginType
import com.velviria.push.core.MMCPushAgent
import com.velviria.push.core.bizs.register.phonesystempush.HonorSystemPush
import com.velviria.push.core.bizs.register.phonesystempush.HuaWeiSystemPush
import com.velviria.push.core.bizs.register.phonesystempush.OppoSystemPush
import com.velviria.push.core.bizs.register.phonesystempush.VivoSystemPush
import com.velviria.push.core.bizs.register.phonesystempush.XiaoMiSystemPush
import com.umeng.message.PushAgent
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.home.controler.HomePushHandle
import com.wz.platform.service.app.AppModuleFunction
import com.wz.platform.service.modules.AppModuleService
import dragon.compass.android.impl.XLAppModuleFunctionImpl
import dragon.compass.android.impl.XLCompassLoginMsgClickHandle
import dragon.compass.android.impl.XLLowPricePaySettlement
import dragon.compass.android.util.XLShanYanQuickHelper
import dragon.compass.android.util.XLUVerifyQuickHelper
import oms.mmc.tools.Umeng

@Route(path = "/app_ziwei/service")
class XLAppModuleServiceImpl: AppModuleService {
  /**
   * Each call builds a new instance instead of reusing one.
   */
  override fun getModuleFunction(): AppModuleFunction {
    return XLAppModuleFunctionImpl()
  }

  override fun getPaySettlement(): ISettlement {
    return XLLowPricePaySettlement()
  }

  override fun init3(application: Application) {
    // The configured one-key login type picks the provider: SHANYAN uses the ShanYan helper, and
    // any other value falls back to the UVerify helper.
    if (SdkPlugin.getInstance().appConfig.oneKeyLoginType == OneKeyLoginType.SHANYAN) {
      XLShanYanQuickHelper.startQuickLogin(application, "YOUR_SHANYAN_APP_ID")
    } else {
      XLUVerifyQuickHelper.startUVerifyLogin(application)
    }

    //登录消息点击
    LoginMsgHandler.getInstance().setMsgClickListener(XLCompassLoginMsgClickHandle())
    LoginMsgHandler.getInstance().init(application, false)
    LoginMsgHandler.getInstance().registerCallbacks(application)
  }

  override fun init(context: Context?) {
  }

  override fun attachApplication(app: Application) {
    val umengKey = Umeng.getAppKey(app)
    val processHuaWeiId = Umeng.getPushKey(app)

    // Push is set up only when both the Umeng app key and the push key are non-empty; otherwise no
    // push agent, vendor push or handler is registered.
    if (!TextUtils.isEmpty(umengKey) && !TextUtils.isEmpty(processHuaWeiId)) {
      PushAgent.setup(app, umengKey, Umeng.getMessageSecret(app))

      // At most one vendor push is registered, chosen by the first channel check that matches; a
      // channel that matches none still gets Umeng setup and MMCPushAgent init.
      if (ChannelUtils.isXiaomi()) { //小米
        MMCPushAgent.getInstance().registerSystemPush(app,
            XiaoMiSystemPush("YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY"))
      }else if (ChannelUtils.isHuawei()) { //华为
        MMCPushAgent.getInstance().registerSystemPush(app, HuaWeiSystemPush())
      } else if (ChannelUtils.isOppo()) { //OPPO
        MMCPushAgent.getInstance().registerSystemPush(app, OppoSystemPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET"))
      } else if (ChannelUtils.isVivo()) { //VIVO
        MMCPushAgent.getInstance().registerSystemPush(app, VivoSystemPush())
      } else if (ChannelUtils.isHonor()) { //荣耀
        MMCPushAgent.getInstance().registerSystemPush(app, HonorSystemPush())
      }

      // Init runs after any vendor push is registered, and the push handler is set after init.
      MMCPushAgent.getInstance().init(app, app.packageName)
      MMCPushAgent.getInstance().setPushHandler(HomePushHandle())
    }
  }

  override fun setAgreed(context: Context, sign: Boolean) {
  }

  override fun isReady(): Boolean {
    return super.isReady()
  }

  override fun onContextReady(context: Context) {
  }

  override fun openPage(
    activity: Activity,
    router: String,
    isLogin: Boolean,
    isVip: Boolean,
    callback: (() -> Unit)?
  ) {
    super.openPage(activity, router, isLogin, isVip, callback)
  }
}
