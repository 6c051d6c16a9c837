/*
 * Centre popup showing one configured image with a close button. onCreate builds the views: the
 * image is sized from data, loaded by the shared image loader, and a tap on it passes the data on
 * and closes the dialog. Show and dismiss are reported to the config's listener.
 */
package oms.mmc.bcdialog

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.repository.dto.model.BCData

/**
 * 后台配置的图片弹框：显示 data.img，点击图片交给弹框的监听（没有时交给 BCConfig 的回调），关闭按钮关闭弹框
 */
@SuppressLint("ViewConstructor")
open class BCDialog(private val fragmentActivity: FragmentActivity, protected val config: BCConfig, protected val data: BCData) :
    CenterPopupView(fragmentActivity) {

    /**
     * 弹框内容宽度(px)，由 data.width(dp) 换算；未配置时自适应
     */
    protected val widthDP: Int
        get() = if (data.width > 0) data.width.dpToPxInt() else ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 弹框内容高度(px)，由 data.height(dp) 换算；未配置时自适应
     */
    protected val heightDP: Int
        get() = if (data.height > 0) data.height.dpToPxInt() else ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getActivity(): FragmentActivity = fragmentActivity

    override fun getImplLayoutId(): Int = R.layout.dialog_background_control

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * 绑定图片、关闭按钮，最后交给 dialogCustomizer 定制
     */
    protected open fun initViews() {
        findViewById<ImageView>(R.id.vDialogImage)?.run {
            layoutParams.width = widthDP
            layoutParams.height = heightDP
            // The loader may be unset, in which case the image stays empty while its size and
            // click still apply.
            FastImageLoader.getInstance().getLoader()?.loadUrlImage(fragmentActivity, data.img, this)
            setOnClick {
                // The dialog's own listener handles the click; without one the app-wide callback does.
                config.listener?.onClick(data) ?: BCConfig.showCallback?.invoke(fragmentActivity, data)
                // The dialog closes after every image tap, once the tap has been passed on.
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.vDialogClose)?.run {
            setImageResource(config.closeIconRes)
            setOnClick { dismiss() }
        }
        // Runs last, so the customizer can change anything set above, with the popup's content
        // container to hand.
        config.dialogCustomizer?.invoke(this, centerPopupContainer)
    }

    override fun onShow() {
        super.onShow()
        // Show and dismiss reach the listener only after the popup's own handling has run.
        config.listener?.onShow(data)
    }

    override fun onDismiss() {
        super.onDismiss()
        config.listener?.onDismiss(data)
    }
}
