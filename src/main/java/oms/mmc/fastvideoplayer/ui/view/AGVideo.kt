/*
 * Stacks a VideoView, a cover image, a title, a centre play button and a corner fullscreen button
 * in one FrameLayout, and wires their clicks and the playback callbacks in init. Play and pause
 * swap the button icon and notify the optional listener. enterFullscreen saves the activity
 * orientation and this view's height, and quitFullscreen puts them back, with screenMode guarding
 * both against a repeated call. Each instance registers itself weakly in a shared list, which
 * backPress and releaseAllVideos walk to reach the players still alive.
 */
package oms.mmc.fastvideoplayer.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import java.lang.ref.WeakReference

/**
 * 视频播放控件：封面图、标题、播放暂停与全屏切换
 *
 * Screen modes reported to the listener: 0 normal, 1 fullscreen. Fullscreen turns the activity
 * to landscape and stretches this view over the screen height; quitting restores both.
 */
class AGVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 播放状态监听
     */
    interface JzVideoListener {
        fun onPrepared()
        fun onComplete()
        fun onReset()
        fun onScreenChanged(screenMode: Int)
        fun onPlaying()
        fun onPaused()
        fun onError()
    }

    /**
     * Added first, so the cover, title and buttons added after it draw on top.
     */
    private val videoView = VideoView(context)

    /**
     * Cover shown until playback starts; callers load the cover image into it.
     */
    val thumbImageView = ImageView(context)

    private val titleView = TextView(context)
    private val playButton = ImageView(context)
    private val fullscreenButton = ImageView(context)

    private var listener: JzVideoListener? = null
    /**
     * normalHeight and normalOrientation hold the values saved by enterFullscreen for
     * quitFullscreen to restore; they mean nothing in normal mode.
     */
    private var screenMode = SCREEN_NORMAL
    private var normalHeight = 0
    private var normalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    init {
        setBackgroundColor(Color.BLACK)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(thumbImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        titleView.setTextColor(Color.WHITE)
        titleView.setSingleLine()
        // 12 dp in pixels, e.g. a density of 2 gives 24 px, used for the title and fullscreen
        // button padding.
        val padding = (12 * resources.displayMetrics.density).toInt()
        titleView.setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        playButton.setImageResource(android.R.drawable.ic_media_play)
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop)
        fullscreenButton.setPadding(padding, padding, padding, padding)
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))

        // The same button toggles, choosing by whether the VideoView is playing right now.
        playButton.setOnClickListener { if (videoView.isPlaying) pause() else startPlay() }
        fullscreenButton.setOnClickListener { if (screenMode == SCREEN_FULLSCREEN) quitFullscreen() else enterFullscreen() }
        videoView.setOnPreparedListener { listener?.onPrepared() }
        // At the end of playback the play icon returns, so the next tap calls startPlay again.
        videoView.setOnCompletionListener {
            playButton.setImageResource(android.R.drawable.ic_media_play)
            playButton.visibility = View.VISIBLE
            listener?.onComplete()
        }
        videoView.setOnErrorListener { _, _, _ ->
            playButton.setImageResource(android.R.drawable.ic_media_play)
            playButton.visibility = View.VISIBLE
            listener?.onError()
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            true
        }
        // A weak reference keeps the shared list from holding views whose screen is gone.
        players.add(WeakReference(this))
    }

    /**
     * Sets the video and its title. A null url leaves the player without a source.
     */
    fun setUp(url: String?, title: String?) {
        titleView.text = title
        // An empty url is skipped like null, so any earlier source stays set.
        if (!url.isNullOrEmpty()) {
            videoView.setVideoURI(Uri.parse(url))
        }
    }

    fun startPlay() {
        // The cover is hidden on every start; only release shows it again.
        thumbImageView.visibility = View.GONE
        playButton.setImageResource(android.R.drawable.ic_media_pause)
        videoView.start()
        listener?.onPlaying()
    }

    private fun pause() {
        videoView.pause()
        playButton.setImageResource(android.R.drawable.ic_media_play)
        listener?.onPaused()
    }

    fun setJzVideoListener(listener: JzVideoListener?) {
        this.listener = listener
    }

    private fun enterFullscreen() {
        // Without this guard a second call would overwrite the saved height and orientation with
        // the fullscreen values.
        if (screenMode == SCREEN_FULLSCREEN) return
        screenMode = SCREEN_FULLSCREEN
        findActivity()?.let {
            // Saved before the change, so quitFullscreen can return to exactly this value.
            normalOrientation = it.requestedOrientation
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        layoutParams?.let {
            normalHeight = it.height
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the same params requests a new layout, which changing the height alone
            // does not.
            layoutParams = it
        }
        listener?.onScreenChanged(SCREEN_FULLSCREEN)
    }

    /**
     * Leaves fullscreen; does nothing in normal mode.
     */
    fun quitFullscreen() {
        if (screenMode != SCREEN_FULLSCREEN) return
        screenMode = SCREEN_NORMAL
        // When no activity is found, the orientation stays as it is.
        findActivity()?.requestedOrientation = normalOrientation
        layoutParams?.let {
            it.height = normalHeight
            layoutParams = it
        }
        listener?.onScreenChanged(SCREEN_NORMAL)
    }

    private fun release() {
        // Stops playback and brings back the cover and play icon, so the view looks as it did
        // before startPlay.
        videoView.stopPlayback()
        thumbImageView.visibility = View.VISIBLE
        playButton.setImageResource(android.R.drawable.ic_media_play)
        playButton.visibility = View.VISIBLE
        listener?.onReset()
    }

    /**
     * Walks the ContextWrapper chain, since a view's context can wrap the activity rather than be
     * it.
     */
    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        private const val SCREEN_NORMAL = 0
        private const val SCREEN_FULLSCREEN = 1

        private val players = mutableListOf<WeakReference<AGVideo>>()

        /**
         * Takes the back press when a player is in fullscreen: it quits fullscreen and returns true.
         */
        @JvmStatic
        fun backPress(): Boolean {
            // Drops the entries whose player has been collected before searching.
            players.removeAll { it.get() == null }
            // Only the first fullscreen player in registration order is quit per press.
            val fullscreen = players.mapNotNull { it.get() }.firstOrNull { it.screenMode == SCREEN_FULLSCREEN }
                ?: return false
            fullscreen.quitFullscreen()
            return true
        }

        /**
         * Stops and resets every player.
         */
        @JvmStatic
        fun releaseAllVideos() {
            players.removeAll { it.get() == null }
            // Release is private, so this is the only way callers reset players, and it acts on
            // every live one.
            players.mapNotNull { it.get() }.forEach { it.release() }
        }
    }
}
