package com.melterio.sdk.code.model.http

/**
 * 接口返回数据（User）
 */
class User
