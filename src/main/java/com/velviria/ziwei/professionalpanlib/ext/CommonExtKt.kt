/*
 * TextView drawable helpers and a short toast, all using the context from PanContextProvider.
 */
package com.velviria.ziwei.professionalpanlib.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.Toast
import com.velviria.ziwei.professionalpanlib.util.PanContextProvider

fun TextView.setStartDrawable(drawable: Drawable?) {
    // setCompoundDrawables uses the drawable's current bounds, so bounds must already be set for
    // it to appear.
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setEndDrawable(drawable: Drawable?) {
    setCompoundDrawables(null, null, drawable, null)
}

fun showToast(content: String){
    Toast.makeText(PanContextProvider.instance.context, content, Toast.LENGTH_SHORT).show()
}
