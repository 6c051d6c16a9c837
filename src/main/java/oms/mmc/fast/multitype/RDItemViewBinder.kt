package oms.mmc.fast.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBinding 的 ItemViewBinder：按布局Id创建数据绑定，绑定后立即执行待处理的绑定
 *
 * The layout id and the bind hook each have several names; the first nonzero layout id is used
 * and every bind hook is called, so a subclass overrides whichever name it likes.
 */
abstract class RDItemViewBinder<T, VB : ViewDataBinding> : RItemViewBinder<T>() {

    open fun layoutId(): Int = 0

    open fun getLayoutResId(): Int = 0

    private fun dataLayoutId(): Int {
        val ids = intArrayOf(resolveLayoutId(), layoutId(), getLayoutResId())
        return ids.firstOrNull { it != 0 } ?: 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), dataLayoutId(), parent, false)
        onBindingCreated(binding)
        onViewBindingCreated(binding)
        onViewBound(binding)
        registerBinders(binding)
        return RViewHolder(binding)
    }

    /**
     * Called once per created binding, before any item is bound.
     */
    open fun onBindingCreated(binding: VB) {}

    open fun onViewBindingCreated(binding: VB) {}

    open fun onViewBound(binding: VB) {}

    open fun registerBinders(binding: VB) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val binding = holder.binding as VB?
        bindItem(binding, item, holder)
        onBindItem(binding, item, holder)
        onBindData(binding, item, holder)
        onBindView(binding, item, holder)
        onBindViewHolder(binding, item, holder)
        bindData(binding, item, holder)
        binding?.executePendingBindings()
    }

    open fun bindItem(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindItem(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindData(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindView(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindViewHolder(binding: VB?, item: T, holder: RViewHolder) {}

    open fun bindData(binding: VB?, item: T, holder: RViewHolder) {}
}
