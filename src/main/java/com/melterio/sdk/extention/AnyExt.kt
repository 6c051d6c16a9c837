/*
 * Extension helpers that get the application Context from the ContextProvider singleton to show
 * toasts and convert dp to pixels, load images with Glide, switch view visibility, turn objects
 * into JSON through GsonUtil, and route clicks through DelayOnClickListener. ContextProvider.init
 * must run before the Context-based helpers are used.
 */
package com.melterio.sdk.extention

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melterio.sdk.R
import com.melterio.sdk.util.DelayOnClickListener
import com.melterio.sdk.util.GsonUtil
import com.melterio.sdk.util.ScreenUtils

inline fun getAppContext(): Context? {
    return ContextProvider.getInstance().getContext()
}

inline fun dpToPx(dp:Int):Int{
    // The !! throws a NullPointerException if ContextProvider.init has not run yet.
    return ScreenUtils.dp2px(getAppContext()!!,dp)
}

fun <T> T?.isNull(): Boolean {
    return this == null
}
fun <T> T?.isNotNull(): Boolean {
    return this != null
}

fun <T : View> FragmentActivity.findTypedView(id: Int): T = findViewById(id) as T

/**
 * 弹toast
 */
fun String?.showToastText() {
    this?.let {
        Toast.makeText(getAppContext(), it, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 弹toast
 */
fun Int?.showToastRes() {
    this?.let {
        Toast.makeText(getAppContext(), it, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 转json2
 */
fun Any?.toJson2(): String {
    // A null receiver gives the four-letter text "null" and never reaches GsonUtil.
    return if (this.isNull()) "null"
    else GsonUtil.toJson(this)
}

fun ImageView?.loadImage(url: String?,@DrawableRes defId:Int = R.drawable.chat_base_place_holder_img) {
    if (this == null) {
        return
    }

    if (context == null) {
        return
    }

    val activity = context
    // Only an Activity context is checked for finishing; any other context goes straight to Glide.
    if (activity is Activity) {
        // 判断Activity是否结束
        if (activity.isFinishing) {
            return
        }
    }

    // One drawable is both the placeholder while loading and the error image, and
    // DiskCacheStrategy.ALL caches both the original and the transformed data.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(defId)
                .error(defId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

inline fun View.setVisible() {
    this.visibility = View.VISIBLE
}

inline fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setDelayClickListener(listener: (view: View) -> Unit) {
    // Clicks reach the lambda only through DelayOnClickListener.onDelayClick, and the !! throws if
    // that passes a null view.
    this.setOnClickListener(object : DelayOnClickListener() {
        override fun onDelayClick(v: View?) {
            listener.invoke(v!!)
        }
    })
}
