/*
 * Holds the settings for one dialog request, plus process-wide hooks in the companion.
 * BCDialogManager reads dialogType, extra, idProvider, autoDismiss and cacheMode when it asks
 * BCResp for data. It then overwrites closeable from the response, before BCDialogCheck reads
 * closeable together with dismissAllowed and dialogFactory.
 */
package oms.mmc.bcdialog.config

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcdialog.BCDialog
import oms.mmc.bcdialog.R
import oms.mmc.bcdialog.listener.BCListener
import oms.mmc.bcpage.listener.BCPageListener
import oms.mmc.repository.dto.model.BCData

/**
 * The shown code passes the same instance to every check built from a response, so a change to it
 * after the request reaches every dialog still waiting to show.
 */
class BCConfig {

    companion object {
        /**
         * 展示弹框的回调，用于定制化展示弹框
         */
        @JvmField
        internal var showCallback: ((Activity, BCData) -> Unit)? = null

        /**
         * 默认的id获取方法
         */
        @JvmField
        internal var defaultIdProvider: (() -> String)? = null

        /**
         * 请求弹框数据时传入的标记
         */
        @JvmField
        var isT: Boolean = false
    }

    /**
     * 对话监听，用于监听对话框点击/弹出/消失
     */
    var listener: BCListener? = null

    /**
     * 是否关闭弹框因为选中【不再提示】标记隐藏弹框
     */
    var autoDismiss: Boolean = false

    /**
     * 缓存策略
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 是否需要返回真实的按钮
     */
    var closeable: Boolean = true

    /**
     * 广告位外的extra
     */
    var extra: String = ""

    /**
     * 广告位id
     */
    var tag: String = ""

    /**
     * 弹框的类型
     */
    var dialogType: String = "0"

    /**
     * 不再显示的库
     */
    internal var dismissAllowed: Boolean = false

    /**
     * 弹出框回调
     */
    var popupCallback: XPopupCallback? = null

    /**
     * 内部SDK使用
     */
    internal var pageListener: BCPageListener? = null

    /**
     * 自定义关闭按钮图标
     */
    var closeIconRes: Int = R.drawable.bc_dialog_close

    /**
     * 获取id的方法
     */
    var idProvider: (() -> String)? = null

    /**
     * BCDialog会回调dialogCustomizer设置项
     */
    var dialogCustomizer: ((BCDialog, ViewGroup) -> Unit)? = null

    /**
     * 自定义创建弹框
     */
    var dialogFactory : ((FragmentActivity, BCConfig, BCData) -> BCDialog)? = null


}
