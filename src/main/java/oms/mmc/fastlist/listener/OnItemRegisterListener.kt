package oms.mmc.fastlist.listener

import oms.mmc.fast.multitype.RAdapter

/**
 * 子页面注册监听接口
 */
fun interface OnItemRegisterListener {
    /**
     * 多样式Adapter注册
     *
     * @param delegateAdapter 代理Adapter
     */
    fun onItemRegister4(delegateAdapter: RAdapter)
}
