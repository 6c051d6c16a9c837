/*
 * Shows an amulet image with the user's info inside a centered popup, and hands a screenshot of it
 * to the caller when the wallpaper button is tapped. The constructor holds the image path, user
 * info and save callback, which initPopupContent applies to the effect view from the layout.
 * Tapping the effect view only closes the popup.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fast.base.ext.dpToPx
import oms.mmc.fu.R
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.utils.ScreenshotUtil
import oms.mmc.fu.view.SingleFuEffectView

/**
 * 福法器 预览
 *
 * @param imagePath 符图片
 * @param clickSaveCallback 保存回调
 * @param fuUserInfo 用户信息
 */
class FuImgPreviewDialog(
    context: Context,
    private val imagePath: String?,
    private val fuUserInfo: AmuletDetailUserInfoBean,
    private val clickSaveCallback: (Bitmap) -> Unit
) : CenterPopupView(context) {

    override fun showSelf() {
        XPopup.Builder(context)
            .asCustom(this)
            .apply {
                // The apply block runs on this popup view, so it sits 48 dp below the screen
                // center.
                translationY = dpToPx(48f)
            }.show()
    }

    override fun getImplLayoutId(): Int = R.layout.fy_dialog_fu_preview

    override fun initPopupContent() {
        super.initPopupContent()
        val fuEffectView = findViewById<SingleFuEffectView>(R.id.FuPreviewDialogFuEffectView)
        fuEffectView.setFuImage(imagePath)
        fuEffectView.setUserInfo(fuUserInfo)
        fuEffectView.setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.FuPreviewDialogIvSetWallpaper).setOnClickListener {
            // 保存并设置壁纸
            dismiss()
            // The bitmap is taken from the effect view rather than the whole dialog; when
            // captureView returns null, clickSaveCallback is never called.
            ScreenshotUtil.captureView(fuEffectView)?.let { bitmap ->
                clickSaveCallback.invoke(bitmap)
            }
        }
    }


}
