/*
 * Shows the introduction screen as a single list of banner, title and compass rows supplied by a
 * view model, and routes banner taps to gallery picking, camera capture or the history page.
 * onLazyLoad subscribes to view-model data, registers the login listener and starts the first
 * fetch. onDataLoaded then resets view-model state, swaps the adapter data and ends any
 * pull-to-refresh. initData wires the top bar, refresh layout and adapter, and fetches again from
 * the permission callback. A chosen or captured image becomes a file path stored under "ext_uri"
 * and passed to the result route.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentLijichiIntroductionBinding
import com.wz.platform.compass.modules.lijichi.ui.activity.LiJiChiIntroductionActivity
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.service.ServiceManager
import oms.mmc.actresult.launcher.PickContentLauncher
import oms.mmc.actresult.launcher.TakePictureLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.compressor.util.UriToFile
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean
import oms.mmc.luck_lijichi.lijichi.ui.viewbinder.LiJiChiIntroductionBannerItemBinder
import oms.mmc.luck_lijichi.lijichi.ui.viewbinder.LiJiChiIntroductionCompassRvItemBinder
import oms.mmc.luck_lijichi.lijichi.ui.viewbinder.LiJiChiRvTitleItemBinder
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiIntroductionViewModel
import oms.mmc.luck_lijichi.lijichi.utils.LiJiChiCompassImgManager

class LiJiChiIntroductionFragment : BaseFastFragment<FragmentLijichiIntroductionBinding>() {


    companion object

    private val viewModel: LiJiChiIntroductionViewModel by viewModels()

    /**
     * Created with the fragment; initAdapter must register every row type before the adapter is
     * attached to the list, or rows of unregistered types cannot be bound.
     */
    private var adapter = RAdapter()

    /**
     * The data observer is attached before loadData triggers the first fetch, and the login
     * receiver is added once per lazy load.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.observeData { dataList ->
            onDataLoaded(dataList)
        }
        registerLoginReceiver()
        loadData()

    }

    override fun initData() {
        // The back icon appears only when the host is LiJiChiIntroductionActivity; under any other
        // host the screen is presumably a tab, so it is hidden.
        if (activity is LiJiChiIntroductionActivity) {
            binding.topBar.setBackIconVisibility(View.VISIBLE)
        } else
            binding.topBar.setBackIconVisibility(View.GONE)
        binding.topBar.setTitle(getStringById(R.string.lijichi_title))
        binding.topBar.setRightText(getStringById(R.string.lijichi_introduction_title)) { view ->
            openExplanation(view)
        }

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            handleRefresh(refreshLayout)
        }
        // Only pull-down refresh is used; each refresh refetches the full list.
        binding.refreshLayout.setEnableLoadMore(false)
        initAdapter()

        // 状态变更流：通知刷新 RecyclerView
        viewModel.observeChanges(this) {
            notifyAdapterChanged()
        }
        // Whatever the permission result, onPermissionChanged fetches data again.
        AppCheckUtil.checkPermission { havePermission ->
            onPermissionChanged(havePermission)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws all rows on return, for example after a login, using the same layout guard as
        // notifyAdapterChanged.
        if (!binding.introductionList.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }


    }

    override fun createBinding(): FragmentLijichiIntroductionBinding {
        return FragmentLijichiIntroductionBinding.inflate(layoutInflater)
    }

    /**
     * The layout argument is unused; the spinner is stopped in onDataLoaded once new data arrives.
     */
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun initAdapter() {
        adapter.register(
            LiJiChiIntroductionBannerBean::class.java,
            LiJiChiIntroductionBannerItemBinder { action ->
                dispatchAction(action)
            })
        adapter.register(CompassChooseTitleBean::class.java, LiJiChiRvTitleItemBinder())
        // One bean type maps to two binders, chosen per item: if isAppCheck is true and
        // canShowCompass() is true, the row uses LiJiChiEmptyRvBinder; if either is false, it uses
        // the compass binder.
        adapter.register(LiJiChiRvBean::class.java)
            .to(
                LiJiChiIntroductionCompassRvItemBinder(activity) { navigateToAction() },
                LiJiChiEmptyRvBinder()
            )
            .withKotlinClassLinker { _, item ->
                if (item.isAppCheck && AppStatusManager.instance.canShowCompass()) {
                    LiJiChiEmptyRvBinder::class
                } else {
                    LiJiChiIntroductionCompassRvItemBinder::class
                }
            }
        binding.introductionList.adapter = adapter
    }

    /**
     * Action strings other than these three are ignored.
     */
    private fun dispatchAction(action: String) {
        when (action) {
            "upload" -> pickPhoto()
            "take_photo" -> takePhoto()
            "history" -> Router.navigation("/compass/lijichi_history_record")
        }
    }

    private fun navigateToAction() {
        ServiceManager.instance.getHomeService()?.openMiniProgram(_mActivity, ActionConfig.miniProgram, "")
    }

    /**
     * Type 1 only refetches. Type 2 also clears both compass images to empty strings, resets
     * view-model state and redraws the current rows before new data arrives. Any other type is
     * ignored.
     */
    private fun onLoginAction(type: Int) {
        when (type) {
            1 -> loadData()
            2 -> {
                loadData()
                LiJiChiCompassImgManager.instance.setImages("","")
                viewModel.resetState()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onDataLoaded(dataList: List<Any>) {
        // State is reset before the new list is shown, so rows bind against fresh state.
        viewModel.resetState()
        // 收到新数据后直接刷新列表
        adapter.updateData(dataList)
        // Loads started by lazy load, login or permission leave the refresh layout untouched; only
        // an active pull-down is finished.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun loadData() {
        // 数据加载入口：通过 ViewModel 触发数据获取
        viewModel.fetchData()
    }

    private fun notifyAdapterChanged() {
        // RecyclerView 正在布局计算时直接 notify 可能抛异常，这里做一次状态判断
        if (!binding.introductionList.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun openExplanation(view: View) {
        Router.navigation("/compass/lijichi_explanation")
    }

    private fun registerLoginReceiver() {
        // 监听登录状态变化
        _mActivity?.let {
            // The receiver follows the activity's lifecycle; if the fragment has no activity yet,
            // nothing is registered.
            it.lifecycle.addObserver(LoginActionReceiver(it) { type ->
                onLoginAction(type)
            })
        }
    }

    private fun takePhoto() {
        // Both launchers come from LiJiChiIntroductionActivity; under any other host they are
        // null, so the tap does nothing.
        getTakePictureLauncher()?.takePicture(
            "具体功能：立极尺\n权限：%s权限\n用途：获取用户的拍照图片，展示出来，对照罗盘。"
        ) { uri ->
            handleCameraResult(uri)
        }

    }

    private fun handleCameraResult(uri: Uri?) {
        handleCallback(uri, false)
    }

    private fun getTakePictureLauncher(): TakePictureLauncher? {
        return (activity as? LiJiChiIntroductionActivity)?.takePictureLauncher
    }

    private fun pickPhoto() {
        getPickContentLauncher()?.pickContent("具体功能：立极尺\n权限：%s权限\n用途：获取用户的相册图片，展示出来，对照罗盘。") { uri ->
            handleCallback(uri, true)
        }
    }

    private fun getPickContentLauncher(): PickContentLauncher? {
        return (activity as? LiJiChiIntroductionActivity)?.pickContentLauncher
    }

    /**
     * result selects the source: true means a gallery Uri, converted to a file through UriToFile;
     * false means a camera Uri, resolved through the launcher's cache file. A null Uri navigates
     * nowhere.
     */
    private fun handleCallback(uri: Uri?, result: Boolean) {
        if (uri != null) {
            val bundle = Bundle()
            if (result) {
                val path: String = UriToFile.getFile(uri, _mActivity).toString()
                bundle.putString("ext_uri", path)
            } else {
                var path: String? =
                    getTakePictureLauncher()?.resolveCacheFile(uri).toString()
                bundle.putString("ext_uri", path)
            }
            Router.navigation("/compass/lijichi_result", bundle)

        }
    }


    /**
     * The permission flag is not used; data is always refetched.
     */
    private fun onPermissionChanged(havePermission: Boolean) {
        viewModel.fetchData()
    }
}
