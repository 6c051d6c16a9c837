package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 启动器基类：构造时向 caller（Activity 或 Fragment）注册 contract，因此须在页面 STARTED 之前创建；
 * 每次 launchWithResult 的回调收到那一次的结果。
 */
open class BaseActivityResultLauncher<I, O>(
    private val resultCaller: ActivityResultCaller?,
    contract: ActivityResultContract<I, O>?,
) {
    private var resultCallback: ((O) -> Unit)? = null

    private val launcher: ActivityResultLauncher<I>? =
        if (resultCaller != null && contract != null) {
            resultCaller.registerForActivityResult(contract) { result ->
                val callback = resultCallback
                resultCallback = null
                callback?.invoke(result)
            }
        } else {
            null
        }

    /**
     * The activity of the caller (a Fragment must be attached).
     */
    val activity: FragmentActivity
        get() = when (val caller = resultCaller) {
            is FragmentActivity -> caller
            is Fragment -> caller.requireActivity()
            else -> throw IllegalStateException("launcher has no activity")
        }

    /**
     * Launches the contract with input; callback gets the result.
     */
    fun launchWithResult(input: I, callback: (O) -> Unit) {
        val current = launcher ?: return
        resultCallback = callback
        current.launch(input)
    }
}
