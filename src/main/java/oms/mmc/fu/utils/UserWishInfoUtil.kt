package oms.mmc.fu.utils

import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.bean.UserAmuletWishDataBean
import oms.mmc.fu.utils.ext.formatCalendar
import java.util.Calendar

/**
 * The wish (签名) form's data for a user's charm.
 */
object UserWishInfoUtil {

    /** Starts from what the user already signed. */
    fun getWishData(detail: AmuletDetailDataBean?, userInfo: AmuletDetailUserInfoBean?): UserAmuletWishDataBean {
        val bean = UserAmuletWishDataBean()
        userInfo?.wishName?.let { bean.wishName = it }
        return bean
    }

    /** The date the wish is made, in the wish's date form. */
    fun formatWishDate(wishBean: UserAmuletWishDataBean): String = formatCalendar(Calendar.getInstance())
}
