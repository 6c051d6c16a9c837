/*
 * Shows the result for one room type of a saved home layout. It fetches detail data for the
 * current result parameters, fills an info panel and a detail panel from it, and lists the other
 * eight entries in a two-column grid. initData reads the arguments and decides the unlocked state
 * from the saved record or membership. It then registers a broadcast receiver, sets up the grid
 * and listeners, builds the nine lock entries and calls loadData, which sets the lock masks before
 * starting the request. Buying runs from the blur layers through the buy dialog, the activity's
 * name picker and the settlement payment, and ends in loadData with isUnlocked set; dragging
 * further up at the bottom of the scroll view hands control to the listener through onSwipeUp.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.model.Response
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.JiajvFragmentJiajvResultBinding
import com.wz.platform.compass.modules.jiajvfengshui.model.BaZhaiDetailData
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvBean
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvLockBean
import com.wz.platform.compass.modules.jiajvfengshui.settlement.JiajvSettlement
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvResultActivity
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvZhaiZhuRecordActivity
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.JiajvListRecAdapter
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.JiaJvBuyDialog
import com.wz.platform.compass.modules.jiajvfengshui.util.JiaJvRecordManager
import com.wz.platform.compass.modules.jiajvfengshui.util.JiajvRequest
import com.wz.platform.compass.modules.jiajvfengshui.util.JiajvResultParamsHelper
import com.wz.platform.compass.modules.jiajvfengshui.util.XuanKonFeiXingUtils
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.pay.user.SettlementManager

import me.jessyan.autosize.utils.AutoSizeUtils
import me.yokeyword.fragmentation.SupportFragment

import mmc.image.MMCImageLoader

import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.applyForegroundSpan
import oms.mmc.fast.base.ext.onClick
import oms.mmc.util.L

/**
 * 结果页 Fragment（单方位详情展示）
 * - 内部通过 isUnlocked 区分：已解锁 / 未解锁
 */
@StabilityInferred(parameters = 0)
class JiajvResultFragment : BaseFastFragment<JiajvFragmentJiajvResultBinding>() {

    /**
     * Fallback values; initData overwrites both from the "type" and "fangwei" arguments and uses
     * the same defaults when those are absent.
     */
    private var roomType: String? = "gate"
    private var fangwei: String? = "north"
    private var resultParams: String? = null
    /**
     * Set by onNestedScrollChanged and cleared by setUserVisibleHint; onFragmentTouch reads it so
     * the swipe-up handoff only happens at the bottom.
     */
    private var isAtBottom = false
    /**
     * Drives the lock masks in updateViewVisibility; after initData, only onDelayedRecordSaved can
     * set it back to false.
     */
    private var isUnlocked = false
    /**
     * Y of the last ACTION_DOWN; onFragmentTouch measures the upward drag from it.
     */
    private var touchStartY = 0f
    /**
     * Makes onPayStatusChanged drop the first value delivered by observeRecord and react only to
     * later ones.
     */
    private var skipFirstSaveCallback = true
    /**
     * Main-looper handler used to delay the reaction to a record change by 500 ms.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled once by initLockBeans with nine entries; their order defines the positions used by
     * bindDetailData and showSameRoomInfo.
     */
    private val lockBeans: MutableList<JiajvLockBean> = ArrayList()

    // 列表数据适配器
    private var listAdapter: JiajvListRecAdapter? = null
    /**
     * Registered in registerLoginReceiver and unregistered in onDestroy.
     */
    private var receiver: AysnOrderReceiver? = null

    // 结算实例
    private val settlement: JiajvSettlement?

    interface FragmentListener {
        // Called from onFragmentTouch when the user drags up by more than 150dp while the scroll
        // view is at its bottom.
        fun onSwipeUp(fragment: SupportFragment)
        // Receives the name of a tapped grid entry, except the entry at index 7, which opens the
        // record screen instead.
        fun onLockSelected(roomType: String)
    }

    /**
     * Set from outside through setFragmentListener; while it is null, grid taps do nothing and
     * swipe-up is not reported.
     */
    private var listener: FragmentListener? = null

