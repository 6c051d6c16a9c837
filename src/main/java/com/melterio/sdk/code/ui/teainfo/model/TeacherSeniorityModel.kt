package com.melterio.sdk.code.ui.teainfo.model

/**
 * 老师工龄
 */
class TeacherSeniorityModel
