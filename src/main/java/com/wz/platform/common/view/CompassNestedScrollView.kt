/*
 * A NestedScrollView that stops intercepting sideways drags while its scroll position lies within
 * the first CompassView found among its descendants, so those drags reach the nested view. It
 * records the touch-down point on ACTION_DOWN and compares each ACTION_MOVE against it, letting
 * the base class handle vertical-dominant moves. setDisallowInterceptTouch turns off interception
 * entirely. onTouchEvent catches exceptions from the base handling and reports the event as
 * unhandled.
 */
package com.wz.platform.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CompassNestedScrollView : NestedScrollView {
    /**
     * Coordinates of the last ACTION_DOWN seen while the compass range check passed; each later
     * ACTION_MOVE measures its delta from here.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var disallowIntercept = false

    /**
     * Depth-first search in child order that returns the first CompassView met, descending into
     * nested ViewGroups, or null when the tree has none.
     */
    private fun findCompassView(group: ViewGroup): CompassView? {
        var result: CompassView? = null
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val child = group.getChildAt(i)
            if (child is CompassView) {
                result = child
                break
            } else if (child is ViewGroup) {
                result = findCompassView(child)
                if (result != null) {
                    break
                }
            }
        }
        return result
    }

    /**
     * Re-searches the whole hierarchy on every read, so it follows views added or removed later,
     * at a cost that grows with the view count.
     */
    private val child: CompassView?
        get() = findCompassView(this)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle)

    private fun handleInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the flag is set, every event is declined, including ACTION_DOWN, so the base
        // scroll view never starts its own drag.
        return if (disallowIntercept) {
            false
        } else {
            val compassView = child
            if (compassView == null) {
                super.onInterceptTouchEvent(ev)
            } else {
                val offsetTop = compassView.top
                val offsetBottom = compassView.bottom
                val scrollY = scrollY
                // Compares scrollY with the compass's top and bottom, which are offsets inside its
                // direct parent; for example top 200, bottom 800 and scrollY 500 pass the check.
                if (offsetTop <= scrollY && scrollY <= offsetBottom) {
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        touchDownX = ev.x
                        touchDownY = ev.y
                    } else if (ev.action == MotionEvent.ACTION_MOVE) {
                        val deltaX = ev.x - touchDownX
                        val deltaY = ev.y - touchDownY
                        // Example: down at (100, 100), move to (140, 120) gives |40| > |20|, so
                        // this returns false and the move is not intercepted; equal deltas fall
                        // through to the base class.
                        if (abs(deltaX) > abs(deltaY)) {
                            return false
                        }
                    }
                    // Down events and vertical-dominant moves still reach the base class so it can
                    // keep tracking its own drag state.
                    super.onInterceptTouchEvent(ev)
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return handleInterceptTouchEvent(e)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return try {
            // Any exception thrown by the base touch handling is printed and the event is reported
            // as not consumed.
            super.onTouchEvent(motionEvent)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * While true, handleInterceptTouchEvent returns false for every event until this is called
     * again with false.
     */
    fun setDisallowInterceptTouch(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
    }
}
