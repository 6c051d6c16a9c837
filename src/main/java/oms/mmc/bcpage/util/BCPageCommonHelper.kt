/*
 * Connects ad data to a MultiTypeAdapter. loadData passes the request straight to BCDataResp.
 * registerViewBinders registers AdEmptyModel with a single binder and AdBlockModel with several
 * binders: the seven built-ins plus any extras. A class linker then picks one binder for each item
 * from its layoutType. The linker can only return classes present in the delegate array, so extra
 * binders and the custom linker are meant to be supplied together.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.lzy.okgo.cache.CacheMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder2
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder3
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder5
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder6
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder7
import oms.mmc.bcpage.viewbinder.AdEmptyViewBinder
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdEmptyModel

object BCPageCommonHelper {

    /**
     * 默认的额外类型关联, 未匹配的 layoutType 使用 AdBlockViewBinder1
     */
    private fun internalMoreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        // Any layoutType the built-in when does not match, for example 6 or 9, renders with the
        // first binder.
        return AdBlockViewBinder1::class
    }


    /**
     * 加载广告数据
     */
    @JvmOverloads
    @JvmStatic
    fun loadData(
            isDebug: Boolean,
            pageId: String,
            channelId: String?,
            useCache: Boolean = false,
            cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
            subChannelId: String? = null,
            callback: (data: AdDataModel) -> Unit) {
        // Arguments pass through unchanged. @JvmOverloads gives Java overloads that may leave out
        // the defaulted parameters before callback.
        BCDataResp.requestAdData(isDebug, pageId, channelId, useCache, cacheMode, subChannelId, callback)
    }

    /**
     * 注册广告相关的 ViewBinder
     */
    @JvmStatic
    fun registerViewBinders(
            activity: FragmentActivity,
            adapter: MultiTypeAdapter,
            config: BCPageConfig,
            moreViewDelegate: ((context: FragmentActivity, delegates: MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = ::internalMoreViewDelegate,
            moreClassLinker: ((item: AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>)? = BCPageCommonHelper::internalMoreClassLinker) {
        // Empty placeholders do not depend on config.
        adapter.register(AdEmptyModel::class.java, AdEmptyViewBinder())

        // The delegate list is built first because to(...) needs every binder the linker might
        // return.
        val typeList = toViewDelegate(activity, config, moreViewDelegate)

        // This is a one-to-many registration. Each class the linker returns must be one of the
        // classes in typeList.
        adapter.register(AdBlockModel::class.java)
                .to(*typeList)
                .withKotlinClassLinker { _, itemData ->
                    // 按 layoutType 选择内置的 ViewBinder, 其余交给 moreClassLinker
                    when (itemData.layoutType) {
                        // layoutType values 0 to 5 map in order to binders 1 to 6.
                        0 -> AdBlockViewBinder1::class
                        1 -> AdBlockViewBinder2::class
                        2 -> AdBlockViewBinder3::class
                        3 -> AdBlockViewBinder4::class
                        4 -> AdBlockViewBinder5::class
                        5 -> AdBlockViewBinder6::class
                        // layoutType 6 is not listed, so it goes to else. With the default
                        // moreClassLinker it ends up with AdBlockViewBinder1; passing null for
                        // moreClassLinker means such an item reaches the !! on a null value.
                        7 -> AdBlockViewBinder7::class
                        else -> moreClassLinker!!.invoke(itemData)
                    }
                }
    }

    /**
     * 创建内置的ViewDelegate, 可通过 addViewDelegate 增加多余的ViewDelegate
     */
    private fun toViewDelegate(
            context: FragmentActivity,
            pageConfig: BCPageConfig,
            addViewDelegate: ((context: FragmentActivity, delegates: MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)?
    ): Array<ItemViewDelegate<AdBlockModel, *>> {
        // Every built-in binder receives the same activity and the same pageConfig instance.
        val delegates = mutableListOf<ItemViewDelegate<AdBlockModel, *>>(
                AdBlockViewBinder1(context, pageConfig),
                AdBlockViewBinder2(context, pageConfig),
                AdBlockViewBinder3(context, pageConfig),
                AdBlockViewBinder4(context, pageConfig),
                AdBlockViewBinder5(context, pageConfig),
                AdBlockViewBinder6(context, pageConfig),
                AdBlockViewBinder7(context, pageConfig)
        )
        // A null addViewDelegate adds nothing. Extra delegates are appended
        // after the seven built-ins.
        addViewDelegate?.invoke(context, delegates)
        // The hook adds its binders after the seven built-ins, so a custom linker can return their
        // classes.
        return delegates.toTypedArray()
    }

    /**
     * 默认不添加额外的 ViewDelegate
     */
    private fun internalMoreViewDelegate(
            context: FragmentActivity,
            delegates: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
    }

}
