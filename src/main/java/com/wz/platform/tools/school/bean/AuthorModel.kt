package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 学堂讲师：简介、理念、课程介绍、小程序指引与其课程
 */
data class AuthorModel(
    @SerializedName("author_name")
    val authorName: String = "",
    @SerializedName("author_intro_image")
    val authorIntroImage: String = "",
    val intro: String = "",
    val theory: String = "",
    @SerializedName("course_intro")
    val courseIntro: String = "",
    val guide: GuideModel = GuideModel(),
    val courses: List<CourseModel> = emptyList()
) : Serializable {

    /**
     * 指引按钮的文字与小程序地址
     */
    data class GuideModel(
        val text: String = "",
        val url: String = ""
    ) : Serializable
}
