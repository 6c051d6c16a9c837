package com.melterio.sdk.base

/**
 * 聊天室里的一页（消息列表）
 */
interface IPage
