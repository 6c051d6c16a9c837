/*
 * Supplies BaseSplashActivity with its layout, home tab generator and privacy dialogs, then hands
 * off to XLHomeActivity.
 */
package dragon.compass.android.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import com.wz.platform.home.controler.HomeTabHandler
import com.wz.platform.home.ui.activity.BaseSplashActivity
import com.wz.platform.home.util.HomeStorage
import dragon.compass.android.R
import dragon.compass.android.impl.XLHomeTabGenerateImpl
import dragon.compass.android.ui.dialog.XLPrivacyContentDialog
import dragon.compass.android.ui.dialog.XLPrivacyRejectTipDialog
import oms.mmc.bcview.splash.BCSplashView
import oms.mmc.repository.dto.model.BCData

/**
 * 启动页
 *
 * 继承 BaseSplashActivity，提供 XL 专属的布局、Tab 生成器和隐私弹窗。
 */
@SuppressLint("CustomSplashScreen")
class XLSplashActivity : BaseSplashActivity() {

    override fun initLayout() {
        setContentView(R.layout.activity_xl_splash)
        setSplashView(findViewById<BCSplashView>(R.id.bcSplashView))
    }

    override fun createTabFragmentGenerate(): HomeTabHandler.HomeTabFragmentGenerate {
        return XLHomeTabGenerateImpl()
    }

    override fun navigateToHome(splashData: BCData?) {
        // The generator is registered on the HomeTabHandler singleton before the home screen
        // starts, so home builds its tabs from it.
        HomeTabHandler.getInstance().setTabFragmentGenerate(createTabFragmentGenerate())
        val intent = Intent(this, XLHomeActivity::class.java)
        // Deep link data is copied first; splash content extras are added only when splashData is
        // not null.
        parseDeepLinkIntent(intent)
        splashData?.let {
            intent.putExtra("contentType", it.contentType)
            intent.putExtra("content", it.content)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun showPrivacyDialog() {
        XLPrivacyContentDialog(this) { agree ->
            if (agree) {
                HomeStorage.getInstance().setAgreePrivacy(true)
                startAppInit()
            } else {
                // Each rejection raises the retry count; once it reaches 3 the screen closes
                // instead of showing the reject tip.
                setRetryCount(getRetryCount() + 1)
                if (getRetryCount() >= 3) finish() else showPrivacyRejectTip()
            }
        }.showPopup()
    }

    override fun showPrivacyRejectTip() {
        // Confirming the tip reopens the privacy dialog, so the two dialogs alternate until the
        // user agrees, declines the tip, or the retry limit is reached.
        XLPrivacyRejectTipDialog(this) { confirmed ->
            if (confirmed) showPrivacyDialog() else finish()
        }.showPopup()
    }
}
