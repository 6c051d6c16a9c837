/*
 * Shows ad blocks in a scrollable list inside a dialog. When views are set up, the list view is
 * sized, given a list config and reloaded. The config's register callback stores a page config in
 * an activity-scoped view model and registers view binders, using two overridable hooks. The load
 * callback fetches blocks for the dialog's page id and passes only the enabled ones to the list.
 */
package oms.mmc.bcdialog

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.listener.OnItemRegisterListener
import oms.mmc.fastlist.listener.OnLoadDataListener
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData

@SuppressLint("ViewConstructor")
open class BCListDialog(activity:FragmentActivity,config: BCConfig, data: BCData): BCDialog(activity, config, data) {

    /**
     * Scoped to the activity, so this instance is shared with any other code in the same activity
     * that asks for BaseBCPageViewModel.
     */
    private val viewModel by activity.viewModels<BaseBCPageViewModel>()

    private var listView: FastListView? = null

    private fun itemRegister(registerAdapter: RAdapter) {
        // The config is saved first so that getCurrentBcPageConfig on the next line returns the
        // one carrying config.pageListener.
        viewModel.save(bcPageConfig = getBCPageConfig())
        BCPageCommonHelper.registerViewBinders(activity = activity, registerAdapter, viewModel.getCurrentBcPageConfig(), ::moreViewDelegate, ::moreClassLinker)
    }

    private fun getBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            listener = config.pageListener
        }
    }

    private fun setupListView() {

        val config = getFastListConfig()
        listView?.applyConfig(config)
        listView?.reload()
    }

    protected fun getCurrentBcPageConfig(): BCPageConfig {
        return viewModel.getCurrentBcPageConfig()
    }

    private fun getFastListConfig(): FastListConfig {
        return FastListConfig(context).apply {
            autoLoad = true
            refreshable = false
            loadMoreEnabled = false
            pageCount =  2

            itemRegisterListener = OnItemRegisterListener(::itemRegister)

            // The layout and page arguments are ignored, and every call requests the same page id;
            // when pageId is null, no request is made and listView is not called.
            loadDataListener = OnLoadDataListener loadDataListener@{ layout, page ->
                this@BCListDialog.data.pageId?.let {
                    loadData(it)
                }
            }
        }
    }


    private fun loadData(pageId: String) {
        BCDataResp.loadAdData(
            BCPageConfig.debugMode,
            pageId,
            config.idProvider?.invoke(),
            config.autoDismiss, config.cacheMode
        ) { data ->
            data ?: run {
                // A null response ends the refresh state without passing any data to the list.
                listView?.finishRefresh()
                return@loadAdData
            }

            // Only blocks of an enabled type are shown
            data.data?.run {
                filter { block -> block.isEnableType
                }.let {
                    listView?.handleData(it, Int.MAX_VALUE)
                }
            } ?: run {
                // Runs only when the response has no block list; an empty filtered list still goes
                // to handleData above.
                listView?.finishRefresh()
            }
        }
    }

    protected override fun initViews() {
        super.initViews()

        // listView must be assigned before setupListView, which reaches it only through safe calls
        // and does nothing if the view is missing.
        listView = findViewById(R.id.vDialogListView)
        listView?.run {
            layoutParams.width = widthDP
            layoutParams.height = heightDP
        }

        setupListView()
    }


    /**
     * Subclasses add extra item delegates to list; the default adds none.
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>){

    }

    protected override fun getImplLayoutId(): Int
        = R.layout.dialog_background_control_list


    /**
     * By default every block, whatever its type, is bound with AdBlockViewBinder1.
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return AdBlockViewBinder1::class
    }
}
