/*
 * Sets the app up at process start. It installs the app config and compass map config, stores a
 * pre-init callback, and binds each module service interface to its implementation in
 * ServiceManager, all before CommonApplication.onCreate runs. The callback later initializes the
 * time helper and calls init3 on the registered app module service.
 */
package dragon.compass.android

import android.app.Application
import com.wz.flutterboost.FlutterBoostServiceImpl
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.bazi.BaZiPanServiceImpl
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.home.CommonApplication
import com.wz.platform.home.HomeServiceImpl
import com.wz.platform.home.manager.PreInitApplicationManager
import com.wz.platform.home.util.TimeEnableHelper
import com.wz.platform.huangli.HuangLiServiceImpl
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.AppModuleService
import com.wz.platform.service.modules.BaZiPanService
import com.wz.platform.service.modules.FlutterBoostService
import com.wz.platform.service.modules.HomeService
import com.wz.platform.service.modules.HuangLiService
import com.wz.platform.service.modules.ZiWeiService
import com.wz.platform.ziwei.ZiWeiServiceImpl
import dragon.compass.android.impl.XLCompassAppConfig
import dragon.compass.android.impl.XLCompassMapConfig

class XLCompassApplication : CommonApplication() {
  override fun onCreate() {
    AppConfigHolder.getLazyInstance().setCurrentAppConfig(XLCompassAppConfig())
    CompassListManager.getInstance().setMapConfig(XLCompassMapConfig())
    // This only stores the callback; onPreInit runs when PreInitApplicationManager invokes it, and
    // its lookup depends on the AppModuleService registration below.
    PreInitApplicationManager.setInitCallback { application -> onPreInit(application) }
    // The module services are registered with ServiceManager here, at the start.
    ServiceManager.register(AppModuleService::class.java, XLAppModuleServiceImpl::class.java)
    ServiceManager.register(HuangLiService::class.java, HuangLiServiceImpl::class.java)
    ServiceManager.register(FlutterBoostService::class.java, FlutterBoostServiceImpl::class.java)
    ServiceManager.register(BaZiPanService::class.java, BaZiPanServiceImpl::class.java)
    ServiceManager.register(ZiWeiService::class.java, ZiWeiServiceImpl::class.java)
    ServiceManager.register(HomeService::class.java, HomeServiceImpl::class.java)
    // The base onCreate is called last, so the configs and registrations above already exist when
    // the base setup runs.
    super.onCreate()
  }

  private fun onPreInit(application: Application) {
    TimeEnableHelper.initialize()
    // The ?. skips init3 when ServiceManager returns no AppModuleService.
    ServiceManager.getInstance().getAppModuleService()?.init3(application)
  }
}
