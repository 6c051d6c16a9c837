/*
 * Drives a camera-backed compass screen: heading updates from a sensor manager are mapped through
 * BaZhaiFengShui to a direction and a fangWei, which then set icons, labels and a detail panel.
 * initView reads the intent, and a zero extra_tag finishes the activity. Before that check it
 * configures the compass view and two grids and loads the compass list. Orientation callbacks then
 * feed updateFangWei, which calls updateFangWeiDisplay; for subtype 5 this also starts
 * ShiJingRepository detail requests, gated by the shared loading flag and chosenDetail. Change and
 * fit modes are toggled by buttons, and both use updateViewVisibility, which asks
 * SettlementManager which unlock keys hold.
 */
package com.wz.platform.compass.modules.shijing.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.model.Response
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.common.view.CompassView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.common.algorithm.BaZhaiFengShui
import com.wz.platform.compass.common.algorithm.CommonData
import com.wz.platform.compass.databinding.ActivityShijingBinding
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.shijing.adapter.JiajvBazhaiRecAdapter
import com.wz.platform.compass.modules.shijing.adapter.JiajvYiJiBujuAdapter
import com.wz.platform.compass.modules.shijing.adapter.ShiJingCompassViewBinder
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData
import com.wz.platform.compass.modules.shijing.ext.ShiJingSensorExtend
import com.wz.platform.compass.modules.shijing.repository.ShiJingRepository
import com.wz.platform.compass.ui.dialog.ShiJingGuideDialog
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.compass.util.GeomancyUtils
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import java.util.HashMap
import java.util.Locale
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/compass/shijing_analysis")
open class ShiJingActivity : BaseFastActivity<ActivityShijingBinding>(), View.OnClickListener,
    JiajvBazhaiRecAdapter.ClickListen, ShiJingSensorExtend {

    /**
     * Read from extra_tag in initView, where 0 closes the screen; CommonData.ShiJing.getTagType
     * and getTagSubtype derive from it whether a target fangWei is sought (type 1) and whether the
     * Ba Zhai icon set applies (subtype 5).
     */
    private var tag = 0
    /**
     * Overwritten in initView with BaZhaiFengShui.getFangXiangStr of the starting degree and sent
     * as the first parameter of both detail requests; it is not recomputed as the heading changes.
     */
    private var timePeriod = "nonth"
    /**
     * Taken from the is2005 extra with 2019 as the default; only 2017 and 2018 pick their own icon
     * arrays, and any other year falls back to fallbackIcons.
     */
    private var year = 0
    /**
     * Starting heading from the extra_data extra; baZhai and timePeriod are derived from it once,
     * while live headings arrive through the sensor callbacks.
     */
    private var degree = 0f
    private var lastDegree = 0f
    /**
     * Together with positionText and directionDetail, filled by updateFangWeiDisplay and handed to
     * the detail page by openCompassDetail; all three stay null until the first orientation
     * update.
     */
    private var fortuneWord: String? = null
    /**
     * The empty string means no detail has been requested yet; afterwards it holds the
     * iconDescriptions entry last requested, so updateFangWeiDisplay can tell when the fangWei
     * under the heading has changed.
     */
    private var chosenDetail: String? = ""
    private var positionText: String? = null
    private var directionDetail: String? = null
    /**
     * Computed once from the starting degree; every fangWei lookup in updateFangWei is made
     * relative to this value.
     */
    private var baZhai: CommonData.BaZhai? = null
    /**
     * True while a detail load started by updateFangWeiDisplay is pending; loadFangWeiDetail
     * returns immediately while it is set, and its callbacks clear it on success, cache success or
     * error.
     */
    @Volatile
    private var loading = false
    /**
     * True when the tag type is 1; onResume passes it to setCompassVisible, so in that mode the
     * fangWei image starts hidden until the heading reaches the selected fangWei.
     */
    private var fangWeiEnabled = false
    private var selectedFangWei: CommonData.FangWei? = null

    private var multiAdapter: RAdapter? = null
    private var layoutAdapter: JiajvYiJiBujuAdapter? = null
    private var sensorManager: CompassSensorManager? = null
    /**
     * Rebuilt from scratch on each successful loadFangWeiDetail response and pushed to
     * layoutAdapter.
     */
    private val changJingList = ArrayList<String>()
    /**
     * Filled by loadBaZhaiDetail from the response's fangWei items; a repeated fangWei key keeps
     * the last payservice value.
     */
    private val payServiceMap = HashMap<String, String>()
    private val permissionLauncher = RequestPermissionLauncher(this)

    /**
     * Set to "2" when the fit button is pressed and to "1" for the change button.
     */
    private var viewType = "1"
    /**
     * Indexed by the 0-based direction position in updateFangWeiDisplay, which reads both arrays
     * with !!, so they must be loaded before any orientation update is handled.
     */
    private var fangWeiNames1: Array<String>? = null
    private var fangWeiNames2: Array<String>? = null

    /**
     * Both overrides delegate explicitly to the ShiJingSensorExtend default implementations.
     */
    override fun needsCameraPermission(): Boolean = super<ShiJingSensorExtend>.needsCameraPermission()

    override fun getPermissionLauncher(): RequestPermissionLauncher = permissionLauncher

    override fun onPermissionGranted() = super<ShiJingSensorExtend>.onPermissionGranted()

    override fun onSensorInfo(name: String?, type: String?, position: Int) {
    }

    /**
     * Each heading update first recomputes the fangWei display, then tilts the compass view to the
     * same angle.
     */
    override fun onSensorOrientationChanged(degree: Float, pitch: Float, roll: Float) {
        updateFangWei(degree)
        viewBinding.newCompassView.setTiltAngle(degree)
    }

    override fun onSensorPositionChanged(degree: Float, _params: DoubleArray?) {
        viewBinding.newCompassView.setTilt(degree, _params)
    }

    override fun createBinding(): ActivityShijingBinding = ActivityShijingBinding.inflate(layoutInflater)

    /**
     * Order matters here: click listeners and both grids are wired before the extra_tag check, and
     * the intent-derived state is set before updateVipVisibility and loadCompassList run.
     */
    override fun initView() {
        initDirectionNames()
        viewBinding.titleBar.setRightText("教程") { showGuideDialog() }
        viewBinding.vShiJingFitBtn.setOnClickListener(this)
        viewBinding.vShiJingChangeBtn.setOnClickListener(this)

        // Posted so the compass view and bottomLayout are measured; the viewport is a 240dp square
        // offset by view height minus 90% of the bottom layout height, e.g. 1600 − (500 × 0.9) =
        // 1150 px.
        viewBinding.newCompassView.post {
            val region = AutoSizeUtils.dp2px(this, 240f)
            viewBinding.newCompassView.layoutViewport(
                region, region, 0,
                viewBinding.newCompassView.height - (viewBinding.bottomLayout.height * 0.9f).toInt()
            )
            viewBinding.newCompassView.setIsNeedHandleMoveEvent(false)
            viewBinding.newCompassView.setIsNeedHandleDoubleTapEvent(false)
            viewBinding.newCompassView.setCanScale(false)
            // A null bean makes loadCompassImage fall back to the stored default picture.
            loadCompassImage(null, viewBinding.newCompassView)
        }
        sensorManager = createSensorManager(this)
        sensorManager?.run { viewBinding.smartAnalysisView.bindSensorManager(this@ShiJingActivity, this) }
        // The advanced page opens only when no app module service exists or it reports not ready.
        viewBinding.smartAnalysisView.setGoPaySmartTipCallback {
            val moduleService = ServiceManager.getInstance().getAppModuleService()
            if (moduleService == null || !moduleService.isReady()) {
                openAdvanced()
            }
        }

        viewBinding.fangWeiImage.setOnClickListener(this)
        viewBinding.fortuneLevelTv.setOnClickListener(this)
        viewBinding.youHuaJinNangIv.setOnClickListener(this)
        viewBinding.vipGuideView.setOnClickListener(this)

        // The yiJi grid has 4 columns and the compass grid below has 6; each ItemDecoration is
        // given the matching column count.
        val layoutManager0 = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        viewBinding.yiJiRecyclerView.layoutManager = layoutManager0
        val sideMargin = AutoSizeUtils.dp2px(this, 20f)
        val itemSpacing = AutoSizeUtils.dp2px(this, 10f)
        val blockMargin = AutoSizeUtils.dp2px(this, 30f)
        viewBinding.yiJiRecyclerView.addItemDecoration(
            ItemDecoration(
                sideMargin,
                sideMargin,
                "grid_vertical_type",
                4,
                itemSpacing
            )
        )
        layoutAdapter = JiajvYiJiBujuAdapter(this)
        viewBinding.yiJiRecyclerView.adapter = layoutAdapter

        val layoutManager = GridLayoutManager(this, 6, RecyclerView.VERTICAL, false)
        viewBinding.compassRecyclerView.layoutManager = layoutManager
        viewBinding.compassRecyclerView.addItemDecoration(
            ItemDecoration(
                blockMargin,
                blockMargin,
                "grid_vertical_type",
                6,
                sideMargin
            )
        )
        // Kept as a local so the binder registration works on a non-null reference; tapping a
        // compass item reloads the compass image from that bean.
        val multiAdapter = RAdapter()
        this.multiAdapter = multiAdapter
        multiAdapter.register(CompassBean::class.java, ShiJingCompassViewBinder(this) { compassBean: CompassBean ->
            loadCompassImage(compassBean, viewBinding.newCompassView)
        })
        viewBinding.compassRecyclerView.adapter = multiAdapter

        viewBinding.yiJiPayBtn.setOnClickListener(this)
        viewBinding.yiJiAnalysisBtn.setOnClickListener(this)
        viewBinding.compassAnalysisBtn.setOnClickListener(this)
        viewBinding.payGuideView.setOnClickListener(this)
        fangWeiNames1 = resources.getStringArray(R.array.fslp_shijing_fangwei_1)
        fangWeiNames2 = resources.getStringArray(R.array.fslp_shijing_fangwei_2)

        // Checking the box only toggles fitLayoutDetail; switchToFitMode rereads isChecked when
        // the fit mode is entered.
        viewBinding.fitLayoutCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.fitLayoutDetail.visibility = View.VISIBLE
            } else {
                viewBinding.fitLayoutDetail.visibility = View.GONE
            }
        }

        viewBinding.fitLayoutDetail.setOnClickListener(this)

        val intent = intent
        tag = intent.getIntExtra("extra_tag", 0)
        // A missing or zero extra_tag ends the activity here, before any intent-derived state is
        // read.
        if (tag == 0) {
            finish()
            return
        }
        degree = intent.getFloatExtra("extra_data", 0f)
        baZhai = BaZhaiFengShui.getBaZhai(degree)
        timePeriod = BaZhaiFengShui.getFangXiangStr(degree)
        lastDegree = degree
        year = intent.getIntExtra("is2005", 2019)
        fangWeiEnabled = CommonData.ShiJing.getTagType(tag) == 1
        // In tag type 1 the extra_data_1 Serializable is required: a missing extra makes the
        // non-null cast throw.
        if (fangWeiEnabled) {
            selectedFangWei = intent.getSerializableExtra("extra_data_1") as CommonData.FangWei
        }
        // The fangWei name and luck labels are only used by subtype 5, so they are hidden for
        // every other subtype.
        if (CommonData.ShiJing.getTagSubtype(tag) != 5) {
            viewBinding.fangWeiNameTv.visibility = View.GONE
            viewBinding.fangWeiLuckTv.visibility = View.GONE
        }

        updateVipVisibility()

        loadCompassList()

        // Hands the activity and the view binding to the app module's function under the
        // config_shijing_compass action, when that service exists.
        ServiceManager.getInstance().getAppModuleService()
            ?.getModuleFunction()
            ?.invokeAction(getActivity(), "config_shijing_compass", getActivity(), viewBinding)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.vShiJingFitBtn -> {
                // viewType is updated before the layout switch; the switch itself ends by
                // recomputing visibility.
                viewType = "2"
                switchToFitMode()
            }

            R.id.vShiJingChangeBtn -> {
                viewType = "1"
                switchToChangeMode()
            }

            R.id.vShiJingYiJiPayBtn -> openYiJiPay()
            R.id.vYouHuaJinNangIv, R.id.fslp_shijing_degree_tv, R.id.fslp_shijing_image -> openCompassDetail()
            R.id.vYiJiAnalysisNow -> analyzeYiJi()
            R.id.vCompassAnalysisNow -> analyzeCompass()
            R.id.vYiJiGuideVip -> openVip()
        }
    }

    /**
     * Visibility is reapplied on each resume because unlock state may have changed while another
     * page, such as payment, was in front.
     */
    override fun onResume() {
        super.onResume()
        multiAdapter?.notifyDataSetChanged()
        setCompassVisible(fangWeiEnabled)
        updateViewVisibility()
    }

    override fun onPause() {
        // Hides the fangWei image while the screen is paused; onResume reapplies the mode-specific
        // visibility.
        setCompassVisible(true)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.cameraView.release()
    }

    /**
     * After the superclass handles the result, the camera view rereads the permission state so a
     * newly granted camera can start.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewBinding.cameraView.refreshPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
    }

    /**
     * 初始化方位名称映射
     */
    private fun initDirectionNames() {
        // Fills the shared companion map from localized direction strings to the English keys that
        // loadBaZhaiDetail sends in its request.
        val names = this@ShiJingActivity.resources
        directionNames[names.getString(R.string.fslp_shijing_east)] = "east"
        directionNames[names.getString(R.string.fslp_shijing_southeast)] = "southeast"
        directionNames[names.getString(R.string.fslp_shijing_south)] = "south"
        directionNames[names.getString(R.string.fslp_shijing_southwest)] = "southwest"
        directionNames[names.getString(R.string.fslp_shijing_west)] = "west"
        directionNames[names.getString(R.string.fslp_shijing_northwest)] = "northwest"
        directionNames[names.getString(R.string.fslp_shijing_northeast)] = "northeast"
        directionNames[names.getString(R.string.fslp_shijing_north)] = "north"
    }

    /**
     * 打开进阶权益
     */
    protected open fun openAdvanced() {
        Router.navigation("/compass/quanyi_gaoji")
    }

    /**
     * 宜忌付费按钮：打开进阶权益
     */
    private fun openYiJiPay() {
        Router.navigation("/compass/quanyi_gaoji")
    }

    /**
     * 宜忌立即分析
     */
    protected open fun analyzeYiJi() {
        viewBinding.smartAnalysisView.startAnalysis()
    }

    /**
     * 罗盘立即分析：已解锁时开始分析，否则跳转首页服务
     */
    protected open fun analyzeCompass() {
        // When SettlementManager reports these keys unlocked, analysis starts in place; otherwise
        // the user is sent to the mini program through the home service.
        if (SettlementManager.getInstance().checkUnlocked(
                "wanzong_luopan",
                "luopan_quanyi_chuji",
                "luopan_quanyi_zhongji",
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong"
            )
        ) {
            viewBinding.smartAnalysisView.startAnalysis()
        } else {
            openHomeService()
        }
    }

    /**
     * 打开VIP页面
     */
    private fun openVip() {
        ServiceManager.getInstance().getVipService()?.openVip(this)
    }

    /**
     * 通过首页服务打开小程序
     */
    private fun openHomeService() {
        // Does nothing when no home service is registered.
        ServiceManager.getInstance().getHomeService()?.openMiniProgram(
            this@ShiJingActivity,
            ActionConfig.getMiniProgramId(),
            ""
        )
    }

    /**
     * 加载罗盘列表
     */
    private fun loadCompassList() {
        // The list arrives asynchronously and replaces the grid's data; multiAdapter is read at
        // callback time, so a null adapter skips the update.
        CompassListManager.getLazyInstance()
            .loadCompassList { compassList -> multiAdapter?.setData(compassList) }
    }

    /**
     * 加载罗盘图片
     */
    private fun loadCompassImage(bean: CompassBean?, compassView: CompassView) {
        // Zoom is applied in a post so it runs after the new image is set on the view.
        fun scaleCompassView() = compassView.post {
            compassView.applyZoom(1.2750001f)
        }
        if (bean != null) {
            CompassImgManager.instance.loadImageByType(this, bean.img) { bitmap: Bitmap ->
                compassView.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four, false)
                scaleCompassView()
            }
        } else {
            // With no bean and an empty default picture URL, nothing is loaded and the view keeps
            // its current image.
            val defaultUrl = MobileStorage.instance.getDefaultPicture()
            if (defaultUrl.isNotEmpty()) {
                CompassImgManager.instance.loadImageByType(getActivity(), defaultUrl) { bitmap: Bitmap ->
                    compassView.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four, false)
                    scaleCompassView()
                }
            }
        }
    }

    /**
     * 更新VIP显示
     */
    private fun updateVipVisibility() {
        if (!AppStatusManager.getInstance().canShowCompass()) {
            viewBinding.vipGuideView.visibility = View.VISIBLE
        } else {
            viewBinding.vipGuideView.visibility = View.GONE
        }
    }

    /**
     * 更新视图可见性
     */
    private fun updateViewVisibility() {
        // canHarmonize drives the fit mode and canChange drives the change mode; both come from
        // SettlementManager unlock keys.
        val manager = SettlementManager.getInstance()
        val canHarmonize = manager.checkUnlocked(
            "fitlayout",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
        val canChange = manager.checkUnlocked(
            "wanzong_luopan",
            "luopan_quanyi_chuji",
            "luopan_quanyi_zhongji",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
        // The current mode is read from changeModeLayout visibility, so the switch methods must
        // set layouts before calling this.
        if (viewBinding.changeModeLayout.visibility == View.VISIBLE) {
            // 变煞模式
            if (!canChange) {
                // Even when locked, the pay guide appears only if the compass cannot be shown and
                // the app is a known app.
                if (!AppStatusManager.getInstance().canShowCompass() &&
                    AppConfigHolder.getLazyInstance().isKnownApp
                ) {
                    viewBinding.payGuideView.visibility = View.VISIBLE
                } else {
                    viewBinding.payGuideView.visibility = View.GONE
                }
            } else {
                viewBinding.payGuideView.visibility = View.GONE
            }
        } else {
            // 适配模式
            if (canHarmonize) {
                viewBinding.fitUnlockedLayout.visibility = View.VISIBLE
                viewBinding.fitLockedLayout.visibility = View.GONE
                viewBinding.payGuideView.visibility = View.GONE
            } else {
                viewBinding.fitUnlockedLayout.visibility = View.GONE
                viewBinding.fitLockedLayout.visibility = View.VISIBLE
                if (!AppStatusManager.getInstance().canShowCompass() &&
                    AppConfigHolder.getLazyInstance().isKnownApp
                ) {
                    viewBinding.payGuideView.visibility = View.VISIBLE
                } else {
                    viewBinding.payGuideView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置详情标签
     */
    private fun showDetailTags(tags: Array<String>) {
        // Rebuilds the tag row from scratch; the tags array is modified in place to hold the
        // trimmed text.
        viewBinding.detailTagLayout.removeAllViews()
        for (i in tags.indices) {
            var text = tags[i]
            // Keeps only the text after the first full-width colon, e.g. "A：B" becomes "B"; tags
            // without a colon are shown unchanged.
            if (text.contains("：")) {
                val separatorIndex = text.indexOf("：")
                text = text.substring(separatorIndex + 1)
                tags[i] = text
            }
            val textView = TextView(this)
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(R.drawable.shijing_type_detail_bg)
            textView.text = tags[i]
            textView.textSize = 13f
            textView.setTextColor(Color.WHITE)
            // The MATCH_PARENT values are overwritten just below, so each tag ends up at a fixed
            // 60×18 dp with a 6dp end margin.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.marginEnd = AutoSizeUtils.dp2px(this, 6f)
            params.height = AutoSizeUtils.dp2px(this, 18f)
            params.width = AutoSizeUtils.dp2px(this, 60f)
            textView.layoutParams = params
            viewBinding.detailTagLayout.addView(textView)
        }
    }

    /**
     * 更新方位
     */
    private fun updateFangWei(currentDegree: Float) {
        // The direction comes from the live heading while the fangWei is resolved against the
        // fixed baZhai from the starting degree.
        val direction = BaZhaiFengShui.getDirection(currentDegree)
        val currentFangWei = BaZhaiFengShui.getFangWei(baZhai, direction)

        // 更新UI显示
        updateFangWeiDisplay(currentDegree, currentFangWei)

        // 指定方位模式下，到达目标方位时才显示方位图片
        val type = CommonData.ShiJing.getTagType(tag)
        // In type 1 the image becomes visible only when the current fangWei equals the selected
        // one; a null selection leaves it untouched.
        if (type == 1) {
            selectedFangWei?.let {
                setCompassVisible(it != currentFangWei)
            }
        }

        lastDegree = currentDegree
    }

    /**
     * 更新方位显示
     */
    private fun updateFangWeiDisplay(degree: Float, position: CommonData.FangWei) {
        // Both positions are 0-based indexes into the 8-entry name and icon arrays, e.g. a
        // direction value of 3 gives pos 2.
        val pos = BaZhaiFengShui.getDirection(degree).value - 1
        var pos2 = position.value - 1

        // 设置方位文字
        positionText = "${fangWeiNames1!![pos]}：${degree.toInt()}"
        directionDetail = "${fangWeiNames2!![GeomancyUtils.getIndex(degree) - 1]}"

        // 子类型为 5 时使用八宅吉凶图标
        val tagSubtype = CommonData.ShiJing.getTagSubtype(tag)
        val isYuBaZhai = tagSubtype == 5

        // 根据年份选择图标
        val iconIds = when (year) {
            2017 -> icons2017
            2018 -> icons2018
            else -> fallbackIcons
        }
        // Subtype 5 indexes defaultIcons by the fangWei position; other subtypes index the
        // year-chosen array by the compass direction, e.g. year 2018 and pos 2 shows icons2018[2].
        val selectedIcons = if (isYuBaZhai) defaultIcons else iconIds

        // 否则按罗盘方向取图标
        if (!isYuBaZhai) {
            pos2 = pos
        }

        viewBinding.fangWeiImage.setImageResource(selectedIcons[pos2])

        if (isYuBaZhai) {
            // Only defaultIcons have iconDescriptions entries, which is why these lookups appear
            // only in the subtype 5 branch; each entry has three comma-separated fields and field
            // 1 is shown as luck text.
            viewBinding.fangWeiNameTv.text = chosenDetail?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.getOrNull(0) ?: ""
            viewBinding.fangWeiLuckTv.text = iconDescriptions[selectedIcons[pos2]]?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.getOrNull(1) ?: ""

            // 设置运势词和背景
            val fortuneName = iconDescriptions[selectedIcons[pos2]]?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.getOrNull(0)
            fortuneWord = fortuneName

            if (fortuneName != null) {
                when {
                    // Field 0 of the description is matched against string resources: three names
                    // map to the top level, fuwei to the middle level, and anything else to the
                    // low level.
                    fortuneName.contains(getString(R.string.fslp_yannian)) ||
                            fortuneName.contains(getString(R.string.fslp_tianyi)) ||
                            fortuneName.contains(getString(R.string.fslp_shegnqi)) -> {
                        viewBinding.fortuneLevelTv.setText(R.string.mobile_shijing_youxiu)
                        viewBinding.fortuneLevelTv.background = getDrawableById(R.drawable.fslp_shijing_good_bg)
                        viewBinding.fortuneLevelTv.setTextColor(getColorById(R.color.fslp_color_a34431))
                    }

                    fortuneName.contains(getString(R.string.fslp_fuwei)) -> {
                        viewBinding.fortuneLevelTv.setText(R.string.mobile_shijing_liang)
                        viewBinding.fortuneLevelTv.background = getDrawableById(R.drawable.fslp_shijing_liang_bg)
                        viewBinding.fortuneLevelTv.setTextColor(getColorById(R.color.fslp_color_a95504))
                    }

                    else -> {
                        viewBinding.fortuneLevelTv.setText(R.string.mobile_shijing_bad)
                        viewBinding.fortuneLevelTv.background = getDrawableById(R.drawable.fslp_shijing_bad_bg)
                        viewBinding.fortuneLevelTv.setTextColor(getColorById(R.color.fslp_color_7))
                    }
                }
            }

            // 加载详细数据
            if (chosenDetail != "" && chosenDetail != iconDescriptions[selectedIcons[pos2]] && !loading) {
                chosenDetail = iconDescriptions[selectedIcons[pos2]]
                loadBaZhaiDetail(timePeriod, fangWeiNames1!![pos])
                loadFangWeiDetail(degree)
                loading = true
            } else if (chosenDetail == "") {
                loadBaZhaiDetail(timePeriod, fangWeiNames1!![pos])
                chosenDetail = iconDescriptions[selectedIcons[pos2]]
                loadFangWeiDetail(degree)
                loading = true
            }
        }
    }

    /*** 加载八宅方位详情（全局信息）*/
    private fun loadBaZhaiDetail(timePeriod: String, position: String) {
        // 每次加载数据前清空详情
        viewBinding.detailTagLayout.removeAllViews()
        // Strips the "坐向" text from the name before the lookup; names missing from directionNames
        // send an empty direction.
        val localdirection = position.replace("坐向", "")
        val direction = directionNames[localdirection] ?: ""
        ShiJingRepository.requestBaZhaiDetail(
            timePeriod, direction,
            object : AesJsonCallback<BaZhaiDetailData>() {
                override fun onSuccess(response: Response<BaZhaiDetailData>) {
                    // Responses lacking a body, changJingBean or fangWei are ignored, and parse
                    // exceptions are swallowed so the screen keeps its previous state.
                    if (response.body() == null) return
                    try {
                        val data = response.body()
                        if (data?.changJingBean == null || data.fangWei == null) return

                        // 以阳台宫位的意义作为详情标签
                        data.changJingBean?.balconybean?.gongWeiFenXiBean?.yiyi?.let { meaning ->
                            val tags = meaning.split("、").toTypedArray()
                            showDetailTags(tags)
                        }

                        // 更新方位支付服务映射
                        for (i in 0 until data.fangWei!!.size) {
                            val fangWeiItem = data.fangWei!!.getOrNull(i)
                            fangWeiItem?.let {
                                payServiceMap[it.fangWei] = it.payservice
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }

                // Cached responses are rendered exactly as network ones.
                override fun onCacheSuccess(response: Response<BaZhaiDetailData>) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }
            })
    }

    /*** 加载房间详情 */
    fun loadFangWeiDetail(degree: Float) {
        // Returns when a load is already pending; the caller in updateFangWeiDisplay sets loading
        // only after this call, so the guard matters for other callers.
        if (loading) return
        // Unlike loadBaZhaiDetail, this request lowercases timePeriod and sends the fangXiang
        // string of the current heading.
        ShiJingRepository.requestBaZhaiDetail(
            timePeriod.lowercase(Locale.getDefault()),
            BaZhaiFengShui.getFangXiangStr(degree),
            object : AesJsonCallback<BaZhaiDetailData>() {
                override fun onCacheSuccess(response: Response<BaZhaiDetailData>) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                    loading = false
                }

                override fun onError(response: Response<BaZhaiDetailData>) {
                    super.onError(response)
                    loading = false
                }

                override fun onSuccess(response: Response<BaZhaiDetailData>) {
                    // The flag is cleared before parsing, so a new load can begin even if this
                    // response has no body.
                    loading = false
                    changJingList.clear()
                    val data = response.body() ?: return

                    // 大门
                    data.changJingBean.gatebean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "大门," + "gate," + it.split("：")[1] + ",jiajv_circle_door"
                        )
                    }
                    // 阳台
                    data.changJingBean.balconybean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "阳台," + "balcony," + it.split("：")[1] + ",jiajv_circle_balcony"
                        )
                    }
                    // 厕所
                    data.changJingBean.washroombean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "厕所," + "washroom," + it.split("：")[1] + ",jiajv_circle_washroom"
                        )
                    }
                    // 卧室
                    data.changJingBean.bedroombean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "卧室," + "bedroom," + it.split("：")[1] + ",jiajv_circle_bedroom"
                        )
                    }
                    // 餐厅
                    data.changJingBean.restaurantbean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "餐厅," + "restaurant," + it.split("：")[1] + ",jiajv_circle_restaurant"
                        )
                    }
                    // 书房
                    data.changJingBean.studybean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "书房," + "study," + it.split("：")[1] + ",jiajv_circle_studty"
                        )
                    }
                    // 厨房
                    data.changJingBean.kitchenbean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "厨房," + "kitchen," + it.split("：")[1] + ",jiajv_circle_kitchen"
                        )
                    }
                    // 大厅
                    data.changJingBean.saloonbean.changJingFenXiBeanList[0].decList[0].let {
                        changJingList.add(
                            "大厅," + "saloon," + it.split("：")[1] + ",jiajv_circle_sala"
                        )
                    }
                    // 更新家居宜忌布局列表
                    layoutAdapter?.updateList(changJingList)
                }
            })
    }

    /**
     * 设置方位图片可见性（传 true 时隐藏）
     */
    private fun setCompassVisible(visible: Boolean) {
        // These are Android's View constants: true gives 4 (INVISIBLE, keeping the layout space)
        // and false gives 0 (VISIBLE).
        val showCompassImage = if (visible) 0x00000004 else 0x00000000
        viewBinding.fangWeiImage.visibility = showCompassImage
    }

    /**
     * 跳转到详情页面
     */
    private fun openCompassDetail() {
        // 检查罗盘提示权限
        val luopanTipUnlocked = SettlementManager.getInstance().isTypeLocked("luopan_tip")
        // The three strings may be null if no orientation update has arrived yet.
        val bundle = Bundle().apply {
            putString("extra_data", fortuneWord)
            putString("extra_data_2", positionText)
            putString("extra_data_3", directionDetail)
        }
        CompassIntentHelper.openDetail(this, bundle, luopanTipUnlocked)
    }

    /**
     * 显示教程对话框
     */
    private fun showGuideDialog() {
        ShiJingGuideDialog(this).show()
    }

    /**
     * 切换到变煞模式
     */
    private fun switchToChangeMode() {
        // The change button turns black and the fit button grey, then visibility is recomputed for
        // the change mode.
        viewBinding.vShiJingChangeBtn.setTextColor(getColorById(com.wz.platform.base.R.color.black))
        viewBinding.vShiJingFitBtn.setTextColor(getColorById(com.wz.platform.base.R.color.base_color_919))
        viewBinding.fitUnlockedLayout.visibility = View.GONE
        viewBinding.fitLockedLayout.visibility = View.GONE
        viewBinding.changeModeLayout.visibility = View.VISIBLE
        viewBinding.changeModeExtraLayout.visibility = View.VISIBLE
        viewBinding.fitModeLayout.visibility = View.GONE
        viewBinding.fitLayoutCheckBox.visibility = View.GONE
        viewBinding.fitLayoutDetail.visibility = View.GONE
        viewBinding.payGuideView.visibility = View.GONE
        viewBinding.newCompassView.visibility = View.VISIBLE
        updateViewVisibility()
    }

    /**
     * 切换到适配模式
     */
    private fun switchToFitMode() {
        viewBinding.vShiJingChangeBtn.setTextColor(getColorById(com.wz.platform.base.R.color.base_color_919))
        viewBinding.vShiJingFitBtn.setTextColor(getColorById(com.wz.platform.base.R.color.black))
        viewBinding.changeModeLayout.visibility = View.GONE
        viewBinding.changeModeExtraLayout.visibility = View.GONE
        viewBinding.fitModeLayout.visibility = View.VISIBLE
        viewBinding.fitLayoutCheckBox.visibility = View.VISIBLE
        if (viewBinding.fitLayoutCheckBox.isChecked) {
            viewBinding.fitLayoutDetail.visibility = View.VISIBLE
        } else {
            viewBinding.fitLayoutDetail.visibility = View.GONE
        }
        // The compass view is hidden in fit mode and shown again by switchToChangeMode.
        viewBinding.newCompassView.visibility = View.GONE
        updateViewVisibility()
    }

    companion object {

        /**
         * Each icon array holds 8 drawables and is indexed by a 0-based position from
         * updateFangWeiDisplay.
         */
        private val icons2017 = intArrayOf(
            R.drawable.fslp_img_shengzhi,
            R.drawable.fslp_img_wenchang,
            R.drawable.fslp_img_caiwei,
            R.drawable.fslp_img_xiqing,
            R.drawable.fslp_img_dabing,
            R.drawable.fslp_img_pohao,
            R.drawable.fslp_img_pocai,
            R.drawable.fslp_img_xiaobing
        )

        private val icons2018 = intArrayOf(
            R.drawable.fslp_img_dabing,
            R.drawable.fslp_img_pohao,
            R.drawable.fslp_img_pocai,
            R.drawable.fslp_img_caiwei,
            R.drawable.fslp_img_wenchang,
            R.drawable.fslp_img_shengzhi,
            R.drawable.fslp_img_xiaobing,
            R.drawable.fslp_img_taohua
        )

        private val defaultIcons = intArrayOf(
            R.drawable.fslp_img_shengqi_none,
            R.drawable.fslp_img_tianyi_none,
            R.drawable.fslp_img_yannian_none,
            R.drawable.fslp_img_fuwei_none,
            R.drawable.fslp_img_jueming_none,
            R.drawable.fslp_img_wugui_none,
            R.drawable.fslp_img_liusha_none,
            R.drawable.fslp_img_huohai_none
        )

        private val fallbackIcons = intArrayOf(
            R.drawable.fslp_img_wenchang,
            R.drawable.fslp_img_xiaobing,
            R.drawable.fslp_img_shengzhi,
            R.drawable.fslp_img_pocai,
            R.drawable.fslp_img_pohao,
            R.drawable.fslp_img_dabing,
            R.drawable.fslp_img_taohua,
            R.drawable.fslp_img_xiqing
        )

        /**
         * Keys are exactly the 8 defaultIcons drawables, so lookups with year-based icons return
         * null.
         */
        private val iconDescriptions = hashMapOf(
            R.drawable.fslp_img_huohai_none to "祸害,凶,祸害",
            R.drawable.fslp_img_jueming_none to "绝命,凶,破财",
            R.drawable.fslp_img_liusha_none to "六煞,凶,婚变",
            R.drawable.fslp_img_yannian_none to "延年,吉,桃花",
            R.drawable.fslp_img_tianyi_none to "天医,吉,健康",
            R.drawable.fslp_img_shengqi_none to "生气,吉,文昌",
            R.drawable.fslp_img_wugui_none to "五鬼,凶,小人",
            R.drawable.fslp_img_fuwei_none to "伏位,吉,财位"
        )

        /**
         * Shared across instances and filled by initDirectionNames; each call overwrites the same
         * keys with the current locale's strings.
         */
        private val directionNames = HashMap<String, String>()
    }

}
