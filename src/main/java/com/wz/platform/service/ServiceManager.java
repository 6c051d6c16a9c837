/*
 * Maps each service interface to an implementation class and keeps one instance per service.
 * register stores the class and drops any cached instance. find builds the instance on first use
 * with the no-argument constructor, calls init with the ContextProvider's context and caches it.
 * Each getter calls find for one service, and the alias getters return the same instance as their
 * partner.
 */
package com.wz.platform.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.wz.platform.service.modules.AppModuleService;
import com.wz.platform.service.modules.BaZiPanService;
import com.wz.platform.service.modules.FlutterBoostService;
import com.wz.platform.service.modules.HomeService;
import com.wz.platform.service.modules.HuangLiService;
import com.wz.platform.service.modules.VipService;
import com.wz.platform.service.modules.ZiWeiService;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.fast.base.util.ContextProvider;

/**
 * 各模块服务的查找入口。
 * <p>
 * 每个模块把它的 ARouter 服务实现（@Route 的 IProvider）登记在这里；取用时与 ARouter 一样只建一个实例，
 * 并先以应用 Context 调用它的 init。登记由应用启动时完成。
 * 模块没有登记实现时返回 null。
 */
public final class ServiceManager {

    public static final ServiceManager instance = new ServiceManager();

    /**
     * Implementation classes keyed by service interface: register writes entries and find reads
     * them.
     */
    private final Map<Class<?>, Class<? extends IProvider>> implementations = new HashMap<>();
    /**
     * Created instances keyed by service interface. An entry is added only after its init has
     * returned.
     */
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * 登记模块服务的实现类；同一服务再次登记时以新的为准。
     */
    public static synchronized <T extends IProvider> void register(Class<T> service, Class<? extends T> implementation) {
        instance.implementations.put(service, implementation);
        // Dropping the cached instance makes the next find build the newly registered class
        // instead of returning the old one.
        instance.providers.remove(service);
    }

    private synchronized <T> T find(Class<T> service) {
        IProvider provider = providers.get(service);
        if (provider == null) {
            Class<? extends IProvider> implementation = implementations.get(service);
            if (implementation == null) {
                return null;
            }
            try {
                // An implementation needs a public no-argument constructor. A missing or throwing
                // one surfaces as IllegalStateException wrapping the reflective error.
                provider = implementation.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + implementation.getName(), e);
            }
            Context context = ContextProvider.getInstance().getContext();
            // init runs before the instance is cached, so a provider whose init throws is not
            // kept, and the next call builds a new one.
            provider.init(context);
            providers.put(service, provider);
        }
        // register's signature requires the implementation to extend the service type, so this
        // cast holds for entries registered through it.
        return service.cast(provider);
    }

    public AppModuleService getAppModuleService() {
        return find(AppModuleService.class);
    }

    public FlutterBoostService getFlutterBoostService() {
        return find(FlutterBoostService.class);
    }

    public FlutterBoostService flutterBoostService() {
        return getFlutterBoostService();
    }

    public HuangLiService getHuangLiService() {
        return find(HuangLiService.class);
    }

    public HomeService getHomeService() {
        return find(HomeService.class);
    }

    public VipService getVipService() {
        return find(VipService.class);
    }



    public BaZiPanService getBaZiPanService() {
        return find(BaZiPanService.class);
    }

    public BaZiPanService getBaziService() {
        return getBaZiPanService();
    }

    public ZiWeiService getZiWeiService() {
        return find(ZiWeiService.class);
    }
}
