/*
 * Teacher page for the selected author. Once the base class delivers the author, it loads the
 * author's intro image and text and lists that author's courses. The list uses a multi-type
 * adapter in which CourseModel items are drawn by ItemCourseViewBinder, spaced by a linear
 * vertical decoration of 15 dp on every side. The status bar theme is applied before the base view
 * setup loads the intent.
 */
package com.wz.platform.tools.school.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.tools.databinding.SchoolActivityCourseTeacherPageLayoutBinding
import com.wz.platform.tools.school.adapter.ItemCourseViewBinder
import com.wz.platform.tools.school.bean.AuthorModel
import com.wz.platform.tools.school.bean.CourseModel

import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

@Route(path = "/tools/course_teacher_page")
class CourseTeacherPageActivity: BaseCoursePageActivity<SchoolActivityCourseTeacherPageLayoutBinding>() {
    override fun initView() {
        AppThemeManager.applyStatusBarTheme(this)
        super.initView()
    }

    override fun createBinding(): SchoolActivityCourseTeacherPageLayoutBinding {
        return SchoolActivityCourseTeacherPageLayoutBinding.inflate(layoutInflater)
    }


    override fun onAuthorLoaded(author: AuthorModel) {
        // The image loader may be absent, in which case the safe call skips the image and the text
        // is still set.
        FastImageLoader.getInstance().getImageLoader()?.loadImage(this, author.authorIntroImage, viewBinding.teacherImage)
        viewBinding.teacherIntro.text = author.intro
        
        val adapter = RAdapter()
        // CourseModel is registered before setItems so every course item has a binder when the
        // list is filled.
        adapter.register(CourseModel::class.java, ItemCourseViewBinder(this))
        viewBinding.courseRecyclerView.adapter = adapter
        // All five spacing values are 15 dp, converted to whole pixels with dpToPxInt, and the
        // string names a linear vertical layout type.
        RecyclerViewBindingAdapter.addItemDecoration(
            viewBinding.courseRecyclerView,
            ItemDecoration(dpToPxInt(15), dpToPxInt(15), dpToPxInt(15), dpToPxInt(15), "linear_vertical_type", dpToPxInt(15))
        )

        // The author's own course list is shown, not the payload's top-level course list.
        adapter.setItems(author.courses)
    }
}
