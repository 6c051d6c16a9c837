package dragon.compass.android.util

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import dragon.compass.android.R

/**
 * Password visibility for the app's login pages, with the app's eye icons.
 */
object XLCompassLoginCoreUtil {

    /**
     * Shows the password in clear text when visible is true, masked otherwise; the cursor stays at
     * the end.
     */
    @JvmStatic
    fun togglePasswordVisible(editText: EditText?, toggle: ImageView?, visible: Boolean) {
        editText ?: return
        editText.transformationMethod = if (visible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(editText.text.length)
        toggle?.setImageResource(if (visible) R.drawable.xl_login_password_show else R.drawable.xl_login_password_hide)
    }
}
