/*
 * Serializable holder for a parsed school payload: authors plus courses read from JSON
 * "course_list".
 */
package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TotalSchoolModel(
    val authors: List<AuthorModel>,
    @SerializedName("course_list")
    val courseList: List<CourseModel>
): Serializable
