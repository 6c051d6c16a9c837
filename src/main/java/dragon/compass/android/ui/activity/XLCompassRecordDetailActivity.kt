/*
 * Hosts the compass record detail fragment under a transparent status bar. It binds the smart
 * compass info parser to this activity and logs a detail-view event during setup.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import dragon.compass.android.ui.fragment.XLCompassRecordDetailFragment
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastevent.core.EventHandle

@Route(path = "/app_xunlong/compass_record_detail")
class XLCompassRecordDetailActivity : BaseCommonActivity() {
    /**
     * Created as a public field while the activity is constructed.
     */
    val permissionLauncher = RequestPermissionLauncher(this)

    override fun getFragmentClass(): Class<*> = XLCompassRecordDetailFragment::class.java
    override fun initView() {
        super.initView()

        StatusBarUtil.setTransparentStatusBar(this)

        SmartCompassInfoParser.getInstance().bindActivity(activity)

        // The event string holds an event key and a label, separated by a vertical bar.
        EventHandle.onEvent("V124_luopan_detail_click|点击查看罗盘详情页")
    }
}
