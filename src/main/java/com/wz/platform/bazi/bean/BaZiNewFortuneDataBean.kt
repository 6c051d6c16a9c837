package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 一周运势（v1/newyunshi 接口）
 */
class BaZiNewFortuneDataBean : Serializable
