/*
 * Gives named getters and setters over BaseCommunityStorage's typed put and get calls for
 * community state: review info, certification flags, the current identity, an evaluation draft, a
 * balance, a first-visit flag, a daily counter and the archive record JSON. Each setter and its
 * getter share one key string, so changing the key on one side breaks the pair. The second
 * argument of each get call is passed as the default.
 */
package com.velviria.bountycommunity.utils

import kotlin.time.Duration.Companion.milliseconds

/**
 * 社区本地存储工具类
 */
object CommunityStorage : BaseCommunityStorage() {

    /**
     * 设置用户提交的审核信息
     */
    fun setUserCommitCheckInfo(info: String) = putString("user_commit_check_info", info)

    /**
     * 获取用户提交的审核信息
     */
    fun getUserCommitCheckInfo(): String = getString("user_commit_check_info", "")

    /**
     * 设置用户是否已提交认证
     */
    fun setUserCommitCertified(certified: Boolean) = putBoolean("user_is_commit_certified", certified)

    /**
     * 获取用户是否已提交认证
     */
    fun isUserCommitCertified() = getBoolean("user_is_commit_certified", false)

    /**
     * 设置用户是否已通过认证
     */
    fun setUserGotCertified(certified: Boolean) = putBoolean("user_is_got_certified", certified)

    /**
     * 获取用户是否已通过认证
     */
    fun isUserGotCertified() = getBoolean("user_is_got_certified", false)

    /**
     * 设置当前社区角色身份
     */
    fun setCurrentCommunityIdentity(identity: Int) = putInt("current_community_identity", identity)

    /**
     * 获取当前社区角色身份
     */
    fun getCurrentCommunityIdentity() = getInt("current_community_identity", 0)

    fun setEvaluationDraftModel(json: String) = putString("evaluation_draft_model", json)

    fun getEvaluationDraftModel(): String = getString("evaluation_draft_model", "")


    /**
     * 设置元宝余额
     */
    fun setYuanbaoBalanceCount(balance: Double) = putDouble("yuanbao_balance_count", balance)
    fun setFirstEnterChatRoom(isFirstEnterChatRoom: Boolean) = putBoolean("is_first_enter_chat_room", isFirstEnterChatRoom)
    fun isFirstEnterChatRoom() = getBoolean("is_first_enter_chat_room", true)

    /**
     * 获取当天的次数，记录格式为“天数,次数”，不是当天则为0
     */
    fun getDailyGuessYourAskTimes(): Int {
        // The day is counted in whole days since the Unix epoch, so the count resets at UTC
        // midnight, not local midnight. For example, a stored "19800,3" returns 3 when read on day
        // 19800 and 0 on day 19801. A missing or unparsable count also gives 0.
        val cur = System.currentTimeMillis().milliseconds.inWholeDays
        val str = getString("daily_guess_your_ask_times", "$cur,0")
        val split = str.split(",")
        val date = split.getOrNull(0)
        val times = split.getOrNull(1)?.toIntOrNull() ?: 0
        if (cur.toString() == date) {
            return times
        }
        return 0
    }

    /**
     * Overwrites the whole entry with today's day number, so a write on a new day starts that
     * day's count at the given value.
     */
    fun setDailyGuessYourAskTimes(times: Int) {
        val cur = System.currentTimeMillis().milliseconds.inWholeDays
        return putString("daily_guess_your_ask_times", "$cur,$times")
    }

    /**
     * 设置用户测算档案
     */
    fun setUserArchivesInfoRecord(value: String) = putString("user_archives_info_record", value)

    /**
     * 获取用户测算档案
     */
    fun getUserArchivesInfoRecord(): String = getString("user_archives_info_record", "")

}
