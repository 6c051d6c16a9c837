/*
 * Routed course page that reuses the shared course activity but uses its own course fragment
 * class.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.ui.activity.CourseActivity
import dragon.compass.android.ui.fragment.XLCourseFragment

@Route(path = "/app_xunlong/course")
class XLCourseActivity : CourseActivity() {
    override fun getFragmentClass(): Class<*> {
        return XLCourseFragment::class.java
    }
}
