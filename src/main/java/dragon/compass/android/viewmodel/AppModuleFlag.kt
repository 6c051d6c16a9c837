package dragon.compass.android.viewmodel

/**
 * 讯龙罗盘后台配置页面的页面号
 */
object AppModuleFlag {
    /** 我的页 */
    const val PAGE_MINE = "498"
}
