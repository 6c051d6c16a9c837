/*
 * Finds one course for a detail page. loadIntent reads author_index and course_id from the intent.
 * observeCourse then fetches the school data, looks up that author's course by id and keeps it for
 * the three getters. loadIntent must run first, or the lookup uses -1 and a null id.
 */
package com.wz.platform.tools.school.viewmodel

import android.content.Intent
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.tools.constant.ToolsModuleUrls
import com.wz.platform.tools.school.bean.CourseModel
import com.wz.platform.tools.school.bean.TotalSchoolModel
import oms.mmc.fast.vm.BaseViewModel

/**
 * 课程页数据：intent 给出讲师位置（author_index）与课程 id（course_id），学堂数据取自学堂接口。
 */
class CourseDetailViewModel : BaseViewModel() {

    var authorIndex: Int = -1
        private set
    private var courseId: String? = null
    private var course: CourseModel? = null

    /**
     * Each getter returns an empty string until a lookup has found a course.
     */
    val videoUrl: String get() = course?.videoUrl.orEmpty()
    val courseTitle: String get() = course?.title.orEmpty()
    val courseCover: String get() = course?.cover.orEmpty()

    fun loadIntent(intent: Intent) {
        authorIndex = intent.getIntExtra("author_index", -1)
        courseId = intent.getStringExtra("course_id")
    }

    /**
     * Loads the school data and hands it over; null when the request fails.
     */
    fun observeCourse(callback: (TotalSchoolModel?) -> Unit) {
        MMCHttp.get<TotalSchoolModel>(ToolsModuleUrls.getSchoolUrl())
            .execute(object : JsonCallback<TotalSchoolModel>() {
                override fun onSuccess(response: Response<TotalSchoolModel>?) {
                    val model = response?.body()
                    // Any miss leaves course null: an index outside authors, no courses, or no
                    // matching id. With authorIndex -1, getOrNull returns null.
                    course = model?.authors?.getOrNull(authorIndex)?.courses?.firstOrNull { it.id == courseId }
                    callback(model)
                }

                override fun onError(response: Response<TotalSchoolModel>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
