package com.velviria.bountycommunity.question.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 发布悬赏提问页面的数据（activity_bounty_publish 绑定的 viewModel）
 */
class BountyPublishViewModel : ViewModel()
