/*
 * Shows a course web page in a browser fragment, exposes a native call bridge to the page, and
 * adapts the top bar to its host activity. createInstance stores the title and URL in a
 * WebIntentParams put into the fragment arguments. setupTopBar falls back to a fixed title when
 * intentParams has none.
 */
package dragon.compass.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.pay.PayActivity
import com.wz.platform.home.util.TimeEnableHelper
import dragon.compass.android.R
import dragon.compass.android.ui.activity.XLCourseWebActivity
import oms.mmc.app.fragment.WebBrowserSupportFragment
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.web.MMCJsCallJava
import oms.mmc.web.MMCJsCallJavaV2
import oms.mmc.web.WebIntentParams

/**
 * 课程H5
 */
class XLCourseWebFragment : WebBrowserSupportFragment() {
    /**
     * A single jsCallJavaImpl, built with PayActivity as its class argument, backs both
     * interfaces, so the page reaches the same handler under either name.
     */
    override fun setupJsBridge() {
        jsCallJavaImpl =
            createJsCallImpl(PayActivity::class.java)
        webHelper.addJsInterface(
            MMCJsCallJava(jsCallJavaImpl),
            "lingjiWebApp"
        )
        webHelper.addJsInterface(
            MMCJsCallJavaV2(jsCallJavaImpl),
            "MMCWKEventClient"
        )
    }

    override fun setupTopBar() {
        // Super runs first so the title and icon changes below override its defaults.
        super.setupTopBar()
        // If view is null or has no vTopBarView, the whole block is skipped and the bar keeps its
        // defaults.
        view?.findViewById<TopBarView>(R.id.vTopBarView)?.run {
            adjustTitle()
            // Inside XLCourseWebActivity the bar gets a fixed title, a visible back icon and no
            // added status-bar height. In any other host the title comes from the intent params
            // and the back icon is gone.
            if (mActivity is XLCourseWebActivity) {
                setTitle("更多书籍")
                setBackIconVisibility(View.VISIBLE)
                setNeedStatusBarHeight(false)
            } else {
                setTitle(intentParams.getTitle() ?: "热门课程")
                setBackIconVisibility(View.GONE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null root means the root element's layout attributes are not resolved
        // against any parent.
        val view = inflater.inflate(R.layout.fragment_xl_course_web, null)
        return view
    }

    companion object {
        fun createInstance(): XLCourseWebFragment {
            // The URL is chosen once, at creation. When TimeEnableHelper.isEnabled() is true, the
            // URL carries an extra model query parameter. Otherwise it has none.
            return XLCourseWebFragment().also { fragment ->
                val courseWebUrl = if (TimeEnableHelper.isEnabled()) {
                    "https://hd.course-site.example/bazisuanming/guji?model=1"
                } else {
                    "https://hd.course-site.example/bazisuanming/guji"
                }
                WebIntentParams()
                    .run {
                        setTitle("热门课程")
                        setUrl(courseWebUrl)
                        // The params object itself (this@run) is stored as a Parcelable under a
                        // fixed key. The new Bundle replaces any arguments set before.
                        fragment.arguments = Bundle().apply {
                            putParcelable(
                                "com_velviria_web_intent_params",
                                this@run
                            )
                        }
                    }
            }
        }
    }
}
