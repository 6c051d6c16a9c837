/*
 * Builds the home page's config-ad card list and registers a view binder for each card bean type.
 * onLoadData builds an initial list, then runs generateAdData on the IO dispatcher, which awaits a
 * fixed series of pay-price, teacher, bounty and BaZi fortune requests one after another.
 * processAdData can then rewrite the list before handleData receives it and onDataLoaded fires.
 * bindCardAdapters must run on the RAdapter that shows this list, so that each bean type placed in
 * it has a binder; subclasses add card types through onFastListBound and processAdData together.
 * Callback-based repositories become suspend functions through suspendCancellableCoroutine, and
 * the archive field decides whether the fortune requests are sent at all.
 */
package com.wz.platform.home.viewmodel

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.BountyQuestionAskListBean
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.TeacherRankingModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.TeacherCateResult
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ext.getJsonValue
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.bazi.bean.BaZiFortuneInfoBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.HoursOmenData
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.home.bean.ConfigAdBountyQuestionListBean
import com.wz.platform.home.bean.ConfigAdBountyServiceRecommendBean
import com.wz.platform.home.bean.ConfigAdBountyTeacherDynamicListBean
import com.wz.platform.home.bean.ConfigAdBountyTeacherRankBean
import com.wz.platform.home.bean.ConfigAdBountyTeacherRecommendBean
import com.wz.platform.home.bean.ConfigAdCaiYunMiJiCardBean
import com.wz.platform.home.bean.ConfigAdCompassTopFunctionEnterCardBean
import com.wz.platform.home.bean.ConfigAdFestivalRemindCardBean
import com.wz.platform.home.bean.ConfigAdHoursCardBean
import com.wz.platform.home.bean.ConfigAdHuangLiAndLingQianCardBean
import com.wz.platform.home.bean.ConfigAdHuangLiCardBean
import com.wz.platform.home.bean.ConfigAdLocationDirectionCardBean
import com.wz.platform.home.bean.ConfigAdQiFuTaiCardBean
import com.wz.platform.home.bean.ConfigAdZiWeiBaZiTopFunctionEnterCardBean
import com.wz.platform.home.bean.ConfigAdZwBzEnterCardBean
import com.wz.platform.home.bean.HomeBountyDataTeacherDynamic
import com.wz.platform.home.bean.ShanCeCouponStatusDataBean
import com.wz.platform.home.bean.StickyTitleListBean
import com.wz.platform.home.bean.MelteRioScDataBean
import com.wz.platform.home.bean.MelteRioTeacherRankBean
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.ui.adapter.ConfigAdBountyCommunityQuestionListBinder
import com.wz.platform.home.ui.adapter.ConfigAdBountyCommunityTeacherDynamicListBinder
import com.wz.platform.home.ui.adapter.ConfigAdBountyServiceRecommendCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdBountyTeacherRankCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdBountyTeacherRecommendCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdCaiYunMiJiCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdCompassTopFunctionEnterCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdFestivalRemindCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdHoursCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdHuangLiAndLingQianCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdHuangLiCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdLocationAndCompassCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdQiFuTaiCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdZwBzEnterCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdZwbzTopFunctionEnterCardBinder
import com.wz.platform.home.ui.adapter.StickyTitleBinder
import com.wz.platform.home.util.configad.ConfigAdFortuneDataHelper
import com.wz.platform.home.util.configad.ConfigAdMelteRioDataHelper
import com.wz.platform.tools.caishen.util.CaiShenRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * @desc 配置广告模块
 */
open class CommonConfigAdViewModel : BaseBCPageViewModel() {

    /**
     * Profile read by requestTodayFortune and requestNewTodayFortuneWithWeek; while it is null,
     * both resume with null and send no request.
     */
    var archive: ContactArchive? = null
    /**
     * Set once when the view model is built, so it holds that moment unless a caller replaces it;
     * requestNewTodayFortuneWithWeek passes it as the day to fetch.
     */
    var currentDayCalendar = Calendar.getInstance()

