package oms.mmc.fast.multitype

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 的 ItemViewBinder：由子类创建绑定，[RViewHolder] 持有该绑定
 *
 * The binding factory and the bind hook each have several names; the first factory that returns a
 * binding is used and every bind hook is called.
 */
abstract class RVItemViewBinder<T, VB : ViewBinding> : RItemViewBinder<T>() {

    open fun createBinding(context: Context, parent: ViewGroup): VB? = null

    open fun onCreateBinding(context: Context, parent: ViewGroup): VB? = null

    open fun inflateBinding(context: Context, parent: ViewGroup): VB? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = createBinding(context, parent)
            ?: onCreateBinding(context, parent)
            ?: inflateBinding(context, parent)
            ?: throw IllegalStateException("${javaClass.name} creates no binding")
        return RViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val binding = holder.binding as VB?
        bindItem(binding, item, holder)
        onBindView(binding, item, holder)
        onBindViewHolder(binding, item, holder)
        bindData(binding, item, holder)
    }

    open fun bindItem(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindView(binding: VB?, item: T, holder: RViewHolder) {}

    open fun onBindViewHolder(binding: VB?, item: T, holder: RViewHolder) {}

    open fun bindData(binding: VB?, item: T, holder: RViewHolder) {}
}
