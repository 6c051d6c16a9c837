/*
 * Refreshes follow state when the teacher home page returns: the activity result is checked for
 * the REFRESH_FOLLOW_STATUS extra and, if it is present, onRefresh runs.
 */
package com.velviria.bountycommunity

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TeacherHomeFollowResultCallback(private val onRefresh: () -> Unit) : ActivityResultCallback<ActivityResult> {
    
    /**
     * 处理从老师主页返回的结果
     */
    private fun handleActivityResult(result: ActivityResult) {
        val data: Intent? = result.data
        // Only the extra's presence counts, not its value; a null data intent skips the refresh.
        if (data != null && data.hasExtra("REFRESH_FOLLOW_STATUS")) {
            // 如果返回数据中包含刷新标记，则刷新关注状态
            onRefresh()
        }
    }
    
    override fun onActivityResult(result: ActivityResult) {
        handleActivityResult(result)
    }
}
