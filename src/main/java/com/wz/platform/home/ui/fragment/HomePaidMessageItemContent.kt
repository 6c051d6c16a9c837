/*
 * Draws a single row of the message list by taking the item at the given index and choosing the
 * HomePaidMessageFragment composable that matches its runtime type, always at full width.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melterio.sdk.code.model.http.MessageListResult
import com.wz.platform.home.bean.SystemMessageBean

// 消息列表单项：按数据类型显示对应条目
@Suppress("FunctionName")
internal class HomePaidMessageItemContent(
  private val items: List<Any?>,
  private val fragment: HomePaidMessageFragment,
) {
  @Composable
  fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    // index must lie within items, or the lookup throws.
    val item = items[index]
    val itemModifier: Modifier = Modifier.fillMaxWidth()

    when (item) {
      is MessageListResult -> {
        fragment.HomePaidMessageItem(
          modifier = itemModifier,
          item = item
        )
      }
      is SystemMessageBean -> {
        // Only system items also receive their list position.
        fragment.HomePaidMessageSystemItem(
          modifier = itemModifier,
          item = item,
          index = index
        )
      }
      else -> Unit
    }
  }
}