    // ---------------- Lifecycle ----------------
    override fun createBinding(): JiajvFragmentJiajvResultBinding {
        return JiajvFragmentJiajvResultBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the adapter must exist before bindListeners attaches its lock click listener,
     * and lockBeans must be filled before loadData, because bindDetailData indexes into it when
     * the response arrives.
     */
    override fun initData() {
        // get args
        roomType = arguments?.getString("type") ?: "gate"
        fangwei = arguments?.getString("fangwei") ?: "north"

        // 解锁状态：以记录保存状态 或 会员态 为准
        val recId = JiaJvRecordManager.getInstance().isSaved((_mActivity as JiaJvResultActivity).getRecordId())
        // Unlocked if the activity's current record is saved or the user has any membership or
        // platform membership; the cast requires the host to be a JiaJvResultActivity.
        isUnlocked = recId || UserVipManager.getInstance().isAnyVip() || UserVipManager.getInstance().isPlatformVip()

        registerLoginReceiver()
        initRecyclerView()
        bindListeners()
        initLockBeans()
        loadData()
    }

    // ---------------- Setup ----------------
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerLoginReceiver() {
        //注册登录广播接收者
        receiver = AysnOrderReceiver()
        // Listens only for the login action; from API 26 on, the receiver is registered with
        // RECEIVER_NOT_EXPORTED.
        val intentFilter = IntentFilter()
        intentFilter.addAction("mmc.talvavan.login.action")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(receiver, intentFilter)
        }
    }

