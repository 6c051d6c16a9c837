/*
 * Composable placeholder for page states, shown in a centered column and chosen by an int state: a
 * spinner with a loading text, an empty text, or a network error text with an optional retry
 * button. A second overload makes the retry action required.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import oms.mmc.fast.R

/**
 * 页面状态：0 加载中，1 无数据，2 网络错误（可重试）
 *
 * The retry button shows only for state 2 and only with an onRetry action.
 */
@Composable
fun StatusComponent(
    modifier: Modifier = Modifier,
    showState: Int = 0,
    onRetry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any value other than 0 or 1 goes to the error branch, not only 2.
        when (showState) {
            0 -> {
                // With no progress value given, the indicator spins without end.
                CircularProgressIndicator()
                Text(
                    text = stringResource(R.string.fast_status_loading),
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            1 -> Text(text = stringResource(R.string.fast_status_empty), color = Color(0xFF999999), fontSize = 14.sp)

            else -> {
                Text(text = stringResource(R.string.fast_status_network_error), color = Color(0xFF999999), fontSize = 14.sp)
                if (onRetry != null) {
                    TextButton(onClick = onRetry, modifier = Modifier.padding(top = 8.dp)) {
                        Text(text = stringResource(R.string.fast_status_retry), fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/**
 * The same component with the state named nullViewType and a required retry action.
 */
@Composable
@JvmName("StatusComponentWithRetry")
fun StatusComponent(
    modifier: Modifier = Modifier,
    nullViewType: Int,
    onRetry: () -> Unit
) {
    // Both overloads have the same JVM parameter types after erasure, so the JvmName gives this
    // one a distinct JVM name. The showState argument routes this call to the first overload.
    StatusComponent(modifier = modifier, showState = nullViewType, onRetry = onRetry)
}
