/*
 * Only one listener is held, and a later setListener replaces it; while it is null, every post
 * call is skipped without effect.
 */
package oms.mmc.fortunetelling.compressor.listener

/**
 * 压缩任务的基类：compress() 完成工作，过程经 post* 报告给监听者。
 */
abstract class RequestBuilder<T> {

    interface Listener<T> {
        fun onStart()
        fun onSuccess(result: T)
        fun onError(error: Throwable)
    }

    private var listener: Listener<T>? = null

    /**
     * Returns this so the call can be chained, e.g. builder.setListener(l).compress().
     */
    fun setListener(listener: Listener<T>?): RequestBuilder<T> {
        this.listener = listener
        return this
    }

    abstract fun compress(): T?

    protected fun postStart() {
        listener?.onStart()
    }

    protected fun postSuccess(result: T) {
        listener?.onSuccess(result)
    }

    protected fun postError(error: Throwable) {
        listener?.onError(error)
    }
}
