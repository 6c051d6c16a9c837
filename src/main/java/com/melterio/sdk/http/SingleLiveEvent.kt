/*
 * LiveData that hands each set value to observers at most once. setValue raises a flag, and each
 * wrapped observer clears it with compare-and-set before delivering, so only the first observer to
 * run receives the value.
 */
package com.melterio.sdk.http

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单场事件
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before dispatch so the wrapped observers find it set.
        pending.set(true)
        super.setValue(t)
    }
}
