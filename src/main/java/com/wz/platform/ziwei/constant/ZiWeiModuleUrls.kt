package com.wz.platform.ziwei.constant

import com.wz.platform.base.constant.UrlParams

/**
 * 紫微模块的接口地址；在首次访问时按当时的 baseUrl() 生成
 */
object ZiWeiModuleUrls : UrlParams() {
    val ziWeiDouShuDataUrl: String = "${baseUrl()}/algorithm/ziwei/doushu"
    val heNetUrl: String = "${baseUrl()}/algorithm/ziwei/hepan"
    val ziWeiClassroomCourseUrl: String = "${baseUrl()}/ziwei/classroom/course"
}
