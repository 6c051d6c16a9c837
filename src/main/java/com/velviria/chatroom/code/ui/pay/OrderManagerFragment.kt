package com.velviria.chatroom.code.ui.pay

import androidx.fragment.app.Fragment

/**
 * 订单管理-单个状态分页，状态在参数 "STATUS" 中
 */
class OrderManagerFragment : Fragment()
