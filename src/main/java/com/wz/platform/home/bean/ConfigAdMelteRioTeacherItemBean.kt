/*
 * Holder whose teacherList is meant to match selectedCateId. Both fields start null until the card
 * data is filled.
 */
package com.wz.platform.home.bean

import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.TeacherListResult

/**
 * 首页配置列表中"听知-老师列表"卡片：选中的老师分类与该分类的老师列表
 */
class ConfigAdMelteRioTeacherItemBean {
    var selectedCateId: String? = null
    var teacherList: HttpListModel<TeacherListResult>? = null
}
