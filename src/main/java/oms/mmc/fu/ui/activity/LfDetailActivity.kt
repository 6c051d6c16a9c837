/*
 * Shows the detail page for one amulet and drives its operations. onCreate reads the intent extras
 * and creates the guide helper. It then asks LfDetailViewModel for the detail, and the callback
 * stores it, centres the first user, rebuilds LingFuLayout with the inner FuAdapter and runs the
 * enter animation. From then on LingFuLayout reports paging and animation events through the
 * LingFuListener callbacks, which update currentUserInfo and redraw the status button. User
 * actions go through onClick to the view model or LfIntentHelper, and a success sets the result
 * flags so that finishing reports RESULT_OK.
 */
package oms.mmc.fu.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.ToastUtil
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.getResString
import oms.mmc.fast.base.top.ifNotNull
import oms.mmc.fu.DaDeManager
import oms.mmc.fu.DadePlugin
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.databinding.FyLayoutFuDetailItemBinding
import oms.mmc.fu.highlight.AmuletGuideOperationHighLightHelper
import oms.mmc.fu.http.AmuletRepository
import oms.mmc.fu.ui.dialog.AmuletEditUserInfoDialog
import oms.mmc.fu.ui.dialog.AmuletGongXiaoDialog
import oms.mmc.fu.ui.dialog.CommonConfirmDialog
import oms.mmc.fu.ui.dialog.FuImgPreviewDialog
import oms.mmc.fu.ui.dialog.ImportantConfirmDialog
import oms.mmc.fu.ui.dialog.IntroductionDialog
import oms.mmc.fu.utils.EventHelper
import oms.mmc.fu.utils.LfIntentHelper
import oms.mmc.fu.utils.PrefsUtil
import oms.mmc.fu.utils.UserWishInfoUtil
import oms.mmc.fu.utils.WallpaperUtil
import oms.mmc.fu.view.FyTitleView
import oms.mmc.fu.view.LingFuLayout
import oms.mmc.fu.view.SingleFuEffectView
import oms.mmc.fu.view.anim.SimpleAnimatorListener
import oms.mmc.fu.viewmodel.LfDetailViewModel
import oms.mmc.tools.Umeng
import oms.mmc.util.L
import oms.mmc.util.ViewUtils
import oms.mmc.widget.FontButton

/**
 * Implements LingFuListener to receive page and animation events from fuLayout, and
 * View.OnClickListener so that one onClick dispatches, by view id, clicks from the header, footer,
 * overlay and extra views that FuAdapter wires to the activity.
 */
class LfDetailActivity : FragmentActivity(), LingFuLayout.LingFuListener, View.OnClickListener {

    companion object

    private val viewModel by viewModels<LfDetailViewModel>()

    /**
     * Replaced by setupFuLayout on every detail load and null before the first one, so every
     * caller goes through a safe call.
     */
    private var fuLayout: LingFuLayout? = null
    private var guideHelper: AmuletGuideOperationHighLightHelper? = null

    /**
     * Taken from the intent: -1 means no pending action, 1 auto-operates after the enter
     * animation, 2 centres the user whose listId equals userListId. It is reset to -1 once
     * handled, so it acts only once.
     */
    private var operationType = -1
    /**
     * Read only when originSource is 2, otherwise it stays empty and operation type 2 does
     * nothing.
     */
    private var userListId = ""
    private var originSource = 0
    private var amuletId = ""

    /** 上一次居中的位置 */
    private var lastCenterPosition = -1

    /**
     * These view fields are assigned only when FuAdapter builds the footer, extra and header
     * views, so they stay null until setupFuLayout has run.
     */
    private var statusImage: ImageView? = null
    private var buyNumText: TextView? = null
    private var bottomImage: ImageView? = null
    private var endButton: FontButton? = null
    private var titleView: FyTitleView? = null

