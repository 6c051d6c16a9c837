/*
 * Renders the bounty-hall recommended-teacher block, made of a title, a grid of teacher cards and
 * a More button. Each bind of the outer card builds a fresh RAdapter and registers the nested
 * child binder for TeacherRankingModel. It then feeds that adapter the block's teacherRankList.
 * Taps go through FunctionJumpController: More opens the teacher list, and a child card opens that
 * teacher's detail page with the teacher's userId.
 */
package com.wz.platform.home.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.bean.TeacherRankingModel
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdBountyTeacherRecommendBean
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.databinding.ItemHomeAdBountyTeacherRecommendBinding
import com.wz.platform.home.databinding.ItemHomeAdBountyTeacherRecommendChildBinding
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 单块 悬赏大厅 推荐 老师
 */
class ConfigAdBountyTeacherRecommendCardBinder(
    private val activity: FragmentActivity,
) : RDItemViewBinder<ConfigAdBountyTeacherRecommendBean, ItemHomeAdBountyTeacherRecommendBinding>() {

    /**
     * A new decoration is built on every call; the 15dp value is converted to pixels once and
     * passed twice.
     */
    private fun createGridDecoration(): RecyclerView.ItemDecoration {
        return 15.dpToPxInt().let {
            ItemDecoration(
                0, it, "grid_vertical_type", 2, it
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_ad__bounty_teacher_recommend
    }

    override fun bindItem(
        binding: ItemHomeAdBountyTeacherRecommendBinding?,
        item: ConfigAdBountyTeacherRecommendBean,
        holder: RViewHolder,
    ) {
        binding?.apply {
            // A null block title is shown as empty text.
            setTitle(item.blockTitle ?: "")
            RecyclerViewBindingAdapter.setItemDecoration(
                vAdBlockRv, createGridDecoration()
            )
            // A new adapter per bind means a recycled card never keeps the previous block's binder
            // registrations or items.
            val adapter = RAdapter()
            adapter.register(
                TeacherRankingModel::class.java,
                BountyHomeTeacherRecommendChildItemBinder(activity)
            )
            vAdBlockRv.adapter = adapter
            vBlockMore.onClick {
                FunctionJumpController.instance.jump(
                    activity, ActionConfig.teacherListAction, ""
                )
            }
            // Items are set last, after the adapter is attached and the child binder registered,
            // so every TeacherRankingModel in the list has a binder.
            adapter.updateItems(item.teacherRankList)
        }
    }

    /**
     * Binds one teacher card inside the block's grid. It keeps the activity for image loading and
     * for the detail jump.
     */
    class BountyHomeTeacherRecommendChildItemBinder(private val activity: FragmentActivity) :
        RDItemViewBinder<TeacherRankingModel, ItemHomeAdBountyTeacherRecommendChildBinding>() {

        override fun getLayoutId(): Int {
            return R.layout.item_home_ad_bounty_teacher_recommend_child
        }

        override fun bindItem(
            binding: ItemHomeAdBountyTeacherRecommendChildBinding?,
            item: TeacherRankingModel,
            holder: RViewHolder,
        ) {
            binding?.apply {
                // The loader is reached through a safe call, so nothing is loaded when it is null.
                // The teacher identity drawable is passed alongside the avatar.
                FastImageLoader.instance.imageLoader?.loadImage(
                    activity,
                    item.avatar,
                    vAvatar,
                    R.drawable.community_identity_teacher
                )
                setName(item.name)
                setQuestion(item.randomQuestionShowStr)

                // Only the first job tag is shown. Example: an empty jobTags list, or a first tag
                // with a null title, gives an empty string, so the tag view is hidden. Both
                // branches set visibility, so a recycled view never keeps the previous teacher's
                // tag.
                val jobsName = item.jobTags.firstOrNull()?.title ?: ""
                if (jobsName.isNotEmpty()) {
                    vJobTag.visibility = View.VISIBLE
                    vJobTag.text = jobsName
                } else {
                    vJobTag.visibility = View.GONE
                }
                setService(item.service)
                // The detail jump carries this teacher's userId as its parameter.
                root.onClick {
                    FunctionJumpController.instance.jump(
                        activity, ActionConfig.teacherDetailAction, item.userId
                    )
                }
            }
        }
    }
}
