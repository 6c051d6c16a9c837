package oms.mmc.compose.fast.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.base.util.WindowEdgeInsetsUtil

/**
 * Compose UI 基类 Activity
 *
 * 子类需要：
 * 1. 继承此类
 * 2. 实现 [RenderContent] Composable 函数
 */
abstract class BaseComposeActivity : SupportActivity() {

    /**
     * Set in setupCompose, so these cannot be read before onCreate has run.
     */
    protected lateinit var context: Context
    protected lateinit var activity: AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCompose()
    }

    protected open fun setupCompose() {
        activity = this@BaseComposeActivity
        // This is the wrapped base context, not the activity; use activity for anything that needs
        // the activity or its theme.
        context = getBaseContext()
        setContent {
            RenderContent()
        }
        // Runs on every onCreate, including recreation after a configuration change.
        onComposeReady()
        // 处理边到边沉浸：仅在启用时才处理系统栏 Insets
        if (isEdgeToEdgeEnabled()) {
            // Insets go to the content frame that hosts the Compose view, so the whole Compose
            // tree is padded.
            WindowEdgeInsetsUtil.applyEdgeInsets(findViewById<View>(android.R.id.content))
        }
    }

    /**
     * Compose 内容准备完成回调
     *
     * 子类可重写此方法，在 Compose UI 初始化后执行数据加载
     */
    protected open fun onComposeReady() {}

    /**
     * 是否启用边到边沉浸效果
     *
     * 默认返回 true，启用系统栏 Insets 处理。
     * 如果需要自定义 Compose UI 布局，可重写返回 false
     */
    open fun isEdgeToEdgeEnabled(): Boolean = true

    /**
     * 渲染 Compose 内容
     *
     * 子类必须实现此方法，提供具体的 Compose UI
     */
    @Composable
    protected abstract fun RenderContent()
}
