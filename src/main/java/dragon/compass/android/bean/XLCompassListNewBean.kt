package dragon.compass.android.bean

import com.wz.platform.compass.bean.CompassBean

/**
 * 高清罗盘网格的一行：行号与该行的罗盘（最多三个）。
 */
class XLCompassListNewBean(val index: Int, val data: List<CompassBean>)
