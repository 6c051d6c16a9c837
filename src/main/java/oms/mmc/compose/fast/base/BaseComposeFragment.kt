package oms.mmc.compose.fast.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Compose UI 基类 Fragment
 *
 * 功能：
 * 1. 继承 [SupportFragment] 支持 Fragment 嵌套
 * 2. 使用 [ComposeView] 嵌入 Compose UI
 * 3. 懒加载机制：Fragment 可见时才初始化 Compose UI
 * 4. 重写 [onBackPressedSupport] 处理嵌套 Fragment 的返回键
 * 5. 可选的懒加载控制（默认开启，子类可重写 [isLazyInit] 关闭）
 *
 * 使用方式：
 * 1. 继承此类
 * 2. 实现 [RenderContent] Composable 函数
 * 3. 如需关闭懒加载，重写 [isLazyInit] 返回 false
 */
abstract class BaseComposeFragment : SupportFragment() {

    /**
     * Always this fragment; it is set in onAttach, so reading it before attach throws.
     */
    protected lateinit var hostFragment: Fragment

    /**
     * Ensures content and onFragmentReady run once per view. onDestroyView resets it, so a
     * recreated view is filled again on its next resume.
     */
    private var lazyInitDone = false

    private fun getComposeView(rootView: View? = null): ComposeView? {
        // Null before the view exists or when the root is not a ComposeView; setContent is then
        // silently skipped.
        return (rootView ?: view) as? ComposeView
    }

    private fun lazyInit() {
        // When lazy loading is off, onViewCreated already set the content, so only onFragmentReady
        // runs here.
        if (isLazyInit()) {
            getComposeView()?.setContent {
                RenderContent()
            }
        }
        onFragmentReady()
    }

    /**
     * Fragment 准备完成回调
     *
     * 子类可重写此方法，在 Fragment 初始化完成后执行数据加载等操作
     */
    protected open fun onFragmentReady() {}

    /**
     * 是否启用懒加载
     *
     * 默认返回 true，懒加载通过 onResume lazyInitDone 控制。
     * 如果需要在 [onViewCreated] 中立即加载 Compose UI，可重写返回 false。
     */
    protected open fun isLazyInit(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostFragment = this
    }

    /**
     * 处理嵌套 Fragment 的返回键
     *
     * 如果有可回退的子 Fragment，返回 true 表示已消费返回键
     */
    override fun onBackPressedSupport(): Boolean {
        // Uses > 1, so the first child is never popped here; with one entry, super handles back.
        return if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must stay a ComposeView, or getComposeView returns null and nothing renders.
        return ComposeView(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyInitDone = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!isAdded) return
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed && !lazyInitDone) {
            lazyInit()
            lazyInitDone = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, so hidden fragments build no UI until a later resume or show.
        if (!lazyInitDone && !isHidden) {
            lazyInit()
            lazyInitDone = true
        }
    }

    /**
     * 在 Fragment 视图创建后，渲染 Compose 内容
     *
     * 如果 [isLazyInit] 返回 true，此方法不执行任何操作，
     * Compose UI 将在 [onResume]（隐藏时则在显示时）中通过 lazyInit 创建。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isLazyInit()) {
            getComposeView(view)?.setContent {
                RenderContent()
            }
        }
    }

    /**
     * 渲染 Compose 内容
     *
     * 子类必须实现此方法，提供具体的 Compose UI
     */
    @Composable
    protected abstract fun RenderContent()
}
