package oms.mmc.actresult.router

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import oms.mmc.util.L

/*
 * Reports a route that has no match in the route table: logs it and shows a toast with the path
 * and group (on the main thread). Callers use several names for it.
 */

@JvmName("showRouteNotFoundIn")
fun showRouteNotFound(context: Context?, path: String?, group: String?) {
    L.e("Router", "There's no route matched! Path = [$path] Group = [$group]")
    if (context == null) return
    val appContext = context.applicationContext ?: context
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(appContext, "There's no route matched!\n Path = [$path]\n Group = [$group]", Toast.LENGTH_LONG).show()
    }
}

fun Context.showRouteNotFound(path: String?, group: String?) = showRouteNotFound(this, path, group)

@JvmName("onRouteNotFoundIn")
fun onRouteNotFound(context: Context?, path: String?, group: String?) = showRouteNotFound(context, path, group)

fun Context.onRouteNotFound(path: String?, group: String?) = showRouteNotFound(this, path, group)

fun onRouteLost(context: Context?, path: String?, group: String?) = showRouteNotFound(context, path, group)

fun handleRouteLost(context: Context?, path: String?, group: String?) = showRouteNotFound(context, path, group)

fun handleNoRoute(context: Context?, path: String?, group: String?) = showRouteNotFound(context, path, group)

fun handleLostRoute(context: Context?, path: String?, group: String?) = showRouteNotFound(context, path, group)