    private fun initRecyclerView() {
        listAdapter = JiajvListRecAdapter()
        // Two columns; the decoration splits the 15dp gap between them by giving even positions a
        // 7.5dp right offset and odd positions a 7.5dp left offset, plus 15dp below every item.
        val layoutManager = GridLayoutManager(activity, 2)
        binding.listPanel.recyclerView.setLayoutManager(layoutManager)
        binding.listPanel.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val index = parent.getChildAdapterPosition(view)
                // A view without an adapter position yields -1, whose remainder is -1, so it takes
                // the left-offset branch.
                if (index % 2 == 0) {
                    // 左侧 item，设置右边距
                    outRect.right = AutoSizeUtils.dp2px(activity, 7.5f)
                } else {
                    // 右侧 item，设置左边距
                    outRect.left = AutoSizeUtils.dp2px(activity, 7.5f)
                }
                // 所有 item 的底部都设置 15dp 间距
                outRect.bottom = AutoSizeUtils.dp2px(activity, 15f)
            }
        })
        listAdapter?.setSpanCount(1)
        binding.listPanel.recyclerView.setAdapter(listAdapter)
    }

    /**
     * Runs at construction, before any lifecycle call, so settlement is set by the time
     * payAfterSave reads it. The instance comes from the shared settlement map under
     * "fxlp_jiajv_analysis" and is created through the factory and stored there only when the key
     * is missing.
     */
    init {
        val sm = SettlementManager.getInstance()
        settlement =
            sm.settlementMap.getOrPut("fxlp_jiajv_analysis") { sm.settlementFactory.createSettlement("fxlp_jiajv_analysis") as JiajvSettlement } as JiajvSettlement?
    }

    /**
     * Wires the two blur layers to the buy dialog, the record observer to the payment follow-up,
     * grid taps to the listener or the record screen, and the scroll view's touch and scroll
     * events to swipe-up detection.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // 详情区未解锁图 → 弹购买
        onClick(binding.detailPanel.jiaJvBodyBlur) {
            showBuyDialog()
        }

        // 列表区“方位深意”模糊层点击 → 弹购买
        onClick(binding.listPanel.jiaJvFanweiMeanBlur) {
            showBuyDialog()
        }

        // 支付结果回调
        SettlementManager.getInstance().observeRecord(
            "fxlp_jiajv_analysis",
            _mActivity
        ) { saved -> onPayStatusChanged(saved) }

        // 列表项点击 → 通知上层切换
        listAdapter?.setOnLockClickListener { position, bean ->
            if (listener != null) {
                // The grid list from bindDetailData holds the eight entries other than the current
                // room, with the master entry always last, so index 7 is that entry when position
                // indexes that list. With gate current (0), the list is entries 1 to 8 and index 7
                // is entry 8; it opens the record screen with the current result parameters.
                if (position == 7) {
                    val intent = Intent()
                    intent.setClassName(_mActivity, JiaJvZhaiZhuRecordActivity::class.java.getName())
                    intent.putExtra(
                        "extra_oriente",
                        JiajvResultParamsHelper.getResultParams(activity)
                    )
                    startActivity(intent)
                    return@setOnLockClickListener
                }
                listener!!.onLockSelected(bean.getName())
            }
        }

        // 结果页上滑监听（交给 Fragment 触发上滑）
        binding.scrollView.setOnTouchListener { v, event -> onFragmentTouch(v, event) }
        //结果页滚动
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    /**
     * The first delivery is dropped; every later one is handled 500 ms later on the main looper.
     */
    private fun onPayStatusChanged(saved: Boolean) {
        if (skipFirstSaveCallback) {
            skipFirstSaveCallback = false
            return
        }
        handler.postDelayed(Runnable { onDelayedRecordSaved(saved) }, 500)
    }

    /**
     * A false value changes nothing; a true value recomputes isUnlocked from the record's saved
     * state alone, without the membership checks made in initData, and then reloads.
     */
    private fun onDelayedRecordSaved(saved: Boolean) {
        // 记录保存后按记录状态更新解锁态
        if (saved) {
            val recId = JiaJvRecordManager.getInstance()
                .isSaved((_mActivity as JiaJvResultActivity).getRecordId())
            isUnlocked = recId
            loadData()
        }
    }

    /**
     * Continues from the buy dialog's confirm action; does nothing when the host is not a
     * JiaJvResultActivity.
     */
    private fun onBuyConfirmed() {
        // 需要保存记录与选择房间
        val activity = _mActivity as? JiaJvResultActivity
        if (activity != null) {
            // Record id 0 means no record yet; this flag is captured before the picker runs, so
            // payAfterSave opens the new record only when one had to be created.
            val haveRecordId = activity.getRecordId() != 0
            activity.showNamePicker(
                "未命名住宅"
            ) { recordId -> payAfterSave(haveRecordId, activity, recordId) }
        }
    }

    /**
     * Does nothing when the init block obtained no settlement. In the callback, the local unlock,
     * the record mark and isUnlocked are all set before loadData, so updateViewVisibility hides
     * both lock masks in that reload; a record that did not exist before the purchase is then
     * opened in the activity.
     */
    private fun payAfterSave(haveRecordId: Boolean, activity: JiaJvResultActivity, recordId: Int) {
        if (settlement != null) {
            settlement.payForRecord(_mActivity, recordId, object : IPayCallback {
                override fun onPayResult(order: PayOrderModel?, msg: String?) {
                    SettlementManager.getInstance().localUnlock(
                        _mActivity,
                        "fxlp_jiajv_analysis"
                    )
                    JiaJvRecordManager.getInstance().markUnlocked(recordId)
                    isUnlocked = true
                    this@JiajvResultFragment.loadData()
                    if (!haveRecordId) {
                        activity.openRecord(recordId)
                    }
                }
            })
        }
    }

    /**
     * Both blur layers route here; confirming the dialog continues in onBuyConfirmed.
     */
    private fun showBuyDialog() {
        //显示购买弹窗
        val dialog = JiaJvBuyDialog(_mActivity) { onBuyConfirmed() }
        dialog.show()
    }

    // ---------------- Data Load ----------------
    fun loadData() {
        // Callers include the payment callback, the delayed record handler and the login
        // broadcast, which can arrive after the fragment has been detached; this check returns
        // before any view is touched.
        if (!isAdded) return
        updateViewVisibility()
        // Result parameters are read fresh on each load, and the fangwei field, not roomType, is
        // passed as loadDetail's second argument; exceptions thrown while starting the request are
        // printed and swallowed.
        resultParams = JiajvResultParamsHelper.getResultParams(activity)
        try {
            loadDetail(resultParams, fangwei)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every load and every resume. While isUnlocked is false, it is taken from the
     * "isUnlock" argument, which Bundle.getBoolean reads as false when absent. The masks show only
     * when the user has no membership and isUnlocked is false; the content containers and the
     * placeholder are made visible in both cases.
     */
    private fun updateViewVisibility() {
        val unlockArg = arguments
        if (!isUnlocked && unlockArg != null) {
            isUnlocked = unlockArg.getBoolean("isUnlock")
        }
        val isVip = UserVipManager.getInstance().isAnyVip()

        // 主体内容（数据）在两种状态下都显示
        binding.detailPanel.detailContainer.setVisibility(View.VISIBLE)
        binding.listPanel.listContainer.setVisibility(View.VISIBLE)

        // 覆盖层（锁）仅在未会员 & 未解锁时显示
        if (!isVip && !isUnlocked) {
            binding.detailPanel.lockMask.setVisibility(View.VISIBLE)
            binding.listPanel.lockMask.setVisibility(View.VISIBLE)
        } else {
            binding.detailPanel.lockMask.setVisibility(View.GONE)
            binding.listPanel.lockMask.setVisibility(View.GONE)
        }

        binding.placeholderView.setVisibility(View.VISIBLE)
    }

    /**
     * The placeholder is hidden only when the activity reports this fragment as its current one.
     * For "center", fixed texts are set, the meaning group is hidden and no request is made; any
     * other value shows the solution and description views and fetches detail data.
     */
    private fun loadDetail(resultParams: String?, roomType: String?) {
        binding.detailPanel.solutionText.setVisibility(View.GONE)
        binding.detailPanel.gongWeiDesc.setVisibility(View.GONE)
        if (isFragmentShowing) {
            binding.placeholderView.setVisibility(View.GONE)
        }
        if (roomType == "center") {
            binding.infoPanel.gongWeiFangxiangText.setText("在中宫解释：")
            binding.detailPanel.meaningText.setText("中宫解释")
            binding.detailPanel.meaningGroup.setVisibility(View.GONE)
            return
        }
        binding.detailPanel.solutionText.setVisibility(View.VISIBLE)
        binding.detailPanel.gongWeiDesc.setVisibility(View.VISIBLE)
        JiajvRequest.getDetail(resultParams, roomType, object : AesJsonCallback<BaZhaiDetailData?>() {
            override fun onSuccess(response: Response<BaZhaiDetailData?>) {
                // A response without a body leaves the views unchanged; binding errors are printed
                // and swallowed.
                val data = response.body() ?: return
                try {
                    bindDetailData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cached responses go through the same binding as network ones, so when both are
            // delivered the views are bound twice.
            override fun onCacheSuccess(response: Response<BaZhaiDetailData?>) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }
        })
    }

    private fun showSameRoomInfo(
        cureectRoom: String,
        roomType: String,
        position: Int,
        remind: JiajvBean,
        bean: BaZhaiDetailData.ChangJingBean.SameRoomBean?
    ) {
        // Returns before touching any view when the chosen room has no data.
        if (bean == null) return
        bindChangJingInfo(bean, roomType)
        // fangxiang needs a "：" and a "(" before a ")". For a value such as "A：B(C)", the segment
        // after "：" gives fanxiangType "B(C)的能量意义" and the bracket content gives energyinfo "C";
        // without "：", index [1] throws.
        val fangxiang = bean.gongWeiFenXiBean.fangxiang
        val tstr = "："
        val fanxiangType =
            fangxiang.split(tstr.toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1] + "的能量意义"
        val energyinfo =
            bean.gongWeiFenXiBean.fangxiang.substring(
                bean.gongWeiFenXiBean.fangxiang.indexOf("(") + 1,
                bean.gongWeiFenXiBean.fangxiang.indexOf(")")
            )

        // The room's cnDesc (received as roomType) becomes the title, fanxiangType the meaning and
        // energyinfo the location in the solution line.
        setEnergyInfo(roomType, fanxiangType, energyinfo)

        // lockBeans holds nine entries after initLockBeans, so the icon comes from the entry at
        // the current position.
        if (lockBeans.size == 9) {
            binding.infoPanel.roomIcon.setImageResource(lockBeans[position].img)
        }

        // If either reminder list is null, the gong wei fields are left as they were. Otherwise
        // the first huajie entry is the object searched by reflection, and the jinji entry at the
        // room's position supplies the title text.
        val huajie = remind.huajie ?: return
        val jinji = remind.jinji ?: return
        val remindInfo = huajie[0]
        bindGongWeiInfo<Any>(remindInfo, bean.gongWeiFenXiBean.gongwei, jinji[position].text, cureectRoom)
    }

    /**
     * For mean "B(C)的能量意义", the text after "(" is "C)的能量意义", and removing ")" leaves "C的能量意义". A
     * mean without "(" has indexOf -1, so substring(0) keeps it whole.
     */
    fun setEnergyInfo(title: String, mean: String, fangwei: String) {
        binding.detailPanel.titleText.setText(title + "的能量意义")
        binding.detailPanel.meaningText.setText(
            mean.substring(mean.indexOf("(") + 1).replace("\\)".toRegex(), "")
        )
        binding.detailPanel.solutionText.setText(title + "在" + fangwei + "的化解方法")
        binding.detailPanel.forbidText.setText(title + "的能量禁忌")
        binding.detailPanel.detailTitleText.setText(title + "能量详解")
    }

    /**
     * Maps the roomType field, not fangwei, to a position from 0 to 7 that matches the order in
     * initLockBeans, together with that room's bean. Any other value, including "master", keeps
     * position 0 and a null bean, so showSameRoomInfo returns early while the grid is still built
     * without the first entry.
     */
    fun bindDetailData(body: BaZhaiDetailData) {
        var position = 0
        var bean: BaZhaiDetailData.ChangJingBean.SameRoomBean? = null
        when (roomType) {
            "gate" -> {
                position = 0
                bean = body.getChangJingBean().getGatebean()
            }

            "balcony" -> {
                position = 1
                bean = body.getChangJingBean().getBalconybean()
            }

            "wc" -> {
                position = 2
                bean = body.getChangJingBean().getWashroombean()
            }

            "bedroom" -> {
                position = 3
                bean = body.getChangJingBean().getBedroombean()
            }

            "restaurant" -> {
                position = 4
                bean = body.getChangJingBean().getRestaurantbean()
            }

            "study" -> {
                position = 5
                bean = body.getChangJingBean().getStudybean()
            }

            "kitchen" -> {
                position = 6
                bean = body.getChangJingBean().getKitchenbean()
            }

            "hall" -> {
                position = 7
                bean = body.getChangJingBean().getSaloonbean()
            }

            else -> {}
        }
        // name and cnDesc must be non-null because of the !! calls below; a throw there ends up in
        // the try in onSuccess.
        val newDirect = lockBeans[position].name
        val upDirect = lockBeans[position].cnDesc
        val remind = body.getRemind()

        showSameRoomInfo(newDirect!!, upDirect!!, position, remind, bean)

        // The grid receives the eight entries other than the current one, in initLockBeans order;
        // for "wc" (position 2), it holds entries 0, 1 and 3 to 8.
        val targetList: MutableList<Any?> = ArrayList()
        for (i in lockBeans.indices) {
            if (i != position) {
                targetList.add(lockBeans.get(i))
            }
        }
        listAdapter?.setData(targetList)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * here that is logged instead of propagating.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            _mActivity.unregisterReceiver(receiver)
        } catch (e: Exception) {
            L.e("日志", "错误日志:${e.localizedMessage}")
        }
    }

    /**
     * Re-applies mask visibility against the current membership state without refetching detail
     * data.
     */
    override fun onResume() {
        super.onResume()
        updateViewVisibility()
    }

    // ---------------- Misc ----------------
    /** 通过反射读取场景分析与宫位分析，填充评分、方位与运势文案 */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> bindChangJingInfo(obj: T, title: String) {
        // Fields are looked up only on the direct superclass of obj's runtime class, so they must
        // be declared there; a missing field throws NoSuchFieldException.
        val listField = obj.javaClass.superclass.getDeclaredField("changJingFenXiBeanList")
        listField.isAccessible = true
        val changJingFenXiBeanList =
            listField.get(obj) as List<BaZhaiDetailData.ChangJingBean.ChangJingFenXiBean>
        // The score is the segment after the first "："; for "X：85", the label becomes title +
        // "能量评分：85" with "85" colored. The list needs at least three items, because entries 1 and
        // 2 are read below.
        val scoreNum = changJingFenXiBeanList[0].decList[0] as String?
        val changjingpf = title + "能量评分："
        val parts =
            scoreNum!!.split("：".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

        val spanString = SpannableString(changjingpf + parts)

        applyForegroundSpan(spanString, parts, Color.parseColor("#CE994F"))

        binding.infoPanel.changJingScoreText.setText(spanString)

        val beanField = obj.javaClass.superclass.getDeclaredField("gongWeiFenXiBean")
        beanField.isAccessible = true
        val gongWeiFenXiBean =
            beanField.get(obj) as BaZhaiDetailData.ChangJingBean.GongWeiFenXiBean

        // For "A：B(C)", the location text becomes "A-C"; values without "(" are shown unchanged.
        if (gongWeiFenXiBean.fangxiang.contains("(")) {
            val changjingpos = title + "方位："
            val positionText = gongWeiFenXiBean.fangxiang.split("：".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray().get(0) +
                    "-" + gongWeiFenXiBean.fangxiang.substring(
                gongWeiFenXiBean.fangxiang.indexOf("(") + 1,
                gongWeiFenXiBean.fangxiang.indexOf(")")
            )
            val positionSpan = SpannableString(changjingpos + positionText)
            applyForegroundSpan(positionSpan, positionText, Color.parseColor("#CE994F"))
            binding.infoPanel.gongWeiFangxiangText.setText(positionSpan)
        } else {
            binding.infoPanel.gongWeiFangxiangText.setText(gongWeiFenXiBean.fangxiang)
        }

        // Only the title "大门" gets the direction sentence built from resultParams in front of the
        // fortune text; every title uses the second line of the third analysis entry.
        if ("大门" == title) {
            binding.infoPanel.fortuneDescText.setText(
                "您的家宅朝向是" + XuanKonFeiXingUtils.getDirectionText(resultParams)
                        + "，大门是您家最重要的出入口，决定了家宅的整体能量格局。"
                        + changJingFenXiBeanList[2].decList[1]
            )
        } else {
            binding.infoPanel.fortuneDescText.setText(changJingFenXiBeanList[2].decList[1] as CharSequence)
        }

        binding.detailPanel.energyDescText.setText(changJingFenXiBeanList[1].decList[0] as CharSequence)
        binding.detailPanel.energyScoreText.setText(changJingFenXiBeanList[2].decList[0] as CharSequence)
    }

    /**
     * The type parameter T is not used. The method walks fields by name: the field named roomName
     * on list, then the field named gongwei on that value, then the five String fields desc, name,
     * subDesc, img and meaning. Only the title is set when gongwei is empty.
     */
    fun <T> bindGongWeiInfo(list: Any, gongwei: String, dec: String?, roomName: String?) {
        if (gongwei.isNotEmpty()) {
            try {
                // Any failure in the chain, such as a missing field, a null roomName or value, or
                // a value that is not a String, lands in the catch, which hides the solution text
                // and the meaning group.
                var field = list::class.java.getDeclaredField(roomName)
                field.isAccessible = true
                val decBean = field.get(list)
                field = decBean::class.java.getDeclaredField(gongwei)
                field.isAccessible = true
                val findBean = field.get(decBean)

                field = findBean::class.java.getDeclaredField("desc")
                field.isAccessible = true
                val desc = field.get(findBean) as String

                field = findBean::class.java.getDeclaredField("name")
                field.isAccessible = true
                val name = field.get(findBean) as String

                field = findBean::class.java.getDeclaredField("subDesc")
                field.isAccessible = true
                val subDesc = field.get(findBean) as String

                field = findBean::class.java.getDeclaredField("img")
                field.isAccessible = true
                val img = field.get(findBean) as String


                field = findBean::class.java.getDeclaredField("meaning")
                field.isAccessible = true
                val meaing = field.get(findBean) as String


                // Views hidden by loadDetail's center branch or by an earlier failed lookup are
                // shown again once all five values are read.
                if (binding.detailPanel.solutionText.visibility == View.GONE) {
                    binding.detailPanel.solutionText.visibility = View.VISIBLE
                }
                if (binding.detailPanel.meaningGroup.visibility == View.GONE) {
                    binding.detailPanel.meaningGroup.visibility = View.VISIBLE
                }
                binding.detailPanel.gongWeiDesc.text = desc
                MMCImageLoader.getInstance().displayImage(
                    activity,
                    img,
                    binding.detailPanel.gongWeiImage,
                    R.drawable.jiajv_loadimage_error
                )
                binding.detailPanel.gongWeiName.setText(name)
                binding.detailPanel.gongWeiSubDesc.setText(subDesc)
                binding.infoPanel.sceneFortuneText.setText("场景运势：$meaing")
            } catch (e: Exception) {
                binding.detailPanel.solutionText.visibility = View.GONE
                binding.detailPanel.meaningGroup.visibility = View.GONE
            }
        }
        // The title is set from dec in every case, even when the lookup failed or was skipped.
        binding.detailPanel.gongWeiTitle.setText(dec)
    }

    /**
     * The order here must match the positions 0 to 7 in bindDetailData, and descs must hold at
     * least nine strings. The ninth entry, "master", has no room branch and always ends the grid
     * list.
     */
    private fun initLockBeans() {
        val descs = _mActivity.getResources().getStringArray(R.array.jiajv_fangwei_desc)
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_door,
                "gate",
                getResources().getString(R.string.jiajv_door),
                descs[0]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_balcony,
                "balcony",
                getResources().getString(R.string.jiajv_balcony),
                descs[1]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_washroom,
                "wc",
                getResources().getString(R.string.jiajv_washroom),
                descs[2]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_bedroom,
                "bedroom",
                getResources().getString(R.string.jiajv_bedroom),
                descs[3]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_restaurant,
                "restaurant",
                getResources().getString(R.string.jiajv_restuaurant),
                descs[4]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_studty,
                "study",
                getResources().getString(R.string.jiajv_study),
                descs[5]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_kitchen,
                "kitchen",
                getResources().getString(R.string.jiajv_kitchen),
                descs[6]
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.drawable.jiajv_circle_hall,
                "hall",
                getResources().getString(R.string.jiajv_hall),
                descs[7]
            )
        )
        lockBeans.add(JiajvLockBean(R.drawable.jiajv_circle_master, "master", "宅主", descs[8]))
    }

    private fun onNestedScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The view counts as at the bottom when scrollY plus its height reaches its first child's
        // height, for example 1200 + 800 >= 2000.
        isAtBottom = v.getScrollY() + v.getHeight() >= v.getChildAt(0).getHeight()
    }

    /**
     * Always returns false, so the scroll view still scrolls. At the bottom, any ACTION_MOVE whose
     * upward distance from the last ACTION_DOWN exceeds 150dp calls onSwipeUp, so one long drag
     * can call it on several move events.
     */
    private fun onFragmentTouch(
        v: View, event: MotionEvent
    ): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> touchStartY = event.getY()

            MotionEvent.ACTION_MOVE -> {
                if (isAtBottom) {
                    val deltaY = touchStartY - event.getY() // 上滑为正值（手指往上移）
                    val swipeThreshold: Int = AutoSizeUtils.dp2px(getContext(), 150f)
                    if (deltaY > swipeThreshold) {
                        listener?.onSwipeUp(this)
                    }
                }
            }

            else -> {}
        }
        return false
    }

    fun scrollToTop() {
        // Returns without scrolling when the fragment is not added.
        if (!isAdded) return
        binding.scrollView.scrollTo(0, 0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Clears the bottom flag on each visibility change, so a swipe-up requires scrolling to
        // the bottom again.
        isAtBottom = false
    }

    fun setFragmentListener(listener: FragmentListener?) {
        this.listener = listener
    }

    /**
     * 登录成功后，接收到提示并刷新数据
     */
    private inner class AysnOrderReceiver : BroadcastReceiver() {
        /**
         * Any broadcast matching the login filter reloads, which re-evaluates the masks and
         * refetches the detail.
         */
        override fun onReceive(context: Context, intent: Intent) {
            //加载数据
            loadData()
        }
    }

    /**
     * Asks the host activity whether this fragment is its current one; the cast requires a
     * JiaJvResultActivity.
     */
    private val isFragmentShowing: Boolean
        get() = (_mActivity as JiaJvResultActivity).isCurrentFragment(this)

}
