/*
 * Declares a pay callback that subclasses SimplePayCallback and overrides nothing.
 */
package dragon.compass.android.ui.dialog

import com.wz.platform.pay.impl.SimplePayCallback

class UpgradePayCallback : SimplePayCallback()