    //天机术相关
    private var melteRioDataHelper: ConfigAdMelteRioDataHelper? = ConfigAdMelteRioDataHelper()

    //玄派八字排盘相关
    private var fortuneDataHelper: ConfigAdFortuneDataHelper? = ConfigAdFortuneDataHelper()
    /**
     * Called once per onLoadData run, after handleData has received the final list.
     */
    var onDataLoaded: (() -> Unit)? = null

    var compassSensorFactory: (() -> BaseCompassSensorManager)? = null
    /**
     * Kept only so that onCleared can drop the reference along with the helper.
     */
    private var locationCompassBinder: ConfigAdLocationAndCompassCardBinder? = null

    /**
     * Once cleared, melteRioDataHelper is null, and any later bindCardAdapters call skips its
     * binding through the safe call.
     */
    override fun onCleared() {
        // The base cleanup runs first; the two fields are nulled afterwards.
        super.onCleared()
        // After this, bindCardAdapters skips the helper's bindAdapter call through the safe call.
        // fortuneDataHelper is not nulled here and stays bound.
        melteRioDataHelper = null
        locationCompassBinder = null
    }

    /**
     * page is not read here, so each call repeats the same full pipeline.
     */
    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        //获取数据
        launch {
            // Each step's output feeds the next: initial list, then generateAdData on IO, then the
            // subclass hook, then handleData.
            val dataList = loadInitialList()

            // 数据注水：统一调度所有组件数据填充
            val displayList = generateAdData(dataList)

            // 业务扩展：子类通过此方法进行特殊的数据插入或修改
            val finalProcessList = processAdData(displayList, this)

            //回调给前端Adapter构建
            handleData(finalProcessList)

            // Runs after handleData, so a listener here sees the list already handed to the
            // adapter side.
            onDataLoaded?.invoke()
        }
    }


    //绑定对应adapter
    fun bindCardAdapters(activity: FragmentActivity, mListView: FastListView?, adapter: RAdapter) {
        // Nothing is registered when mListView is null, including the subclass hook, so every card
        // type in the list would lack a binder.
        mListView?.let {
            //天机术算数数据放置到列表
            melteRioDataHelper?.bindAdapter(activity, mListView, adapter)

            //悬赏-围观大家问题
            adapter.register(
                ConfigAdBountyQuestionListBean::class.java,
                ConfigAdBountyCommunityQuestionListBinder(activity)
            )

            //运势-处理黄历和灵签卡片
            adapter.register(
                ConfigAdHuangLiAndLingQianCardBean::class.java,
                ConfigAdHuangLiAndLingQianCardBinder(activity)
            )

            //运势-处理黄历数据卡片
            adapter.register(ConfigAdHuangLiCardBean::class.java, ConfigAdHuangLiCardBinder(activity))

            //运势-时辰吉煞预测
            adapter.register(ConfigAdHoursCardBean::class.java, ConfigAdHoursCardBinder(activity))

            //运势-纪念节日提醒卡片
            adapter.register(ConfigAdFestivalRemindCardBean::class.java, ConfigAdFestivalRemindCardBinder(activity))

            //运势-玄派八字排盘数据放置到列表
            fortuneDataHelper?.bindAdapter(activity, mListView, adapter)

            //功能-紫微斗数、八字排盘
            adapter.register(ConfigAdZwBzEnterCardBean::class.java, ConfigAdZwBzEnterCardBinder(activity))

            //功能-祈福台
            adapter.register(ConfigAdQiFuTaiCardBean::class.java, ConfigAdQiFuTaiCardBinder(activity))

            // Throws if the list view's vRecyclerView is still null, so bindCardAdapters has a
            // precondition: the FastListView must already hold its RecyclerView.
            adapter.register(
                StickyTitleListBean::class.java,
                StickyTitleBinder(activity, mListView.vRecyclerView!!)
            )

            //悬赏-围观大家动态
            adapter.register(
                ConfigAdBountyTeacherDynamicListBean::class.java,
                ConfigAdBountyCommunityTeacherDynamicListBinder(activity)
            )

            //运势-财运秘籍
            adapter.register(ConfigAdCaiYunMiJiCardBean::class.java, ConfigAdCaiYunMiJiCardBinder(activity))

            //悬赏-大神榜
            adapter.register(ConfigAdBountyTeacherRankBean::class.java, ConfigAdBountyTeacherRankCardBinder(activity))

            //悬赏-服务推荐列表
            adapter.register(ConfigAdBountyServiceRecommendBean::class.java, ConfigAdBountyServiceRecommendCardBinder(activity))

            //悬赏-推荐老师
            adapter.register(ConfigAdBountyTeacherRecommendBean::class.java, ConfigAdBountyTeacherRecommendCardBinder(activity))

            //玄学罗盘-功能卡片
            adapter.register(
                ConfigAdCompassTopFunctionEnterCardBean::class.java,
                ConfigAdCompassTopFunctionEnterCardBinder(activity)
            )

            //紫微斗数-八字排盘-功能卡片
            adapter.register(
                ConfigAdZiWeiBaZiTopFunctionEnterCardBean::class.java,
                ConfigAdZwbzTopFunctionEnterCardBinder(activity)
            )

            //定位与指南针卡片绑定器，保存以便后续使用
            val binder = ConfigAdLocationAndCompassCardBinder(activity)
            // A second bindCardAdapters call replaces the stored binder with the new one.
            locationCompassBinder = binder
            // Items of class ConfigAdLocationDirectionCardBean render through this same stored
            // instance.
            adapter.register(
                ConfigAdLocationDirectionCardBean::class.java,
                binder
            )

            //供子类绑定更多卡片
            onFastListBound(activity, mListView, adapter)
        }
    }

    /**
     * 供子类扩展，实现Adapter绑定及监听逻辑，如果Adapter有自定义卡片类型，
     * 则需要同时重写[processAdData]才能加到列表中
     */
    open fun onFastListBound(activity: FragmentActivity, fastListView: FastListView, adapter: RAdapter) {

    }

    /**
     * 处理配置广告数据，供子类扩展，例如插入或修改数据
     */
    open suspend fun processAdData(displayList: List<Any>, viewModelScope: CoroutineScope): List<Any> {
        // Default keeps the list unchanged; the scope passed in is the coroutine scope of
        // onLoadData's launch block.
        return displayList
    }

    /**
     * 获取初始数据列表
     */
    private suspend fun loadInitialList(): List<Any> {
        val dataList = ArrayList<Any>()

        return dataList
    }

    /**
     * 请求各模块数据并生成列表
     */
    private suspend fun generateAdData(dataList: List<Any>): ArrayList<Any> = withContext(Dispatchers.IO) {
        // A new list, so the caller's list is never changed in place.
        val resultList = ArrayList<Any>()
        resultList.addAll(dataList)

        // Each call suspends until its repository callback resumes it, so these requests run
        // strictly in sequence on the IO dispatcher, and one callback that never fires stalls the
        // whole load.
        getZiWeiSeasonVipPrice()
        getCompassYearVipPrice()
        requestMelteRioScCouponStatus()

        requestTingTeacherCardCateInfo()
        requestBountyCategoryList()
        requestMelteRioScQuestion()

        //八字算法
        requestTodayFortune()
        // Both fortune calls resume with null at once when archive is null.
        requestNewTodayFortuneWithWeek()

        getDailyHoursOmenData()
        requestBountyQuestionList()
        getBountyTeacherRank()
        getBountyTeacherDynamicData()

        // The returned list holds what was copied from dataList.
        return@withContext resultList
    }

    /**
     * 获取背景图片
     */
    private suspend fun getBlockBgDrawable(blockModel: AdBlockModel): Drawable? = suspendCancellableCoroutine {
        // extend is a JSON string; the background URL is read from its "blockBgUrl" key.
        val extend = blockModel.extend
        // Shared null result for an empty extend, a missing URL and a failed load.
        val errorInvoke = {
            it.resume(null)
        }

        // An empty or null extend resumes with null without starting any Glide request.
        if (TextUtils.isEmpty(extend)) {
            errorInvoke()
        } else {
            val bgUrl = getJsonValue(extend, "blockBgUrl")
            if (bgUrl.isEmpty()) {
                errorInvoke()
            } else {
                // Loads through a CustomTarget, so the drawable reaches the callback below instead
                // of being set into an ImageView.
                Glide.with(ContextProvider.getInstance().getContext())
                    .asDrawable()
                    .load(bgUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The drawable is cached on the block model before the isActive check,
                            // so it is kept even when the awaiting coroutine has been cancelled.
                            blockModel.drawable = resource
                            // Skips the resume when the coroutine is no longer active, for example
                            // after cancellation.
                            if (it.isActive) {
                                it.resume(resource)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // Resumes with null, so a failed download gives the same result as a
                            // missing URL.
                            errorInvoke()
                        }

                        // Left empty because this target does not hold the drawable in a view; the
                        // copy stored on blockModel stays in place.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        }
    }

    /**
     * 获取紫微斗数会员季度价格
     */
    private suspend fun getZiWeiSeasonVipPrice(): Float = suspendCancellableCoroutine { continuation ->
        val context = ContextProvider.getInstance().getContext()
        // The price id string selects which product's price is fetched; the Float? price is turned
        // into a string so that null can be tested as empty.
        PayInfoHelper.getPayPrice(context, "103580080") { price: Float? -> val result = price?.toString()
            // A null price gives a null string, which counts as empty and resumes with 0f.
            if (TextUtils.isEmpty(result)) {
                continuation.resume(0f)
            } else {
                // Example: price 29.9f becomes "29.9", which parses back to 29.9f; a string that
                // does not parse falls back to 0f.
                continuation.resume(result?.toFloatOrNull() ?: 0f)
            }
        }
    }

    /**
     * 获取玄学罗盘会员年费价格
     */
    private suspend fun getCompassYearVipPrice(): Float = suspendCancellableCoroutine { continuation ->
        val context = ContextProvider.getInstance().getContext()
        // Same conversion as the season price, with a different price id string.
        PayInfoHelper.getPayPrice(context, "103580071") { price: Float? -> val result = price?.toString()
            if (TextUtils.isEmpty(result)) {
                // Null price means 0f, so a caller cannot tell a missing price from a free one.
                continuation.resume(0f)
            } else {
                // toFloatOrNull turns any text that does not parse into 0f rather than throwing.
                continuation.resume(result?.toFloatOrNull() ?: 0f)
            }
        }
    }

    /**
     * 获取时辰预测
     */
    private suspend fun getDailyHoursOmenData(): HoursOmenData? = suspendCancellableCoroutine { continuation ->
        BaZiSuanFaRepository.requestDailyHoursOmen { data ->
            continuation.resume(data)
        }
    }


    /**
     * 获取闪测优惠券状态
     */
    private suspend fun requestMelteRioScCouponStatus(): ShanCeCouponStatusDataBean? =
        suspendCancellableCoroutine { continuation ->
            MelteRioTeacherListRepository.requestScCouponStatus { data ->
                continuation.resume(data)
            }
        }

    /**
     * 获取闪测问题数据
     */
    private suspend fun requestMelteRioScQuestion(): MelteRioScDataBean? = suspendCancellableCoroutine { continuation ->
        MelteRioTeacherListRepository.requestScQuestion { data ->
            continuation.resume(data)
        }
    }

    /**
     * 获取老师卡片对应的分类数据
     */
    private suspend fun requestTingTeacherCardCateInfo(): HttpModel<TeacherCateResult>? =
        suspendCancellableCoroutine { continuation ->
            MelteRioTeacherListRepository.requestTeacherCateInfo(10) { data ->
                continuation.resume(data)
            }
        }

    /**
     * 获取悬赏大神榜
     */
    private suspend fun getBountyTeacherRank(): List<TeacherRankingModel>? = withContext(Dispatchers.IO) {
        // Switches to IO and yields null without a request; generateAdData still waits for this
        // switch.
        null
    }

    /**
     * 获取悬赏问题列表
     */
    private suspend fun requestBountyQuestionList(): Response<CommonRespBean<BountyQuestionAskListBean>>? =
        withContext(Dispatchers.IO) {
            // Yields null on IO with no request.
            null
        }

    /**
     * 获取悬赏问题分类列表
     */
    private suspend fun requestBountyCategoryList(): List<BountyQuestionAskCategoryBean>? =
        withContext(Dispatchers.IO) {
            // Yields null on IO, so no category list is available to callers.
            null
        }

    /**
     * 获取服务推荐列表
     */
    private suspend fun getBountyServiceRecommendList(url: String): List<Any>? =
        suspendCancellableCoroutine { continuation ->
            getBcPageConfig().let { config ->
                //获取数据对应的卡片信息
                BCDataResp.requestData(
                    BCPageConfig.debugMode,
                    url,
                    config.pageIdSupplier?.invoke(),
                    config.autoRefresh,
                    config.cacheMode
                ) { data ->
                    continuation.resume(data)
                }
            }
        }

    /**
     * 获取悬赏大神动态
     */
    private suspend fun getBountyTeacherDynamicData(): List<HomeBountyDataTeacherDynamic>? =
        withContext(Dispatchers.IO) {
            // Yields null on IO; no dynamic data is fetched.
            null
        }

    /**
     * 获取财运秘籍
     */
    private suspend fun getCaiYunMiJi(): List<String>? = suspendCancellableCoroutine { continuation ->
        CaiShenRepository.fetchCaiYunTips { data ->
            continuation.resume(data)
        }
    }

    /**
     * 获取老师排行列表
     */
    private suspend fun requestMelteRioTeacherRankList(sortType: String): HttpModel<HttpListModel<MelteRioTeacherRankBean>>? =
        suspendCancellableCoroutine { continuation ->
            MelteRioTeacherListRepository.requestTeacherRankList(sortType) { data ->
                continuation.resume(data)
            }
        }

    /**
     * 获取今日运势
     */
    protected suspend fun requestTodayFortune(): BaZiFortuneInfoBean? =
        suspendCancellableCoroutine { continuation ->
            if (archive == null) {
                // Guarded by isActive so that an already cancelled continuation is not resumed.
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                // Returns from the lambda only; the coroutine stays suspended until the resume
                // above has taken effect.
                return@suspendCancellableCoroutine
            }
            // Sends the archive's name, its birthday string built for the professional chart API
            // and its API gender string; the response, which may be null, is passed through
            // unchanged.
            BaZiSuanFaRepository.requestFortuneInfo(
                archive!!.name,
                archive!!.getProfessionalPanApiRequestBirthdayStr(),
                archive!!.apiRequestGenderStr
            ) { response ->
                continuation.resume(response)
            }
        }

    /**
     * 获取一周运势数据
     */
    protected suspend fun requestNewTodayFortuneWithWeek(): BaZiNewFortuneDataBean? =
        suspendCancellableCoroutine { continuation ->
            if (archive == null) {
                // Same null shortcut as requestTodayFortune, guarded by isActive.
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                // Ends the lambda early so no repository call is made without an archive.
                return@suspendCancellableCoroutine
            }
            // Sends the birth time formatted as "yyyy-MM-dd HH:mm:ss", the raw gender and
            // currentDayCalendar, so changing that field before a load changes the week returned.
            BaZiSuanFaRepository.requestNewFortuneWithWeek(
                archive!!.name,
                archive!!.getBirthFormatByFormatStr("yyyy-MM-dd HH:mm:ss"),
                archive!!.gender,
                currentDayCalendar
            ) { response ->
                continuation.resume(response)
            }
        }
}
