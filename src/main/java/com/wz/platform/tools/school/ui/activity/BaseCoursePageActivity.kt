/*
 * Shared base for course pages that reads the launching intent into a CourseDetailViewModel, shows
 * a status view while course data is observed, and hands the selected author to subclasses.
 * Subclasses fill the page only by overriding onAuthorLoaded. onNewIntent reloads the new intent
 * and reruns onPostInit, so a reused activity switches to the newly requested author.
 */
package com.wz.platform.tools.school.ui.activity

import android.content.Intent

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.wz.platform.tools.R
import com.wz.platform.tools.school.bean.AuthorModel
import com.wz.platform.tools.school.viewmodel.CourseDetailViewModel

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fastlist.view.StatusView
import oms.mmc.fastlist.view.TopBarView

abstract class BaseCoursePageActivity<T: ViewBinding>: BaseFastActivity<T>() {
    private val courseDetailViewModel by viewModels<CourseDetailViewModel>()

    protected open fun getViewModel(): CourseDetailViewModel = courseDetailViewModel

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A null intent returns early, so the current page stays as it is and onPostInit is not
        // rerun.
        getViewModel().loadIntent(intent ?: return)
        onPostInit()
    }

    override fun initView() {
        findViewById<TopBarView>(R.id.vTopBarView).adjustTitle()
        getViewModel().loadIntent(intent)
    }

    override fun onPostInit() {
        super.onPostInit()

        // Status codes: 0 while loading, 1 when no author is found, 2 once loaded, 3 without a valid author index
        val statusView = findViewById<StatusView>(R.id.vStatusView)
        // An authorIndex of -1 never starts observing and goes straight to status 3.
        if (getViewModel().authorIndex != -1) {
            statusView.setStatus(0)

            getViewModel().observeCourse {
                // A null payload and an index past the end of authors both give status 1;
                // getOrNull turns, say, index 3 on a two-author list into null instead of
                // throwing.
                if (it == null) statusView.setStatus(1)
                else it.authors.getOrNull(getViewModel().authorIndex).let { author ->
                    if (author == null) statusView.setStatus(1)
                    else {
                        statusView.setStatus(2)
                        onAuthorLoaded(author)
                    }
                }
            }
        }else statusView.setStatus(3)
    }

    /**
     * Empty by default, and called only after status 2 has been set for a found author.
     */
    protected open fun onAuthorLoaded(author: AuthorModel) {

    }
}
