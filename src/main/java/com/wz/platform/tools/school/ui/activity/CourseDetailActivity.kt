/*
 * Plays one course video for the loaded author and shows its title, lecturer label, theory, intro
 * and guide text. When the base class delivers the author, the player is set up from the view
 * model's video URL, title and cover and started at once. Finishing playback reveals a completion
 * button and leaves fullscreen. Both that button and the guide button open the author's guide URL
 * as a mini program, and the info area routes to the teacher page. Back presses go to the player
 * first, and pausing releases all players.
 */
package com.wz.platform.tools.school.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.tools.databinding.SchoolActivityCourseDetailLayoutBinding
import com.wz.platform.tools.school.bean.AuthorModel

import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fastvideoplayer.core.VideoConfig
import oms.mmc.fastvideoplayer.ui.view.AGVideo

@Route(path = "/tools/course_detail")
class CourseDetailActivity: BaseCoursePageActivity<SchoolActivityCourseDetailLayoutBinding>() {
    override fun initContent() {
        // These are static VideoConfig settings shared by every player, set before the base
        // content setup runs.
        VideoConfig.isFullscreen = true
        VideoConfig.isDebug = true
        VideoConfig.enableProgressBar = false
        super.initContent()
    }

    override fun createBinding(): SchoolActivityCourseDetailLayoutBinding {
        return SchoolActivityCourseDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun onAuthorLoaded(author: AuthorModel) {
        // Hidden until playback finishes, because only onComplete makes this button visible again.
        viewBinding.courseDetailCompleteBtn.visibility = View.GONE

        val videoPlayer = viewBinding.videoPlayer
        videoPlayer.setUp(getViewModel().videoUrl, getViewModel().courseTitle)
        FastImageLoader.getInstance().getImageLoader()?.loadImage(this, getViewModel().courseCover, videoPlayer.thumbImageView)
        videoPlayer.startPlay()
        videoPlayer.setJzVideoListener(object : AGVideo.JzVideoListener {
            override fun onPrepared() {

            }

            // Each completion sets the click listener on the same button again and then drops out
            // of fullscreen.
            override fun onComplete() {
                viewBinding.courseDetailCompleteBtn.visibility = View.VISIBLE
                viewBinding.courseDetailCompleteBtn.setOnClick {
                    openVideoMiniProgramGuide(author, it)
                }
                viewBinding.videoPlayer.quitFullscreen()
            }

            override fun onReset() {

            }

            override fun onScreenChanged(screenMode: Int) {
                // Screen mode 1 hides the top bar, and every other mode value shows it again.
                if (screenMode == 1) {
                    viewBinding.topBarView.visibility = View.GONE
                }else{
                    viewBinding.topBarView.visibility = View.VISIBLE
                }
            }

            override fun onPlaying() {

            }

            override fun onPaused() {

            }

            override fun onError() {

            }
        })

        viewBinding.let {
            it.courseDetailTitle.text = getViewModel().courseTitle
            // A fixed lecturer label is prefixed to the author's name.
            it.courseDetailAuthor.text = "讲师：" + author.authorName

            it.courseDetailInfoLayout.setOnClick { view ->
                openTeacherPage(view)
            }

            it.courseDetailTheory.text = author.theory
            it.courseDetailCourseIntro.text = author.courseIntro
            // Only the guide's text is shown here, while its url is what both guide buttons open.
            it.courseDetailGuide.text = author.guide.text

            it.courseDetailBtn.setOnClick {
                openMiniProgramGuide(author, it)
            }
        }
    }

    private fun openTeacherPage(view: View) {
        // Forwards this activity's own intent extras, so the teacher page loads the same intent
        // data through the shared base class.
        Router.navigation("/tools/course_teacher_page", intent.extras)
    }

    private fun openVideoMiniProgramGuide(author: AuthorModel, view: View) {
        MiniProgramManager.getInstance().openMiniProgram(this.context, author.guide.url)
    }

    private fun openMiniProgramGuide(author: AuthorModel, view: View) {
        MiniProgramManager.getInstance().openMiniProgram(context, author.guide.url)
    }

    override fun onBackPressedSupport() {
        // When AGVideo.backPress returns true, the player has consumed the press and the activity
        // stays open.
        if (AGVideo.backPress()) {
            return
        }
        super.onBackPressedSupport()
    }

    override fun onPause() {
        super.onPause()
        // Releasing on every pause stops playback whenever the page leaves the foreground.
        AGVideo.releaseAllVideos()
    }
}
