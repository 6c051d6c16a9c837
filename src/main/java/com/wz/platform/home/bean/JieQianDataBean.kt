package com.wz.platform.home.bean

import java.io.Serializable

/**
 * 解签数据（每日一签）
 */
class JieQianDataBean : Serializable
