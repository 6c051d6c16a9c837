package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 今日运势（v1/bazi/yunshi 接口）
 */
class BaZiFortuneInfoBean : Serializable
