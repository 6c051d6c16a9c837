package oms.mmc.luck_lijichi.lijichi.model.bean

/**
 * 介绍页顶部：上传/拍摄户型图与历史记录三个入口，附带已保存的记录数。
 */
class LiJiChiIntroductionBannerBean(val recordCount: Int = 0)
