/*
 * Routed page for course web content.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dragon.compass.android.R
import dragon.compass.android.ui.fragment.XLCourseWebFragment
import oms.mmc.fast.base.BaseCommonActivity

@Route(path = "/app_xunlong/course_web")
class XLCourseWebActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> = XLCourseWebFragment::class.java

    /**
     * Does not call the base initView; instead it builds the fragment through its factory, marks
     * it as root and loads it into the base container.
     */
    override fun initView() {
        XLCourseWebFragment.createInstance().apply {
            setRootFragment(this)
            loadRootFragment(R.id.base_container, this)
        }
    }
}
