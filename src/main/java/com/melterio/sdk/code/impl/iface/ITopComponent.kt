package com.melterio.sdk.code.impl.iface

/**
 * 聊天室的标题栏
 */
interface ITopComponent
