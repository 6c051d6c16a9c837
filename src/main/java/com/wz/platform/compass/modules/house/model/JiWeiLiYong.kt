package com.wz.platform.compass.modules.house.model

/**
 * 吉位利用：住宅四个吉位各自的用法。
 */
class JiWeiLiYong(val list: List<FenXiDec>)
