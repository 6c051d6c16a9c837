/*
 * Turns URLs found in a string into tappable blue spans on a TextView and reports the tapped URL
 * through a callback. extractUrls collects regex matches, and handle places one ClickableSpan per
 * match and installs a shared MyLinkMovementMethod. That movement method maps each touch to a
 * character offset, grays the touched span while it is pressed and fires its onClick on release. A
 * touch listener attached on press clears that background when the gesture ends, is cancelled or
 * leaves the view.
 */
package com.velviria.chatroom.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

object RichTextHelper {
    @JvmStatic
    fun setLinkText(textView: TextView, str: String, callBack: (link: String) -> Unit) {
        val ss = extractUrls(str)
        handle(textView, str, ss, callBack)
    }

    @JvmStatic
    fun isHttpUrl(str: String): Boolean {
        return str.startsWith("http")
    }

    private fun handle(tv: TextView, content: String, links: Array<String?>?, function: (link: String) -> Unit) {
        // Any exception while building spans leaves the view showing the plain content with no
        // links.
        try {
            val pageSpanText = SpannableString(content)
            if (links != null && links.isNotEmpty()) {
                for (link in links) {
                    if (!TextUtils.isEmpty(link)) {
                        // Each span captures its own link, so a tap returns exactly the URL it
                        // covers.
                        val clickSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(view: View) {
                                if (view is TextView) view.highlightColor = Color.TRANSPARENT
                                function(link ?: "")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Color.parseColor("#5A9CFF")
                                ds.isUnderlineText = false
                            }
                        }
                        // indexOf finds the first occurrence, so a URL that appears twice is
                        // spanned on its first copy both times. The matches come from this same
                        // string, so the index is never -1.
                        val startIndex = content.indexOf(link!!)
                        pageSpanText.setSpan(clickSpan, startIndex, startIndex + link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // Without a movement method the spans would draw but not respond to touches.
            tv.movementMethod = MyLinkMovementMethod.getMovementMethod()
            tv.text = pageSpanText
        } catch (e: Exception) {
            tv.text = content
        }
    }

    /**
     * Replaces default link handling with press feedback: a gray background plus a selection over
     * the touched span until release.
     */
    class MyLinkMovementMethod : LinkMovementMethod() {
        //复原Span背景
        private fun resetSpanHighlight(buffer: Spannable, pSpans: Array<ClickableSpan>) {
            for (cSpan in pSpans) {
                val backgroundColorSpan = BackgroundColorSpan(Color.TRANSPARENT)
                val start = buffer.getSpanStart(cSpan)
                val end = buffer.getSpanEnd(cSpan)
                buffer.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                Selection.removeSelection(buffer)
            }
        }

        //监听view的事件，当ACTION_UP、ACTION_CANCEL或ACTION_OUTSIDE时，复原Span的背景色
        @SuppressLint("ClickableViewAccessibility")
        private fun attachTouchListener(view: TextView, buffer: Spannable, pSpans: Array<ClickableSpan>) {
            // setOnTouchListener replaces any listener already on the view. Returning false lets
            // the event continue to the TextView, whose touch handling reaches onTouchEvent below.
            view.setOnTouchListener { _, motionEvent ->
                val action = motionEvent.action
                when (action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> resetSpanHighlight(buffer, pSpans)
                }
                false
            }
        }

        //选中时更改背景色
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                // Maps the touch to layout coordinates: x=120 with totalPaddingLeft 20 and scrollX
                // 0 gives 100. The line found from y and this x then give a character offset.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Only the first span found at that offset is highlighted or clicked.
                val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Reattached on every press so the later reset works on this buffer
                            // and these spans.
                            attachTouchListener(widget, buffer, spans)
                            //set Span Background
                            val backgroundColorSpan = BackgroundColorSpan(Color.GRAY)
                            val start = buffer.getSpanStart(spans[0])
                            val end = buffer.getSpanEnd(spans[0])
                            buffer.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                        }
                        MotionEvent.ACTION_MOVE -> {
                            //set Span Background
                            val backgroundColorSpan = BackgroundColorSpan(Color.GRAY)
                            val start = buffer.getSpanStart(spans[0])
                            val end = buffer.getSpanEnd(spans[0])
                            buffer.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                        }
                        MotionEvent.ACTION_UP -> {
                            // The callback runs first, then the range gets a transparent
                            // background and the selection is removed.
                            spans[0].onClick(widget)
                            //reset Span Background
                            val backgroundColorSpan = BackgroundColorSpan(Color.TRANSPARENT)
                            val start = buffer.getSpanStart(spans[0])
                            val end = buffer.getSpanEnd(spans[0])
                            buffer.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            Selection.removeSelection(buffer)
                        }
                        MotionEvent.ACTION_CANCEL -> {
                        }
                    }
                    // Consuming the event keeps default handling from acting on a touch that
                    // landed on a span; touches elsewhere return false.
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }
            return false
        }

        companion object {
            /**
             * Created on the first getMovementMethod call and then shared by every TextView that
             * handle sets up.
             */
            private var instance: LinkMovementMethod? = null

            fun getMovementMethod(): MovementMethod? {
                if (instance == null) {
                    instance = MyLinkMovementMethod()
                }
                return instance
            }
        }
    }

    /**
     * 抽取url
     *
     * @param str 分析的内容
     */
    fun extractUrls(str: String): Array<String?>? {
        val regex = "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(str)
        // Holds up to str.length / 5 matches, e.g. 4 slots for a 20-character string. Slots past
        // the last match stay null, and handle skips them via isEmpty.
        val urlStr = arrayOfNulls<String>(str.length / 5)
        var i = 0
        while (matcher.find()) {
            urlStr[i] = matcher.group()
            i++
        }
        return urlStr
    }
}
