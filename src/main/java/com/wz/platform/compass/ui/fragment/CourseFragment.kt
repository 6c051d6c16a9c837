/*
 * An open base for course pages: subclasses can replace the view model, the top bar and the
 * banner. Content chooses between a status view and the lesson list based on the observed course
 * list. loadData and the retry action both start the same load through getViewModel, and tapping a
 * lesson opens its url as a web page titled with the lesson's title.
 */
package com.wz.platform.compass.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.wz.platform.base.ui.component.CommonTopBar
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.base.util.WebUtils
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CourseBean
import com.wz.platform.compass.viewmodel.CourseViewModel
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 罗盘课程：顶栏、横幅与课程列表，点击一课打开其课程页。
 */
open class CourseFragment : BaseLoadingComposeFragment() {

    private val courseViewModel: CourseViewModel by viewModels()

    /** 宿主页面，未附加时为 null */
    protected val mActivity: FragmentActivity?
        get() = activity

    /**
     * Every use in this class goes through this method, so an override replaces the default view
     * model everywhere, retries included.
     */
    open fun getViewModel(): CourseViewModel = courseViewModel

    override fun loadData() {
        getViewModel().loadCourses()
    }

    @Composable
    open fun ComposeTopBar() {
        CommonTopBar(Modifier.fillMaxWidth(), stringResource(R.string.compass_course_title), true)
    }

    /**
     * Empty by default, so the banner takes no space unless a subclass draws one.
     */
    @Composable
    open fun ComposeBanner(modifier: Modifier) {
    }

    /**
     * Until the load finishes the page shows its loading state, and for an empty list (none given or the load
     * failed) its error state with a retry; the lessons come in as a new page, which lays the page out again, so the
     * list is measured with its lessons.
     */
    @Composable
    override fun Content() {
        val courses = getViewModel().courseList.observeAsValue()
        if (courses.isNullOrEmpty()) {
            CoursePage {
                // StatusComponent receives 0 for a null list and 2 for an empty one.
                StatusComponent(modifier = Modifier.fillMaxSize(), showState = if (courses == null) 0 else 2,
                    onRetry = { getViewModel().loadCourses() })
            }
        } else {
            CoursePage {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp)) {
                    items(courses) { course -> CourseItem(course) }
                }
            }
        }
    }

    @Composable
    private fun CoursePage(list: @Composable () -> Unit) {
        // Both branches share this frame, so the top bar, spacer and banner stay in place while
        // only the lower part changes.
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFFFF8F2))) {
            ComposeTopBar()
            Spacer(modifier = Modifier.height(10.dp))
            ComposeBanner(Modifier.fillMaxWidth())
            list()
        }
    }

    @Composable
    private fun CourseItem(course: CourseBean) {
        // Order matters: the 10dp top gap is outside the card, while background and click come
        // before the inner padding, so the whole white card, padding included, is tappable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .click { openCourse(course) }
                .padding(12.dp)
        ) {
            Text(text = course.title, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(text = course.desc, color = Color(0xFF666666), fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }

    private fun openCourse(course: CourseBean) {
        // With no context, because the fragment is not attached, the tap does nothing.
        val context = context ?: return
        WebUtils.openWebPage(context, course.url, course.title, false)
    }
}
