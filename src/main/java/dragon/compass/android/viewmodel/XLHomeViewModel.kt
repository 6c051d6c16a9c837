/*
 * Uses the base home view model unchanged under this package's name.
 */
package dragon.compass.android.viewmodel

import com.wz.platform.home.viewmodel.HomeViewModel

class XLHomeViewModel : HomeViewModel()
