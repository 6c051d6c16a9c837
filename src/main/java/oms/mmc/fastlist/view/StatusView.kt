/*
 * Swaps a vertical, centred container between loading, no-data, network-error and hidden states.
 * setStatus drops the previous child views, inflates the layout for the new state and rebinds the
 * image, text and button references that the setter methods update. currentStatus records the last
 * state set and is read by FastListView's timeout check.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import oms.mmc.fast.base.util.StatusParams
import oms.mmc.fastlist.R
import oms.mmc.fastlist.util.ClickUtils

open class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Acts only on the button bound by the last no-data or network-error layout; the click
     * listener is replaced only when one is given.
     */
    fun setButtonText(text: String, listener: View.OnClickListener?) {
        actionButton?.apply {
            this.text = text
            if (listener != null) {
                ClickUtils.setOnClickListener(this, listener)
            }
        }
    }

    fun setContent(@StringRes resId: Int) {
        contentText?.setText(resId)
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView?.setImageResource(resId)
    }

    fun setContent(text: String) {
        contentText?.text = text
    }

    /**
     * Each state picks its layout in this order: a non-zero global StatusParams id wins, then the
     * layoutId argument, then the built-in default. For example, with both at 0 the loading state
     * uses fast_list_loading_status_view. An unknown status value still removes the children but
     * leaves currentStatus unchanged.
     */
    fun setStatus(status: Int, @LayoutRes layoutId: Int = 0, listener: OnClickListener? = null) {
        // Every call clears the previous state's views, so STATUS_OK leaves the view empty as well
        // as hidden.
        if (childCount > 0) {
            removeAllViews()
        }
        if (status == STATUS_LOADING) {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
            currentStatus = STATUS_LOADING
            var lid = StatusParams.loadingLayoutId
            if (lid == 0) {
                if (layoutId != 0) {
                    lid = layoutId
                } else {
                    lid = R.layout.fast_list_loading_status_view
                }
            }
            LayoutInflater.from(context).inflate(lid, this, true)

            // The loading layout binds only the text; the image and button keep their earlier
            // references.
            contentText = findViewById<TextView>(R.id.vStatusViewContent)
        } else if (status == STATUS_NODATA) {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
            currentStatus = STATUS_NODATA

            var lid = StatusParams.emptyLayoutId
            if (lid == 0) {
                if (layoutId != 0) {
                    lid = layoutId
                } else {
                    lid = R.layout.fast_list_empty_status_view
                }
            }
            LayoutInflater.from(context).inflate(lid, this, true)

            imageView = findViewById<ImageView>(R.id.vStatusViewImg)
            contentText = findViewById<TextView>(R.id.vStatusViewContent)
            actionButton = findViewById<TextView>(R.id.vStatusViewBtn)

            // The listener goes on the button, so the no-data layout can trigger a retry.
            ClickUtils.setOnClickListener(actionButton, listener)
        } else if (status == STATUS_OK) {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
            currentStatus = STATUS_OK
        } else if (status == STATUS_NETWORK_ERROR) {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
            currentStatus = STATUS_NETWORK_ERROR
            var lid = StatusParams.networkErrorLayoutId
            if (lid == 0) {
                if (layoutId != 0) {
                    lid = layoutId
                } else {
                    lid = R.layout.fast_list_network_error_status_view
                }
            }
            LayoutInflater.from(context).inflate(lid, this, true)
            imageView = findViewById<ImageView>(R.id.vStatusViewImg)
            contentText = findViewById<TextView>(R.id.vStatusViewContent)
            actionButton = findViewById<TextView>(R.id.vStatusViewBtn)

            ClickUtils.setOnClickListener(actionButton, listener)
        }
    }

    /**
     * Shorthand that uses the default layouts and attaches no button listener.
     */
    fun showStatus(status: Int) = setStatus(status)

    private var contentText: TextView? = null
    private var imageView: ImageView? = null
    private var actionButton: TextView? = null
    /**
     * Holds STATUS_LOADING until the first setStatus call; only setStatus changes it.
     */
    var currentStatus = STATUS_LOADING
        private set
    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_NODATA = 1
        const val STATUS_OK = 2
        const val STATUS_NETWORK_ERROR = 3
    }

}
