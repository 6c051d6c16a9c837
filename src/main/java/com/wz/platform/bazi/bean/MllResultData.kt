package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 道份卦结果（mll/result/page 接口）
 */
class MllResultData : Serializable
