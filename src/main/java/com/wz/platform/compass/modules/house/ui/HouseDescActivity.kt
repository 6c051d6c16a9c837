/*
 * Shows a house analysis report as a fixed list: the base list activity renders items from
 * HouseDescViewModel, and each item's model class picks the view binder that draws it. The view
 * model is created lazily by viewModels. In getViewModel it is given this activity and the
 * launching intent, and every binder then shares it, so the binders and the activity act on one
 * instance. The list has neither pull-to-refresh nor load-more. Back presses go through the view
 * model, which may consume them.
 */
package com.wz.platform.compass.modules.house.ui

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.FengShuiWenTi
import com.wz.platform.compass.modules.house.model.GaiShanFangFa
import com.wz.platform.compass.modules.house.model.JiWeiLiYong
import com.wz.platform.compass.modules.house.model.PingAnFangFa
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi
import com.wz.platform.compass.modules.house.viewbinder.HouseChooseSuggestViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HouseFsAnalysisViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HouseFswtViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HouseGaiShanFangFaViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HouseInfoViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HouseJiWeiLiYongViewBinder
import com.wz.platform.compass.modules.house.viewbinder.HousePingAnFangFaViewBinder
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

@Route(path = "/house/analysisDesc")
class HouseDescActivity : BaseFastListActivity() {
    private val viewModelLazy by viewModels<HouseDescViewModel>()

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.apply {
            layoutId = R.layout.house_activity_zhaizhu_desc
            isRefreshable = false
            isLoadMoreEnabled = false
        }
    }

    override fun getViewModel(): BaseFastViewModel {
        // Attach and parse run on every call, before the instance is returned to the base class.
        viewModelLazy.attachActivity(this)
        viewModelLazy.parseIntent(intent)
        return viewModelLazy
    }

    override fun onItemRegister2(adapter: RAdapter) {
        // Each model class is paired with one binder, and every binder receives the same view
        // model instance.
        adapter.register(
            //宅主信息
            ZhaiZhuInfoModel::class.java, HouseInfoViewBinder(
                viewModelLazy
            )
        )
        adapter.register(
            //住宅风水分析
            ZhuZhaiFengShuiFenXi::class.java, HouseFsAnalysisViewBinder(
                viewModelLazy
            )
        )

        adapter.register(
            //住宅选择建议
            ZhuZhaiChooseSuggestModel::class.java,
            HouseChooseSuggestViewBinder(viewModelLazy)
        )
        adapter.register(
            //风水问题
            FengShuiWenTi::class.java, HouseFswtViewBinder(
                viewModelLazy
            )
        )
        adapter.register(
            //吉位利用
            JiWeiLiYong::class.java,
            HouseJiWeiLiYongViewBinder(
                viewModelLazy
            )
        )
        adapter.register(
            //改善风水
            GaiShanFangFa::class.java,
            HouseGaiShanFangFaViewBinder(viewModelLazy)
        )

        adapter.register(
            //平安风水
            PingAnFangFa::class.java,
            HousePingAnFangFaViewBinder(viewModelLazy)
        )
    }

    override fun initView() {
        super.initView()
        fastListView?.vTopBarView?.adjustTitle()
    }

    override fun onBackPressedSupport() {
        // There are three cases. If interceptBackLiveData holds false, the default back runs. If
        // it holds true or has no value yet (null is not equal to false), handleBack is asked, and
        // the default back runs only when it returns false. So a null value still lets the view
        // model consume the press.
        if (viewModelLazy.interceptBackLiveData().value == false)
            super.onBackPressedSupport()
        else if (!viewModelLazy.handleBack())
            super.onBackPressedSupport()
    }
}
