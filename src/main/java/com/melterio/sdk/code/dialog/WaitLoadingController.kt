/*
 * Wraps a cancelable loading dialog for one activity and runs every create, show, dismiss and
 * release step on the main thread. The constructor registers the controller as a lifecycle
 * observer and builds the dialog. On ON_DESTROY the dialog is dismissed and the dialog and
 * activity references are dropped. Calls made from other threads are posted to a main-looper
 * handler instead of running inline.
 */
package com.melterio.sdk.code.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class WaitLoadingController : LifecycleObserver {

    private var activity: Activity? = null
    private var loadingDialog: LoadingDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * If the activity is already finishing at this point, no dialog is created and later show
     * calls do nothing.
     */
    constructor(activity: Activity?, lifecycleOwner: LifecycleOwner?) {
        this.activity = activity
        lifecycleOwner?.lifecycle?.addObserver(this)
        prepareDialog()
    }

    private fun prepareDialog() {
        runOnMainThread { createLoadingDialog(this) }
    }

    private fun release() {
        runOnMainThread { releaseResources(this) }
    }

    fun showLoading() {
        runOnMainThread { showDialog(this) }
    }

    fun dismissLoading() {
        runOnMainThread { dismissDialog(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        release()
    }

    companion object {
        private fun dismissDialog(controller: WaitLoadingController) {
            if (!controller.activity!!.isFinishing) {
                controller.loadingDialog?.dismiss()
            }
        }

        private fun releaseResources(controller: WaitLoadingController) {
            controller.loadingDialog?.dismiss()
            controller.loadingDialog = null
            controller.activity = null
        }

        private fun showDialog(controller: WaitLoadingController) {
            if (!controller.activity!!.isFinishing) {
                // The dialog is shown only when it exists and is hidden, so repeated showLoading
                // calls do not stack.
                if (controller.loadingDialog != null && !controller.loadingDialog!!.isShowing) {
                    controller.loadingDialog?.show()
                }
            }
        }

        private fun createLoadingDialog(controller: WaitLoadingController) {
            if (!controller.activity!!.isFinishing) {
                controller.loadingDialog = LoadingDialog(controller.activity!!).apply {
                    // The user can close the dialog with back or by tapping outside it.
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                }
            }
        }
    }

    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs at once; otherwise it is queued and runs in posting
        // order.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}
