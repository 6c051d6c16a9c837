/*
 * Lists every course from a single fetch. CourseViewModel reuses SchoolViewModel's request to the
 * school endpoint and overrides only itemsOf, so the response's courseList becomes the rows, each
 * bound by ItemCourseViewBinder.
 */
package com.wz.platform.tools.school.ui.fragment

import androidx.fragment.app.viewModels
import com.wz.platform.tools.R
import com.wz.platform.tools.school.adapter.ItemCourseViewBinder
import com.wz.platform.tools.school.bean.CourseModel
import com.wz.platform.tools.school.bean.TotalSchoolModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 课程：全部课程，点击进入课程详情。
 */
class CourseFragment : BaseFastListFragment() {
    private val viewModel by viewModels<CourseViewModel>()

    override fun getViewModel(): BaseFastViewModel = viewModel

    override fun onConfigure(config: FastListConfig) {
        config.setLayoutId(R.layout.school_fragment_course_layout)
        // Off because one request returns the whole list.
        config.isLoadMoreEnabled = false
    }

    override fun onItemRegister3(adapter: RAdapter) {
        // requireActivity throws if the fragment is not attached at this point.
        adapter.register(CourseModel::class.java, ItemCourseViewBinder(requireActivity()))
    }

    class CourseViewModel : SchoolFragment.SchoolViewModel() {
        override fun itemsOf(model: TotalSchoolModel): List<Any> = model.courseList
    }
}
