package com.velviria.bountycommunity.bean

/**
 * 悬赏社区接口的通用返回外壳，data 为 T
 */
class CommonRespBean<T>
