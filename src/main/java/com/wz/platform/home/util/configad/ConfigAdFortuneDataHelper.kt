package com.wz.platform.home.util.configad

/**
 * 运势（玄派八字排盘）配置广告数据辅助类
 */
class ConfigAdFortuneDataHelper : BaseConfigAdItemHelper()
