@file:JvmName("ComposeExtKt")

package oms.mmc.compose.fast.ext

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Taps closer together than this are dropped.
 */
private const val CLICK_INTERVAL_MILLIS = 500L

// region click: every name below is the same ripple-free click that drops repeated taps

fun Modifier.click(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime.longValue == 0L || now - lastClickTime.longValue >= CLICK_INTERVAL_MILLIS) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}

fun Modifier.onClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.withClick(onClick: () -> Unit): Modifier = click(onClick)

// endregion

// region LiveData

/**
 * The current value of the LiveData, observed while the composition's lifecycle owner is started;
 * a new value recomposes the caller.
 */
@Composable
fun <T> LiveData<T>.observeAsValue(): T? {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state.value
}

@Composable
fun <T> LiveData<T>.observeAsState(): T? = observeAsValue()

@Composable
fun <T> observeLiveData(liveData: LiveData<T>): T? = liveData.observeAsValue()

// endregion
