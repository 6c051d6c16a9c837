/*
 * A settlement that overrides only its point id and title string; everything else is inherited
 * from UserModuleSettlement.
 */
package dragon.compass.android.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**
 * 讯龙罗盘的低价支付结算：平台没有专门结算对象的支付类型（含工具）都走这里。
 */
class XLLowPricePaySettlement : UserModuleSettlement() {

    override fun getPointId(): String = "103580030"

    override fun getTitle(): String = "xl_low_price_pay"
}
