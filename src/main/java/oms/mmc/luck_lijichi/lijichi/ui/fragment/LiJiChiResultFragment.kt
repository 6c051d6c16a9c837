/*
 * Shows a picture passed in through the fragment arguments under a rotatable compass overlay whose
 * image can be switched from a five-column grid, and lets the user save the current view as a
 * record or reach a purchase route or a mini program. initData reads the arguments, loads the
 * picture, sets up the compass, registers the list item binder and wires the clicks, while
 * onLazyLoad hooks the view model's list callback and requests the list. The save flow shares
 * isSaving and one reused loading popup between the dialog's confirm action and the save result
 * callback. showPayDialog drives ARouter by hand (pretreatment, route completion, interceptors)
 * and hands the finished postcard to navigateByType.
 */
package oms.mmc.luck_lijichi.lijichi.ui.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.impl.LoadingPopupView
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.databinding.FragmentLijichiResultBinding
import com.wz.platform.compass.modules.lijichi.ui.dialog.RecordSaveDialog
import com.wz.platform.pay.user.SettlementManager
import mmc.image.MMCImageLoader
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.onRouteNotFound
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnDebounceClickListener
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.luck_lijichi.lijichi.LiJiChiRepository
import oms.mmc.luck_lijichi.lijichi.ui.viewbinder.LiJiChiCompassItemBinder
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiResultViewModel
import oms.mmc.luck_lijichi.lijichi.utils.LiJiChiCompassImgManager
import java.io.File

class LiJiChiResultFragment : BaseFastFragment<FragmentLijichiResultBinding>() {

    /** 保存记录弹窗 */
    private var recordSaveDialog: RecordSaveDialog? = null

    /** 是否正在保存 */
    private var isSaving = false

    /** 全局Loading */
    private var loadingView: LoadingPopupView? = null

    /**
     * Scoped to this fragment; supplies the compass list through a callback and refresh signals
     * through observeRefresh.
     */
    private val viewModel: LiJiChiResultViewModel by viewModels()

    /**
     * Item types are registered in initData, items are set from the view model callback in
     * onLazyLoad, and observeRefresh redraws it.
     */
    private val adapter: RAdapter = RAdapter()

    /**
     * 关闭loading
     */
    private fun dismissLoading() {
        // Does nothing when the popup was never created.
        loadingView?.dismiss()
    }

    /**
     * 显示loading
     */
    private fun showLoading() {
        // requireActivity throws once the fragment is detached, so return before it is called.
        if (activity == null) return
        if (loadingView == null) {
            // Created lazily on the first save and reused by every later save.
            loadingView = LoadingPopupView(requireActivity(), 0)
        }
        loadingView?.show()
    }

    /**
     * 加载八卦图片
     */
    private fun loadBaguaImage() {
        // Asks the shared manager for its current value and loads that bitmap; the same drawable
        // used in setupCompass is passed along with the loaded image.
        val manager = LiJiChiCompassImgManager.getInstance().getCurrentBagua()
        LiJiChiCompassImgManager.getInstance().loadBaguaBitmap(activity, manager) {
            binding.compass.setCompassImage(it, R.drawable.lijichi_compass_bagua, false)
        }
    }

