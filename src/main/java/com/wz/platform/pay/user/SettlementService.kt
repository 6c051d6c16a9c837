package com.wz.platform.pay.user

/**
 * 结算服务：按类型结算并根据用户记录判断解锁状态（由 [SettlementManager] 实现）
 */
interface SettlementService
