/*
 * Base activity that builds its view in onCreate through a fixed sequence. It stores the activity
 * and context, creates the binding and, if a DataBindingConfig is given, sets data-binding
 * variables on it. It then sets the content view, calls initView and onPostInit, and finally
 * applies window insets to the root. Subclasses supply the binding through createBinding or
 * createViewBinding. The viewBinding, activity and context fields are lateinit, so they must not
 * be read before initContent has run.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.BR
import oms.mmc.fast.base.util.WindowEdgeInsetsUtil
import oms.mmc.fast.databinding.DataBindingConfig

abstract class BaseFastActivity<T : ViewBinding> : SupportActivity() {
    protected lateinit var activity: AppCompatActivity
        private set
    protected lateinit var context: Context
        private set
    /**
     * Returning false skips the WindowEdgeInsetsUtil call at the end of initContent.
     */
    open fun shouldFitWindowInsets(): Boolean = true

    protected lateinit var viewBinding: T
        private set

    /**
     * The binding may be created under any of its names; subclasses override one of them.
     */
    protected open fun createBinding(): T = createViewBinding()

    /**
     * A subclass that overrides neither createBinding nor createViewBinding fails in onCreate, and
     * the message carries its class name.
     */
    protected open fun createViewBinding(): T = throw IllegalStateException("${javaClass.name} creates no view binding")

    /**
     * The JVM name keeps this function from clashing with the getViewBinding accessor that the
     * property itself generates; contextOf and activityOf below exist for the same reason.
     */
    @JvmName("viewBindingOf")
    protected fun getViewBinding(): T = viewBinding

    protected fun setViewBinding(viewBinding: T) {
        this.viewBinding = viewBinding
    }

    protected open fun getDataBindingConfig(): DataBindingConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
    }

    protected open fun onPostInit() {}

    protected open fun initContent() {
        setActivity(this)
        // baseContext is the wrapped base context and not the activity, so context and activity
        // can refer to different objects.
        setContext(baseContext)
        setViewBinding(createBinding())
        // Variables are bound before setContentView and initView, so initView already sees them;
        // with no config the binding is used as a plain ViewBinding.
        getDataBindingConfig()?.let {
            bindConfig(it)
        }
        setContentView(getViewBinding().root)
        initView()
        onPostInit()

        if (shouldFitWindowInsets()) {
            WindowEdgeInsetsUtil.fitWindowInsets(getViewBinding().root)
        }
    }

    private fun bindConfig(config: DataBindingConfig) {
        (DataBindingUtil.bind<ViewDataBinding>(getViewBinding().root) as ViewDataBinding).apply {
            // Setting the activity as lifecycle owner lets LiveData used in the layout update the
            // views while the activity is active.
            lifecycleOwner = this@BaseFastActivity
            setVariable(BR.layoutBindingId, config.getLayoutValue())
            // The layout value is always set, while the adapter and item decoration are set only
            // when non-null.
            if (config.getAdapter() != null) {
                setVariable(BR.vmBindingId, config.getAdapter())
            }
            if (config.getItemDecoration() != null) {
                setVariable(BR.sizeBindingId, config.getItemDecoration())
            }

            // The params are read as a sparse array whose keys are variable ids. They are applied
            // after the fixed variables, so a param with the same id replaces them.
            config.getBindingParams().run {
                for (i in 0 until size()) {
                    setVariable(keyAt(i), valueAt(i))
                }
            }
        }
    }

    protected fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    protected fun setContext(context: Context) {
        this.context = context
    }

    @JvmName("contextOf")
    protected fun getContext(): Context = context

    @JvmName("activityOf")
    protected fun getActivity(): AppCompatActivity = activity

    protected abstract fun initView()
}