    /**
     * If either flag is true, finishWithResult sets RESULT_OK. notifyChangeHandler sets both,
     * goHuaFu sets only resultOk, and resultChanged is also passed to the back-press interceptor.
     */
    private var resultOk = false
    private var resultChanged = false
    /**
     * Set by onInitStateChanged and by a qingfu on a package amulet, and read by FuAdapter and
     * bindPackageItem to decide whether the package effect animation plays.
     */
    private var pendingAnimation = false

    /** 当前居中用户信息 */
    private var currentUserInfo: AmuletDetailUserInfoBean? = null

    /** 符详情数据 */
    private var amuletDetail: AmuletDetailDataBean? = null

    private val permissionLauncher = RequestPermissionLauncher(this)

    /**
     * Turned on before the kaiguang or jiachi animation starts and turned off in onLightOpened or
     * onItemBlessed, so the screen stays lit only while that animation runs.
     */
    private fun keepScreenOn(keep: Boolean) {
        if (keep) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * The user-info dialog is posted on fuLayout with a delay of 4500 ms for a package amulet and
     * 200 ms otherwise, giving the package animations time to play before the dialog covers them.
     */
    override fun onPageFocused(position: Int) {
        buyNumText?.visibility = View.GONE
        notifyChangeUI()
        fuLayout?.postDelayed({
            showUserInfoEdit()
        }, (if (amuletDetail?.isPackageAmulet == true) 4500 else 200).toLong())
    }

    /**
     * The flag and guide calls are wrapped in runOnUiThread so they reach the window and views on
     * the main thread, whichever thread the layout reports from.
     */
    override fun onLightOpened(position: Int) {
        Umeng.onEvent(DadePlugin.getInstance().getContext(), "dade_details_kaiguang_pay")
        L.i("已开光")
        notifyChangeUI()
        runOnUiThread {
            keepScreenOn(false)
            guideHelper?.setTargetView(statusImage)
            guideHelper?.showAfterKaiguangGuide(currentUserInfo)
        }
    }

    /**
     * For example, isInit true calls updateViewState(false, false) and sets pendingAnimation, so
     * package items bound afterwards play their effect animation.
     */
    override fun onInitStateChanged(isInit: Boolean) {
        runOnUiThread {
            fuLayout?.updateViewState(false, !isInit)
            pendingAnimation = isInit
        }
    }

    /**
     * Ignored while the layout is busy or no user is centred. A user in qingfu status gets
     * kaiguang, and every other status gets jiachi.
     */
    override fun onExpiredClicked() {
        if (!isFuLayoutReady()) {
            return
        }
        val currentUserInfo = currentUserInfo ?: return
        if (currentUserInfo.isQingFuStatus) {
            requestKaiguang()
        } else {
            requestJiachi()
        }
    }

    override fun onPageScrollEnd() {
        if (currentUserInfo != null) {
            guideHelper?.setTargetView(statusImage)
            guideHelper?.showOperationGuide(currentUserInfo)
        }
    }

    override fun onAnimationStateChanged(isAnimating: Boolean) {
    }

    /**
     * Points the guide at the end button, which exists only after FuAdapter.createExtraView has
     * run.
     */
    override fun onLastPageReached() {
        guideHelper?.setTargetView(endButton)
        guideHelper?.showEndGuide()
    }

    override fun onFinished() {
        finishWithResult()
    }

    /**
     * Consumes operation type 2 by clicking the status image once, which runs
     * handleFuOperationClick for the user that is now centred. The reset keeps later scrolls from
     * repeating the click.
     */
    override fun onItemScrolled() {
        if (operationType == 2) {
            statusImage?.performClick()
            operationType = -1
        }
    }

    override fun onItemBlessed(position: Int) {
        L.i("已加持")
        Umeng.onEvent(DadePlugin.getInstance().getContext(), "dade_details_jiachi_pay")
        notifyChangeUI()
        runOnUiThread { keepScreenOn(false) }
    }

    /**
     * Position -1 means no user page is centred: currentUserInfo is cleared, so the button falls
     * back to the qing image. The first updateViewState argument is true only if some user was
     * centred before, e.g. lastCenterPosition 2 and position -1 give updateViewState(true, true).
     * An out-of-range position also leaves currentUserInfo null through getOrNull.
     */
    override fun onPageSelected(position: Int) {
        L.i("centreChanged. pos= $position")
        runOnUiThread {
            if (-1 == position) {
                currentUserInfo = null
                fuLayout?.updateViewState(-1 != lastCenterPosition, true)
            } else {
                lastCenterPosition = position
                currentUserInfo = amuletDetail?.amuletUsers?.getOrNull(position)
                fuLayout?.updateViewState(false, false)
            }
            notifyChangeUI()
        }
    }

    /**
     * Both flags are set before the null check, so the result is reported even when no user is
     * centred. Only a non-null user is forwarded to the configured event handler.
     */
    private fun notifyChangeHandler() {
        resultChanged = true
        resultOk = true
        val userInfo = currentUserInfo ?: return
        val handler = DaDeManager.getInstance().getConfig().getEventHandler()
        handler?.onAmuletChanged(userInfo)
    }

    /**
     * False when there is no layout or it is not idle. Every user-started operation checks it
     * first, so clicks during animations are dropped.
     */
    private fun isFuLayoutReady(): Boolean {
        return fuLayout?.isIdle() == true
    }

    /**
     * 获取符详情，默认居中第一个用户，然后重建 FuLayout 并刷新页面。
     */
    private fun loadAmuletInfo() {
        // Called from onCreate, after a wish is committed and after huafu returns RESULT_OK. Each
        // call rebuilds the layout from scratch, and centres the first user, or none if the list
        // is empty.
        viewModel.loadAmuletDetail(amuletId) { detail ->
            amuletDetail = detail
            currentUserInfo = null
            currentUserInfo = amuletDetail?.amuletUsers?.getOrNull(0)
            setupFuLayout()
            refreshDetail()
        }
    }

    /** 刷新标题、功效提示、请符人数并启动入场动画，最后同步操作按钮 */
    private fun refreshDetail() {
        // Flipping is turned off for package amulets. The buy count is shown, formatted into
        // fy_fu_buy_number, only when the detail has no qingfu record. The enter animation needs a
        // detail, but notifyChangeUI runs in every case.
        val detail = amuletDetail
        if (detail != null) {
            titleView?.setupTopTitleText(detail.name)
            fuLayout?.setTeShuFuTipText(detail.effectShort)
            fuLayout?.canFlip = !detail.isPackageAmulet
            if (!detail.isHasQingFuRecord) {
                buyNumText?.visibility = View.VISIBLE
                buyNumText?.text = getString(R.string.fy_fu_buy_number).format(detail.buyNum.toString())
            } else {
                buyNumText?.visibility = View.GONE
            }
            startEnterAnimation()
        }
        notifyChangeUI()
    }

    /** 按当前用户的状态更新操作按钮 */
    private fun notifyChangeUI() {
        // A centred user gets the kai image while in neither jiachi nor kaiguang status, otherwise
        // the jia image. For example, isKaiGuangStatus true shows fy_lingfu_jia. With no user the
        // qing image shows, the huafu button is hidden and the expired state is cleared.
        runOnUiThread {
            val userInfo = currentUserInfo
            if (userInfo != null) {
                val imageRes = if (!userInfo.isJiaChiStatus && !userInfo.isKaiGuangStatus) {
                    R.drawable.fy_lingfu_kai
                } else {
                    R.drawable.fy_lingfu_jia
                }
                statusImage?.setImageResource(imageRes)
                fuLayout?.setIsExpired(userInfo.isExpired)
                bottomImage?.visibility = View.VISIBLE
            } else {
                statusImage?.setImageResource(R.drawable.fy_lingfu_qing)
                bottomImage?.visibility = View.GONE
                fuLayout?.setIsExpired(false)
            }
        }
    }

    /**
     * The old layout is removed from the container before the new one is added. The adapter and
     * listener are attached before initViews, and the tip view click logs an event and opens the
     * effect dialog.
     */
    private fun setupFuLayout() {
        val operationContainer = ViewUtils.findView(this, R.id.fy_fu_operation) as FrameLayout
        operationContainer.removeAllViews()
        val layout = LingFuLayout(this)
        fuLayout = layout
        layout.setAdapter(FuAdapter())
        layout.setOnLingFuListener(this)
        layout.initViews()
        layout.updateViewState(true, true)
        layout.tipView.setOnClickListener {
            EventHelper.logGongXiaoClick(applicationContext)
            showGongXiaoDialog()
        }
        operationContainer.addView(fuLayout)
    }

    /** 带结果码关闭页面 */
    private fun finishWithResult() {
        if (resultOk || resultChanged) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * An external event handler may consume back, and it is told whether anything changed.
     */
    override fun onBackPressed() {
        val handler = DaDeManager.getInstance().getConfig().getEventHandler()
        if (handler?.interceptBackPressed(this, resultChanged) == true) {
            return
        }
        // Back dismisses the guide. A flipped layout is only flipped back; otherwise the layout
        // plays its close animation and the page leaves through onFinished, or leaves at once
        // while no layout is set up.
        val layout = fuLayout
        // Read before resetFuLayout, which flips the layout back and would make this false.
        val flipped = layout?.isFlipped == true
        resetFuLayout()
        if (layout == null) {
            finishWithResult()
        } else if (!flipped) {
            layout.startFinishAnimation()
        }
    }

    /**
     * The top label text and image open the user-info dialog only while the layout is idle; the
     * other ids act directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fy_top_back_image -> onBackPressed()
            R.id.fy_top_menu_image -> showIntroduction()
            R.id.fy_fu_item_top_text, R.id.fy_fu_item_top_image -> {
                if (!isFuLayoutReady()) {
                    return
                }
                showUserInfoEdit()
            }

            R.id.fy_fu_operation_item_bottom_status_image -> handleFuOperationClick()
            R.id.fy_fu_item_end_btn -> requestQingfu()
            R.id.huafu -> startHuaFu()
        }
    }

    private fun showIntroduction() {
        IntroductionDialog.show(this@LfDetailActivity, 0, null)
    }

    /**
     * The view model handles the request. Its success callback replaces the centred user with the
     * returned one, marks the result changed and keeps the screen on until onLightOpened clears
     * the flag, then starts the animation.
     */
    private fun requestKaiguang() {
        viewModel.requestKaiguang(this, amuletDetail, currentUserInfo) { updatedUser ->
            currentUserInfo = updatedUser
            notifyChangeHandler()
            keepScreenOn(true)
            fuLayout?.playKaiguangAnimation()
        }
    }

    /**
     * Same flow as kaiguang, but the screen flag is cleared by onItemBlessed.
     */
    private fun requestJiachi() {
        viewModel.requestJiachi(this, amuletDetail, currentUserInfo) { updatedUser ->
            currentUserInfo = updatedUser
            notifyChangeHandler()
            keepScreenOn(true)
            fuLayout?.playJiachiAnimation()
        }
    }

    /**
     * For a package amulet the new user's items play the effect animation. The layout data is
     * refreshed only when userFuRecordCount is above 1, so a count of 1 or a missing detail skips
     * it.
     */
    private fun requestQingfu() {
        viewModel.requestQingfu(this, amuletDetail) { newUserInfo ->
            currentUserInfo = newUserInfo
            notifyChangeHandler()
            if (amuletDetail?.isPackageAmulet == true) {
                pendingAnimation = true
            }
            fuLayout?.playQingfuAnimation()
            if ((amuletDetail?.userFuRecordCount ?: 0) > 1) {
                fuLayout?.notifyDataChanged()
            }
        }
    }

    /** 化符：已提交用户信息则直接化符，否则先让用户选择填写信息或直接化符 */
    private fun startHuaFu() {
        if (!isFuLayoutReady()) {
            return
        }
        EventHelper.logHuaFu(applicationContext)
        // A first confirmation always comes first. A user without submitted info then chooses
        // between filling it in and going straight to huafu.
        ImportantConfirmDialog.show(this) {
            if (currentUserInfo?.isAlreadySubmitUserInfo == true) {
                goHuaFu()
            } else {
                ImportantConfirmDialog.showWithChoice(this, {
                    showUserInfoEdit()
                }, {
                    goHuaFu()
                })
            }
        }
    }

    /** 点击状态按钮：无用户或其他状态请符，请符状态开光，开光状态加持，已加持未过期时先确认再加持 */
    private fun handleFuOperationClick() {
        if (!isFuLayoutReady()) {
            return
        }
        val userInfo = currentUserInfo
        when {
            userInfo == null -> requestQingfu()
            userInfo.isQingFuStatus -> requestKaiguang()
            userInfo.isKaiGuangStatus -> requestJiachi()
            // An expired jiachi runs again at once. An unexpired one first shows a confirm dialog
            // with an empty title, and only its confirm action runs jiachi.
            userInfo.isJiaChiStatus -> {
                if (userInfo.isExpired) {
                    requestJiachi()
                } else {
                    val ctx = this@LfDetailActivity
                    CommonConfirmDialog(
                        ctx,
                        "",
                        getResources().getString(R.string.jiachiTip2),
                        getResources().getString(R.string.huafuBtn3),
                        getResources().getString(R.string.huafuBtn4),
                        {
                            requestJiachi()
                        }
                    ).showDialog()
                }
            }

            else -> requestQingfu()
        }
    }

    /**
     * The dialog is prefilled from the current detail and user. The wish is committed under the
     * centred user's listId, or an empty id if none is centred. Success reloads the detail;
     * failure toasts the message returned by the repository.
     */
    private fun showUserInfoEdit() {
        val wishData = UserWishInfoUtil.getWishData(amuletDetail, currentUserInfo)
        AmuletEditUserInfoDialog(this, wishData) { wishBean ->
            val listId = currentUserInfo?.listId ?: ""
            val dateStr = UserWishInfoUtil.formatWishDate(wishBean)
            AmuletRepository.commitUserWish(
                listId,
                wishBean.wishName,
                wishBean.wishAddress,
                wishBean.wishBirthday,
                wishBean.wishContent,
                dateStr
            ) { success, message ->
                if (success) {
                    ToastUtil.show(
                        this@LfDetailActivity, getResources().getString(
                            R.string.fy_edit_user_info_dialog_wish_commit_success
                        )
                    )
                    loadAmuletInfo()
                    fuLayout?.notifyDataChanged()
                } else {
                    ToastUtil.show(this@LfDetailActivity, message)
                }
            }
        }.showSelf()
    }

    /**
     * Reads amuletDetail on every call instead of keeping a copy, so counts and items follow the
     * latest loaded detail. As an inner class it can also store the header and footer views in the
     * activity's fields.
     */
    private inner class FuAdapter : LingFuLayout.LingFuAdapter<AmuletDetailUserInfoBean>() {

        /**
         * Zero until a detail with users is loaded.
         */
        override fun getItemCount(): Int {
            return amuletDetail?.amuletUsers?.size ?: 0
        }

        fun getUserInfoAt(position: Int): AmuletDetailUserInfoBean? {
            return amuletDetail?.amuletUsers?.getOrNull(position)
        }

        /**
         * Inflates a new item on every call and sets up the package or single layout through
         * bindPackageItem.
         */
        override fun createItemView(position: Int, view: View?, parent: ViewGroup?): View {
            L.i("[fuadapter] getView. pos= $position")
            val newView = layoutInflater.inflate(
                R.layout.fy_layout_fu_detail_item,
                parent,
                false
            )
            var holder = FyLayoutFuDetailItemBinding.bind(newView)
            bindPackageItem(holder)
            return newView
        }

        /**
         * ifNotNull runs the block only when both the detail and the user exist; its first
         * parameter is the detail, its second the user. A pack of exactly 5 uses the five-package
         * layout, any other size the four-package one. needPlayEffect is cleared after playing, so
         * each layout plays its effect once. A submitted user gets the title followed by wishName
         * and no edit icon.
         */
        override fun updateItemView(
            position: Int,
            view: View,
            topText: View,
            nextImage: Int,
            isNeedUpdateImage: Boolean
        ) {
            val userInfo = getUserInfoAt(position)
            ifNotNull(amuletDetail, userInfo) { currUserInfo, it ->
                val holder = FyLayoutFuDetailItemBinding.bind(view)
                if (currUserInfo.isPackageAmulet) {
                    val pack = currUserInfo.pack
                    val layout = if (pack != null && pack.size == 5) {
                        holder.FuDetailItemFivePackage
                    } else {
                        holder.FuDetailItemFourPackage
                    }
                    layout.setAmuletUserInfo(it)
                    if (pendingAnimation && layout.needPlayEffect) {
                        layout.playEffectAnimation()
                        layout.needPlayEffect = false
                    }
                } else {
                    holder.FuDetailItemSingleFuView.bindUserInfo(it, true)
                }
                notifyChangeUI()
                val topTextView = topText.findViewById<TextView>(R.id.fy_fu_item_top_text)
                val topImageView = topText.findViewById<ImageView>(R.id.fy_fu_item_top_image)
                val hasSubmit = it.isAlreadySubmitUserInfo
                val text = getResString(R.string.fy_fu_qianming_title)
                if (hasSubmit) {
                    topTextView.text = "${text}${it.wishName}"
                    topImageView.visibility = View.GONE
                } else {
                    topTextView.text = "${text}"
                    topImageView.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Both label views send their clicks to onClick, which opens the user-info dialog.
         */
        override fun createOverlayView(parent: ViewGroup): View {
            val newView = layoutInflater.inflate(R.layout.fy_layout_fu_item_toplabel, null)
            ViewUtils.findAndSetClick(newView, R.id.fy_fu_item_top_text, this@LfDetailActivity)
            ViewUtils.findAndSetClick(newView, R.id.fy_fu_item_top_image, this@LfDetailActivity)
            return newView
        }

        /**
         * The end button is kept for the end guide, and its click runs requestQingfu through
         * onClick.
         */
        override fun createExtraView(): View {
            L.i("[fuadapter] getEndView")
            val newView = layoutInflater.inflate(R.layout.fy_layout_fu_item_end, null)
            endButton = ViewUtils.findAndSetClick(
                newView,
                R.id.fy_fu_item_end_btn,
                this@LfDetailActivity
            ) as FontButton
            return newView
        }

        /**
         * Holds the status button, the huafu button and the buy count text that notifyChangeUI and
         * refreshDetail update.
         */
        override fun createFooterView(): View {
            val newView = layoutInflater.inflate(R.layout.fy_layout_fu_item_bottom, null)
            statusImage = ViewUtils.findAndSetClick(
                newView,
                R.id.fy_fu_operation_item_bottom_status_image,
                this@LfDetailActivity
            ) as ImageView
            bottomImage = ViewUtils.findAndSetClick(newView, R.id.huafu, this@LfDetailActivity) as ImageView
            buyNumText = newView.findViewById(R.id.fy_fu_qing_number)
            return newView
        }

        /**
         * Back and menu clicks go to onClick, and titleView receives the amulet name in
         * refreshDetail.
         */
        override fun createHeaderView(parent: ViewGroup): View {
            val newView = FyTitleView(this@LfDetailActivity)
            newView.topLeftLayout.setOnClickListener(this@LfDetailActivity)
            newView.topLeftView.setOnClickListener(this@LfDetailActivity)
            newView.topRightView.setOnClickListener(this@LfDetailActivity)
            titleView = newView
            return newView
        }

    }

    /**
     * Previews the amulet's main image, but only when a user is centred.
     */
    override fun onSingleTap() {
        showAmuletPreview(amuletDetail?.image)
    }

    /**
     * Extras are read before loading because loadAmuletInfo needs amuletId. The guide helper
     * exists before the load so the enter animation's guide calls find it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fy_activity_fu)
        readIntentExtras()
        setupGuideHelper()
        loadAmuletInfo()
    }

    override fun onPause() {
        super.onPause()
        fuLayout?.stopAnimation()
    }
    /**
     * A stored boolean under the key "2017" makes the introduction show on the first focus gain;
     * it is then cleared so it shows once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            if (PrefsUtil.getBoolean(this, "2017")) {
                showIntroduction()
                PrefsUtil.putBoolean(this, "2017", false)
            }
        }
    }
    /**
     * Missing extras default to an empty amuletId, origin source 1 and operation type -1.
     */
    private fun readIntentExtras() {
        amuletId = intent.getStringExtra("extra_amulet_id") ?: ""
        originSource = intent.getIntExtra(
            "extra_go_detail_origin_source",
            1
        )
        operationType = intent.getIntExtra(
            "extra_go_detail_operation_type",
            -1
        )
        if (originSource == 2) {
            userListId = intent.getStringExtra("extra_user_list_id") ?: ""
        }
    }

    /** 初始化操作引导高亮，并注册生命周期观察者 */
    private fun setupGuideHelper() {
        // Registered as a lifecycle observer so it follows the activity's lifecycle events.
        guideHelper = AmuletGuideOperationHighLightHelper(this)
        lifecycle.addObserver(guideHelper!!)
    }

    /**
     * Needs a centred user. Only RESULT_OK marks the result and reloads the detail; other result
     * codes change nothing.
     */
    private fun goHuaFu() {
        val item = currentUserInfo ?: return
        LfIntentHelper.launchHuaFu(this, item.amuletId, item.listId) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                resultOk = true
                loadAmuletInfo()
            }
        }
    }

    /**
     * Always dismisses the guide. A flipped layout gets its view state restored and is flipped
     * back; one that is not flipped is left as it is.
     */
    private fun resetFuLayout() {
        val layout = fuLayout
        if (layout != null) {
            guideHelper?.dismiss()
            if (layout.isFlipped) {
                layout.updateViewState(true, true)
                layout.flipBack()
            }
        }
    }

    private fun checkPermissionAndSaveWallpaper(bitmap: Bitmap) {
        // API 33 and above ask for READ_MEDIA_IMAGES, older versions WRITE_EXTERNAL_STORAGE. The
        // save runs only inside the grant callback.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        permissionLauncher.launchWithFallbacks(permission, {
            // 权限授予后执行保存
            WallpaperUtil.saveToGallery(this, bitmap)
        })
    }

    /**
     * Returns quietly without a centred user. The dialog hands back a bitmap, which goes through
     * the permission check before saving.
     */
    private fun showAmuletPreview(image: String?) {
        val info = currentUserInfo ?: return
        FuImgPreviewDialog(this, image, info) { bitmap ->
            checkPermissionAndSaveWallpaper(bitmap)
        }.showSelf()
    }

    /**
     * Waits for the first global layout so the height is known, and removes the listener at once
     * so the animation starts only once. It slides from the layout's height to 0 over 1000 ms. The
     * values height, 0, 0 make it arrive halfway through the interpolated fraction and then hold.
     * The layout's own enter animation follows, then the guides and the pending operation, which
     * waits for both animations.
     */
    private fun startEnterAnimation() {
        fuLayout?.let { layout ->
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val animator = ObjectAnimator.ofFloat(layout, "translationY", layout.height.toFloat(), 0f, 0f)
                        .setDuration(1000)
                    animator.addListener(object : SimpleAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            layout.playEnterAnimation(object : SimpleAnimatorListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    fuLayout?.onEnterAnimationEnd()
                                    guideHelper?.setTargetView(statusImage) //显示状态指引
                                    guideHelper?.showOperationGuide(currentUserInfo) //显示操作指引
                                    applyPendingOperation()
                                }
                            })
                        }
                    })
                    animator.start()
                }
            })
        }
    }

    /** 执行从外部带入的操作：1 直接操作当前符，2 定位到指定用户 */
    private fun applyPendingOperation() {
        // Type 1 is cleared here, while type 2 is cleared in onItemScrolled. userIndex ends at the
        // last user whose listId matches. For example, a match at index 3 scrolls to 3, a match at
        // 0 is already centred so onItemScrolled runs directly, and no match leaves the type
        // pending.
        val type = operationType
        if (type == -1) {
            return
        }

        if (type == 1) {
            operationType = -1
            fuLayout?.autoOperate()
        } else if (type == 2 && userListId.isNotEmpty()) {
            var userIndex = -1
            amuletDetail?.amuletUsers?.forEachIndexed { index, user ->
                if (userListId == user.listId) {
                    userIndex = index
                }
            }
            if (userIndex > 0) {
                fuLayout?.scrollToPosition(userIndex)
            } else if (userIndex == 0) {
                onItemScrolled()
            }
        }
    }

    /** 符功效弹窗 */
    private fun showGongXiaoDialog() {
        // Does nothing until a detail is loaded.
        val detail = amuletDetail ?: return
        AmuletGongXiaoDialog(this, detail.name, detail.effect).showDialog()
    }

    /** 套装符按 4/5 个分别布局，点击单个符预览大图并播放动画；单符静态显示 */
    private fun bindPackageItem(holder: FyLayoutFuDetailItemBinding) {
        // A package with a null pack returns after the containers are switched, leaving the
        // package view empty. One full-size SingleFuEffectView is added per pack entry. Taps
        // preview the image at that index, the figures animate after 1000 ms and the effect plays
        // after 2500 ms only if pendingAnimation was set when the item was bound.
        val detail = amuletDetail ?: return
        if (detail.isPackageAmulet) {
            holder.FuDetailItemSingleFuView.visibility = View.GONE
            holder.FuDetailItemRlPackageView.visibility = View.VISIBLE
            val packCount = detail.pack?.size ?: return
            val views = if (packCount == 5) {
                holder.FuDetailItemFivePackage.visibility = View.VISIBLE
                holder.FuDetailItemFourPackage.visibility = View.GONE
                holder.FuDetailItemFivePackage
            } else {
                holder.FuDetailItemFivePackage.visibility = View.GONE
                holder.FuDetailItemFourPackage.visibility = View.VISIBLE
                holder.FuDetailItemFourPackage
            }
            views.removeAllViews()
            for (i in 0 until packCount) {
                views.addView(
                    SingleFuEffectView(this),
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            views.setupFuImages(detail.packImageUrls)
            views.clickMode = 1
            views.setFuLayoutCkickListener { _, index ->
                showAmuletPreview(detail.getPackageIndexImageUrl(index))
            }
            views.postDelayed({
                views.showFuAnimation()
            }, 1000)
            if (pendingAnimation) {
                views.postDelayed({ views.playEffectAnimation() }, 2500)
            }
        } else {
            holder.FuDetailItemSingleFuView.visibility = View.VISIBLE
            holder.FuDetailItemRlPackageView.visibility = View.GONE
            holder.FuDetailItemSingleFuView.setFuImage(detail.image)
        }
    }

}
