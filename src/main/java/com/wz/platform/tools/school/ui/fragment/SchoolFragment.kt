/*
 * Lists the school's authors. SchoolViewModel fetches the whole TotalSchoolModel on each refresh
 * and passes the list chosen by itemsOf to handleData, and CourseFragment reuses that request with
 * another itemsOf. A click on an author row opens the author page with the row's position as
 * author_index.
 */
package com.wz.platform.tools.school.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.tools.R
import com.wz.platform.tools.constant.ToolsModuleUrls
import com.wz.platform.tools.school.bean.AuthorModel
import com.wz.platform.tools.school.bean.TotalSchoolModel
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 学堂：讲师列表，点击进入讲师页。
 */
class SchoolFragment : BaseFastListFragment() {
    private val viewModel by viewModels<SchoolViewModel>()

    override fun getViewModel(): BaseFastViewModel = viewModel

    override fun onConfigure(config: FastListConfig) {
        config.setLayoutId(R.layout.school_fragment_school_layout)
        // Disabled because the refresh request already returns the full list.
        config.isLoadMoreEnabled = false
    }

    override fun onItemRegister3(adapter: RAdapter) {
        adapter.register(AuthorModel::class.java, object : RItemViewBinder<AuthorModel>() {
            override fun getLayoutId() = R.layout.school_item_author

            override fun onBindViewHolder(holder: RViewHolder, item: AuthorModel) {
                holder.setText(R.id.school_item_author_name, item.authorName)
                holder.setText(R.id.school_item_author_intro, item.intro)
                // With no image loader set, the safe call skips the picture.
                FastImageLoader.getInstance().getImageLoader()
                    ?.loadImage(activity, item.authorIntroImage, holder.getView<ImageView>(R.id.school_item_author_image))
                holder.itemView.onClick {
                    // The position is read at click time and stands for the author's index in
                    // authors. This holds because the rows are that list in its original order.
                    Router.navigation("/tools/course_teacher_page",
                        Bundle().apply { putInt("author_index", holder.bindingAdapterPosition) })
                }
            }
        })
    }

    /**
     * 讲师与课程都来自学堂接口；学堂页列出讲师，课程页列出课程。
     */
    open class SchoolViewModel : BaseFastViewModel() {
        /**
         * Open so a subclass can pick which list of the response to show; by default that is the
         * authors.
         */
        open fun itemsOf(model: TotalSchoolModel): List<Any> = model.authors

        override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
            // pageSize is not sent with the request; it is only passed on to handleData along with
            // the single full result.
            MMCHttp.get<TotalSchoolModel>(ToolsModuleUrls.getSchoolUrl())
                .execute(object : JsonCallback<TotalSchoolModel>() {
                    override fun onSuccess(response: Response<TotalSchoolModel>?) {
                        // A null response or body reaches handleData as a null list.
                        handleData(response?.body()?.let { itemsOf(it) }, pageSize)
                    }

                    override fun onError(response: Response<TotalSchoolModel>?) {
                        super.onError(response)
                        invokeHandleError()
                    }
                })
        }
    }
}
