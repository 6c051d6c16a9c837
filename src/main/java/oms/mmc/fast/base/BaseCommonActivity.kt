/*
 * Hosts a single fragment inside an activity. initView creates an instance of the class returned
 * by getFragmentClass, passes it the intent extras as arguments and loads it into base_container
 * of BaseContainerBinding. The created fragment is kept as the root fragment, and onActivityResult
 * forwards every result to it after the activity's own handling.
 */
package oms.mmc.fast.base

import android.content.Intent
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.R
import oms.mmc.fast.databinding.BaseContainerBinding

/**
 * 对于一个Activity仅仅作为承载一个Fragment的处理操作封装
 */
abstract class BaseCommonActivity : BaseFastActivity<BaseContainerBinding>() {
    private var mFragment: SupportFragment? = null

    override fun createBinding(): BaseContainerBinding {
        return BaseContainerBinding.inflate(layoutInflater)
    }

    protected open fun setRootFragment(instance: SupportFragment?) {
        mFragment = instance
    }

    override fun initView() {
        // newInstance needs a public no-argument constructor; if the class is not a
        // SupportFragment, the instance is created but never loaded or stored.
        val fragment = getFragmentClass().newInstance()
        if (fragment is SupportFragment) {
            setRootFragment(fragment as SupportFragment)
            fragment.setArguments(intent.extras)
            loadRootFragment(R.id.base_container, fragment)
        }
    }

    protected open fun getRootFragment(): SupportFragment? {
        return mFragment
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded while the root fragment is null, for example when getFragmentClass
        // returned a type that is not a SupportFragment.
        getRootFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 当前的容器Activity的Fragment类型
     *
     * @return Fragment的Class对象
     */
    abstract fun getFragmentClass(): Class<*>
}
