/*
 * Adapts the shared course screen for this app by supplying its own view model, a title bar and a
 * tappable guide banner. The top bar offers a back icon unless the host activity is
 * XLHomeActivity. Tapping the banner opens the course web page through the router by path. The
 * view model comes from the fragment's lazy viewModels delegate and is read through getViewModel.
 */
package dragon.compass.android.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.wz.platform.base.ui.component.CommonTopBar
import com.wz.platform.compass.ui.fragment.CourseFragment
import dragon.compass.android.R
import dragon.compass.android.ui.activity.XLHomeActivity
import dragon.compass.android.viewmodel.XLCourseViewModel
import oms.mmc.actresult.router.Router
import oms.mmc.compose.fast.ext.click

class XLCourseFragment : CourseFragment() {

    /**
     * Keeping the Lazy as a field means each getViewModel call returns the same XLCourseViewModel
     * instance, scoped to this fragment.
     */
    private val viewModelLazy = viewModels<XLCourseViewModel>()
    override fun getViewModel(): XLCourseViewModel {
        return viewModelLazy.value
    }

    @Composable
    override fun ComposeTopBar() {
        // For example, inside XLHomeActivity isShowBack is false, so no back icon is requested,
        // while any other host gets true.
        val isShowBack = mActivity !is XLHomeActivity
        CommonTopBar(
            Modifier.fillMaxWidth(),
            stringResource(R.string.xl_course_title),
            true,
            isShowBack = isShowBack
        )
    }

    @Composable
    override fun ComposeBanner(modifier: Modifier) {
        // FillWidth scales the drawable to the width left after the 15dp side padding and keeps
        // its aspect ratio, so the height follows the image.
        Image(
            painter = painterResource(id = R.drawable.course_guide_banner),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .click {
                    navigateToCourseWeb()
                },
            contentScale = ContentScale.FillWidth
        )
    }

    /**
     * 导航至课程H5
     */
    private fun navigateToCourseWeb() {
        // Navigation goes by path string through the Router singleton, so no arguments are passed
        // from here.
        Router.instance.navigation("/app_xunlong/course_web")
    }
}
