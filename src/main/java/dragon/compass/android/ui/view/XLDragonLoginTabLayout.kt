/*
 * Login tab control on LogintabLayout. Every constructor gives it a transparent background and a
 * fixed 250 by 50 dp size. setDirectLogin relabels the two tab text views, colors them, and shows
 * only the one that matches the chosen mode.
 */
package dragon.compass.android.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.talvavan.login.view.LogintabLayout
import dragon.compass.android.R
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.hide
import oms.mmc.fast.base.ext.show

/**
 * @Description        : 自定义登录tab切换控件
 */
class XLDragonLoginTabLayout : LogintabLayout {
    constructor(context: Context?) : super(context) {
        // All three constructors repeat these same two steps, so any change to background or size
        // must be made in each one.
        setBackgroundColor(Color.parseColor("#00000000"))
        // When the view is inflated from XML, the inflater assigns layout params after
        // construction, so this fixed size mostly applies to views created in code.
        layoutParams = LinearLayout.LayoutParams(
            dpToPxInt(250), dpToPxInt(50)
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#00000000"))
        layoutParams = LinearLayout.LayoutParams(
            dpToPxInt(250), dpToPxInt(50)
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.parseColor("#00000000"))
        layoutParams = LinearLayout.LayoutParams(
            dpToPxInt(250), dpToPxInt(50)
        )
    }

    override fun setDirectLogin(directLogin: Boolean) {
        // The superclass runs first, so the text, colors and visibility set below override
        // anything it applied.
        super.setDirectLogin(directLogin)

        // The lookups are assigned to non-null types, so an inflated layout missing either id
        // fails here with an exception.
        val quickLoginTv: TextView = findViewById(R.id.talvavan_login_quick_login_tv)
        val accountLoginTv: TextView = findViewById(R.id.talvavan_login_account_login_tv)
        quickLoginTv.text = "手机号登录"
        accountLoginTv.text = "密码登录"

        // In direct mode the quick-login text gets the darker color and the account text is
        // hidden. Otherwise the roles flip.
        if (directLogin) {
            quickLoginTv.setTextColor(Color.parseColor("#333333"))
            accountLoginTv.setTextColor(Color.parseColor("#666666"))
            quickLoginTv.show()
            accountLoginTv.hide()
        } else {
            quickLoginTv.setTextColor(Color.parseColor("#666666"))
            accountLoginTv.setTextColor(Color.parseColor("#333333"))
            quickLoginTv.hide()
            accountLoginTv.show()
        }
    }

}
