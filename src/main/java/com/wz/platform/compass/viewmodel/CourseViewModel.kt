package com.wz.platform.compass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.compass.bean.CourseBean
import com.wz.platform.compass.constant.CompassModuleUrls
import oms.mmc.fast.vm.BaseViewModel

/**
 * 罗盘课程列表（/course/luopan）。加载完成前为 null，加载失败时列表为空。
 */
open class CourseViewModel : BaseViewModel() {

    val courseList = MutableLiveData<List<CourseBean>>()

    fun loadCourses() {
        MMCHttp.get<CommonRespBean<List<CourseBean>>>(CompassModuleUrls.courseLuopanUrl)
            .execute(object : JsonCallback<CommonRespBean<List<CourseBean>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<CourseBean>>>) {
                    courseList.value = response.body()?.data ?: emptyList()
                }

                override fun onError(response: Response<CommonRespBean<List<CourseBean>>>) {
                    super.onError(response)
                    courseList.value = emptyList()
                }
            })
    }
}