    /**
     * 跳转购买罗盘
     */
    private fun showPayDialog() {
        val activity: FragmentActivity? = _mActivity
        // with(null) attaches no extras bundle.
        val postcard = ARouter.getInstance().build("/compass/new_buy_compass").with(null)
        if (activity == null) return
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // A pretreatment service returning false cancels the navigation.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(activity, postcard)) return
        postcard.context = activity
        try {
            // Resolves the path to a destination and route type, throwing NoRouteFoundException
            // for an unknown path.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            // On an unknown route, report it and notify any degrade service, then stop without
            // navigating.
            onRouteNotFound(activity, postcard.path, postcard.group)
            ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
            return
        }
        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel postcards skip interception, and so does every postcard when no
        // interceptor service exists.
        if (!postcard.isGreenChannel && interceptorService != null) {
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(postcard: Postcard?) {
                    if (postcard != null) {
                        // The launch itself is posted to the UI thread inside navigateByType, so
                        // it does not depend on which thread calls onContinue.
                        navigateByType(activity, postcard)
                    }
                }

                override fun onInterrupt(exception: Throwable?) {
                    // 无导航回调，拦截时不做处理
                }
            })
        } else {
            navigateByType(activity, postcard)
        }
    }

    /**
     * 按路由类型执行跳转
     */
    private fun navigateByType(activity: FragmentActivity, postcard: Postcard) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                val extras = postcard.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                // A flags value of 0 leaves the intent's default flags in place.
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                activity.runOnUiThread {
                    // -1 marks an unset animation; the transition is overridden only when both
                    // enter and exit are set.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // 启动页面，忽略返回结果
                    getResultContract(activity)?.launch(intent, ActivityResultCallback<ActivityResult> { })
                }
            }
            RouteType.PROVIDER -> {
                postcard.provider
            }
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                try {
                    // Requires a public no-argument constructor; any reflection failure is caught
                    // and printed.
                    val instance = postcard.destination.getConstructor().newInstance()
                    if (instance is Fragment) {
                        instance.arguments = postcard.extras
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 显示保存记录弹窗
     * @param picPath 图片路径
     * @param function 保存记录结果回调（是否保存成功）
     */
    private fun showSaveDialog(picPath: String, function: (isSuccess: Boolean) -> Unit) {
        // Built once, so its confirm action keeps the picPath and callback from the first call;
        // here every call passes the same uri and handler.
        if(recordSaveDialog == null) {
            recordSaveDialog = RecordSaveDialog(_mActivity){ content ->
                isSaving = true
                showLoading()
                // The degree is read when the user confirms, so the saved record uses the current
                // compass rotation rather than the initial ext_degree.
                LiJiChiRepository.saveRecord(
                    context = context,
                    title = content,
                    degree = binding.compass.degree,
                    imgFile = File(picPath),
                    callBack = function
                )
            }
        }
        // Shown again on every save click that passes the isSaving check.
        recordSaveDialog?.show()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The callback is registered before the request so the result has somewhere to go.
        viewModel.setCompassListCallback {
            adapter.setItems(it)
        }
        viewModel.requestCompassList()
    }

    override fun createBinding(): FragmentLijichiResultBinding =
        FragmentLijichiResultBinding.inflate(layoutInflater)

    override fun initData() {
        // 标题栏
        binding.topBar.setTitle(getStringById(R.string.lijichi_title))
        // 右侧简介按钮，点击跳转说明页
        binding.topBar.setRightText(getStringById(R.string.lijichi_introduction_title)) {
            Router.navigation("/compass/lijichi_explanation")
        }

        // Missing arguments fall back to "" and 0f.
        val uri = arguments?.getString("ext_uri") ?: ""
        val url = arguments?.getString("ext_url") ?: ""
        val degree = arguments?.getFloat("ext_degree") ?: 0f
        // Without either picture source, the compass, list and click handlers are never set up.
        if(uri.isEmpty() && url.isEmpty()) return

        // 加载图片
        if(uri.isNotEmpty()) {
            // When both are present, the uri wins over the url.
            MMCImageLoader.getInstance().loadImageByUri(activity, uri, binding.picImage, R.drawable.fslp_net_error)
        } else {
            MMCImageLoader.getInstance().loadImageByUrl(activity, url, binding.picImage, R.drawable.fslp_net_error)
        }

        // 设置罗盘八卦图
        binding.compass.setupCompass(R.drawable.lijichi_compass_bagua, false)
        // 加载八卦图片
        loadBaguaImage()
        // 设置罗盘角度
        binding.compass.setTiltAngle(degree)
        // Called after setupCompass and setTiltAngle so the compass starts at the passed angle.
        binding.compass.setIsNeedHandleRotateEvent(true)


        // 注册罗盘列表条目
        adapter.register(CompassBean::class.java,
            LiJiChiCompassItemBinder(
                context = activity,
                onClickJiaJvBack = {
                    showPayDialog()
                },
                onClickItem = { bagua ->
                    // 切换罗盘八卦图
                    LiJiChiCompassImgManager.getInstance().loadBaguaBitmap(activity, bagua) {
                        // Same load as loadBaguaImage, but for the clicked item's value instead of
                        // the manager's current one.
                        binding.compass.setCompassImage(it, R.drawable.lijichi_compass_bagua, false)
                    }
                }
            )
        )

        // Five items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 5)
        binding.recyclerView.adapter = adapter

        // 没有uri时隐藏保存记录按钮
        if(uri.isEmpty()) {
            // Saving turns the uri into a File, so the button is hidden when only a url was
            // passed.
            binding.saveRecordText.visibility = View.GONE
        }

        // 点击保存记录
        binding.saveRecordText.setOnDebounceClickListener {
            // Ignores clicks from the moment a save is confirmed until its result callback runs.
            if(isSaving) return@setOnDebounceClickListener
            if(uri.isNotEmpty()) {
                showSaveDialog(uri) {
                    // Runs when saveRecord reports back; clears the busy state and hides the
                    // button after a successful save.
                    isSaving = false
                    dismissLoading()
                    if(it) {
                        binding.saveRecordText.visibility = View.GONE
                    }
                }
            }
        }

        // 家居布局优化入口
        binding.jiaJvLayoutText.setOnDebounceClickListener {
            // Without the "wanzong_luopan" purchase the user is sent to the buy route; with it,
            // the mini program opens.
            if(!SettlementManager.getInstance().isPaid("wanzong_luopan")) {
                showPayDialog()
            } else {
                MiniProgramJumpUtil.openMiniProgram(_mActivity)
            }
        }

        // 根据应用检查结果隐藏入口与列表
        AppCheckUtil.isReviewing().run {
            // While isReviewing() returns true, both the entry and the compass grid are hidden.
            binding.jiaJvLayoutText.visibility = if(this) View.GONE else View.VISIBLE
            binding.recyclerView.visibility = if(this)  View.GONE else View.VISIBLE
        }

        viewModel.observeRefresh(this) {
            // Calling notifyDataSetChanged while RecyclerView computes layout throws, so that
            // refresh is skipped, not retried.
            if(!binding.recyclerView.isComputingLayout) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
