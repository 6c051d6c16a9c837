/*
 * Hosts login screens for the compass app. The companion builds intents that carry a fragment
 * class and its argument bundle into this activity. Its three launchers differ in whether they
 * start for a result, whether they add a new-task flag for non-activity contexts, and whether they
 * catch launch errors.
 */
package dragon.compass.android.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import com.wz.platform.base.util.AppThemeManager

class XLLoginDisplayActivity : LoginDisplayActivity() {

    /**
     * Edge insets are applied to the whole activity through AppThemeManager; the passed top bar
     * view is not used.
     */
    override fun setupTopBarEdgeInsets(topBarView: View?) {
        AppThemeManager.setupEdgeInsets(this)
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity, clazz: Class<*>?, bundle: Bundle?, requestCode: Int) {
            val i = createIntent(activity, clazz, bundle)
            // Any exception from launching is caught, so the caller continues whether or not the
            // screen opened.
            try {
                activity.startActivityForResult(i, requestCode)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startWithBundle(context: Context, clazz: Class<*>?, bundle: Bundle?) {
            val i = createIntent(context, clazz, bundle)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(i)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun createIntent(
            context: Context?,
            clazz: Class<*>?,
            bundle: Bundle?
        ): Intent {
            val i = Intent(context, XLLoginDisplayActivity::class.java)
            i.putExtra("display_fragment_data", bundle)
            // Class implements Serializable, so the fragment class itself travels as an extra. A
            // null bundle or class is stored as null.
            i.putExtra("display_fragment_clazz", clazz)
            return i
        }

        @JvmStatic
        fun start(context: Context, clazz: Class<*>?) {
            val i = createIntent(context, clazz, null)
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Not wrapped in try, so unlike the other two launchers, a launch failure reaches the
            // caller.
            context.startActivity(i)
        }
    }
}
