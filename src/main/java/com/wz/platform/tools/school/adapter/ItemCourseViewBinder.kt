/*
 * Binds one CourseModel row: its title, its cover loaded through the shared image loader with the
 * constructor's activity as context, and a click that opens the course detail route.
 */
package com.wz.platform.tools.school.adapter

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.wz.platform.tools.R
import com.wz.platform.tools.school.bean.CourseModel
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 一节课程：封面与标题，点击打开课程详情。
 */
class ItemCourseViewBinder(private val activity: Activity) : RItemViewBinder<CourseModel>() {

    override fun getLayoutId() = R.layout.school_item_course

    override fun onBindViewHolder(holder: RViewHolder, item: CourseModel) {
        holder.setText(R.id.school_item_course_title, item.title)
        // With no image loader set, the safe call skips the cover.
        FastImageLoader.getInstance().getImageLoader()
            ?.loadImage(activity, item.cover, holder.getView<ImageView>(R.id.school_item_course_cover))
        holder.itemView.onClick {
            // author_index and course_id are the extras CourseDetailViewModel reads to find this
            // course again.
            Router.navigation("/tools/course_detail", Bundle().apply {
                putInt("author_index", item.authorIndex)
                putString("course_id", item.id)
            })
        }
    }
}
