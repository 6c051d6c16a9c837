package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 一节课程：标题、封面、视频地址，以及所属讲师在讲师列表中的位置
 */
data class CourseModel(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    @SerializedName("video_url")
    val videoUrl: String = "",
    @SerializedName("author_index")
    val authorIndex: Int = -1
) : Serializable
