/*
 * Base fragment that creates its binding in onCreateView and, if a DataBindingConfig is given,
 * fills data-binding variables on it. It runs initData either at once in onViewCreated or lazily
 * on the first onResume while visible. The loaded flag records whether that resume step has run
 * for the current view, and onDestroyView clears it so a recreated view loads again. Back presses
 * pop the child back stack while it holds more than one entry.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.BR
import oms.mmc.fast.databinding.DataBindingConfig

/**
 * Fragment 基类
 */
abstract class BaseFastFragment<T : ViewBinding> : SupportFragment() {
    private lateinit var viewBinding: T

    /**
     * Set to the fragment itself in onAttach.
     */
    protected lateinit var hostFragment: Fragment

    protected open fun getDataBindingConfig(): DataBindingConfig? = null

    /**
     * True once dispatchLoad has run for the current view; onResume checks it and onDestroyView
     * resets it.
     */
    private var loaded = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostFragment = this
    }

    fun setBinding(viewBinding: T) {
        this.viewBinding = viewBinding
    }

    fun getBinding(): T = viewBinding

    @get:JvmName("bindingValue")
    protected val binding: T
        get() = viewBinding

    override fun onBackPressedSupport(): Boolean {
        val handled: Boolean
        // With more than one child back stack entry, popChild() takes the back press and it counts as
        // handled.
        if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            handled = true
        } else {
            handled = super.onBackPressedSupport()
        }
        return handled
    }

    protected open fun onLazyLoad() {}

    protected abstract fun createBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before bindConfig, because bindConfig reads it back through
        // getBinding.
        val viewBinding = createBinding()
        setBinding(viewBinding)
        getDataBindingConfig()?.let {
            bindConfig(it)
        }

        return getBinding().root
    }

    private fun bindConfig(config: DataBindingConfig) {
        (DataBindingUtil.bind<ViewDataBinding>(getBinding().root) as ViewDataBinding).apply {
            lifecycleOwner = this@BaseFastFragment
            setVariable(BR.layoutBindingId, config.getLayoutValue())

            // Only non-null adapter and item decoration values are set; params set later with the
            // same id replace them.
            if (config.getAdapter() != null) {
                setVariable(BR.vmBindingId, config.getAdapter())
            }
            if (config.getItemDecoration() != null) {
                setVariable(BR.sizeBindingId, config.getItemDecoration())
            }
            config.getBindingParams().run {
                for (i in 0 until size()) {
                    setVariable(keyAt(i), valueAt(i))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With lazy loading off, initData runs here once per view, and the first onResume then
        // calls only onLazyLoad.
        if (!isLazyLoad()) {
            initData()
        }
    }

    /**
     * 界面逻辑初始化时
     */
    protected abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    /**
     * The default is lazy, which defers initData to the first onResume in which the fragment is
     * not hidden.
     */
    protected open fun isLazyLoad(): Boolean = true

    override fun onHiddenChanged(hidden: Boolean) {
        // Hidden changes that arrive while the fragment is not added are dropped before reaching
        // the superclass.
        if (!isAdded) {
            return
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment leaves loaded false, so loading waits for a later onResume while
        // visible. For example, with lazy loading the first visible resume runs initData and
        // onLazyLoad, and later resumes do nothing until the view is destroyed.
        if (!loaded && !isHidden) {
            dispatchLoad()
            loaded = true
        }
    }

    private fun dispatchLoad() {
        // Both branches call onLazyLoad; only lazy mode also runs initData, and it runs first.
        if (isLazyLoad()) {
            initData()
            onLazyLoad()
        } else {
            onLazyLoad()
        }
    }
}
