package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 紫微课堂的一门课
 */
class ZiWeiClassroomCourseDataBean : Serializable {
    var title: String = ""
    var url: String = ""
}
