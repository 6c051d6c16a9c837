/*
 * Loads one question's detail from the community server and turns it into the row list the detail
 * screen shows. It also serves that question's actions and chart data. Every request merges app_id
 * and user_id with the call's own parameters. jsonCallback then hands back the response's data
 * object, or null with a message. getQuestionDetailInfo stores the parsed detail in detailData,
 * and the status, collect and help-ticket getters read from it. Those getters return defaults
 * until a load succeeds.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.ziwei.professionalpanlib.ext.showToast
import org.json.JSONObject

/**
 * 问题详情页的数据：问题、档案、排盘、回答与回复，以及收藏、采纳、打赏、点赞、围观、回答、回复等操作
 */
class QuestionDetailViewModel : ViewModel() {

    /**
     * 一次读取到的问题详情
     */
    class QuestionDetailData {
        var questionInfo: QuestionDetailQuestionInfoBean? = null
        var archive: QuestionDetailArchiveInfoBean? = null
        var comments: List<QuestionCommentSingleData>? = null

        /** 0、2可回答；1已围观；3回答数已满；4不可见；998已结束 **/
        var status: Int = 0
        /**
         * These flags count as set only when equal to 1, as the getters below compare them.
         */
        var isCollect: Int = 0
        var isHelpTicket: Int = 0
        var isHelpCoupon: Int = 0
        var isShowInviteAsk: Int = 0
    }

    /**
     * A null id is sent as an empty question_id parameter.
     */
    var questionId: String? = null

    val questionInfo: QuestionDetailQuestionInfoBean?
        get() = detailData?.questionInfo

    /**
     * Replaced on each successful detail load and kept as is when a load fails. toggleCollect also
     * writes isCollect into it.
     */
    private var detailData: QuestionDetailData? = null
    private var recommendTeacher = false
    private val gson = Gson()

    fun setRecommendTeacher(recommend: Boolean) {
        recommendTeacher = recommend
    }

    fun isRecommendTeacher(): Boolean = recommendTeacher

    fun getQuestionDetailData(): QuestionDetailData? = detailData

    /**
     * Returns -1 before any detail loads, a value no status check in
     * QuestionDetailItemSingleCommentBinder treats as watched or finished.
     */
    fun getQuestionStatus(): Int = detailData?.status ?: -1

    fun isCollected(): Boolean = detailData?.isCollect == 1

    fun isShowInviteAsk(): Boolean = detailData?.isShowInviteAsk == 1

    fun isHelpTicketQuestion(): Boolean = detailData?.isHelpTicket == 1

    fun isHelpCoupon(): Boolean = detailData?.isHelpCoupon == 1

    /**
     * 读取问题详情并排成列表：档案、问题、排盘或合盘、回答标题、各条回答、结束行。
     * 请求失败回调空列表
     */
    fun getQuestionDetailInfo(callback: (List<Any>?) -> Unit) {
        get(DETAIL_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            if (data == null) {
                callback(emptyList())
                return@get
            }
            val detail = gson.fromJson(data.toString(), QuestionDetailData::class.java)
            detailData = detail
            val list = arrayListOf<Any>()
            // Example: an archive with in_writing 1, a question, three comments and status 998
            // gives eight rows. They are the archive, the question, a HePan row, an answer header
            // with count 3, three comment items and the footer. With no archive, only the question
            // row precedes the header.
            detail.archive?.let { archive ->
                list.add(archive)
                detail.questionInfo?.let { list.add(it) }
                // An in_writing of 0 adds a single chart row, 1 adds a pair chart row, and any
                // other value adds no chart row.
                when (archive.in_writing) {
                    0 -> list.add(QuestionDetailPaiPanInfoBean())
                    1 -> list.add(QuestionDetailHePanInfoBean())
                }
            } ?: detail.questionInfo?.let { list.add(it) }
            val comments = detail.comments.orEmpty()
            // The header is added even with no comments, showing a count of 0.
            list.add(QuestionDetailMasterAnswerListInfoBean().apply { answerCount = comments.size })
            comments.forEach { list.add(QuestionCommentItemBean().apply { rootComment = it }) }
            if (detail.status == 998) {
                list.add(FINISHED_FOOTER)
            }
            callback(list)
        }
    }

    fun toggleCollect(callback: () -> Unit) {
        post(COLLECT_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            if (data != null) {
                // The collect state comes from the server reply; a missing is_collect reads as 0,
                // meaning not collected. The callback runs whether or not the request succeeded.
                detailData?.isCollect = data.optInt("is_collect")
            }
            callback()
        }
    }

    fun acceptAnswer(commentId: String, callback: () -> Unit) {
        post(ACCEPT_URL, mapOf("comment_id" to commentId)) { data ->
            if (data != null) {
                callback()
            }
        }
    }

    /**
     * 打赏回答：成功后回调；被拒（如元宝不足）时收起页面的加载框并提示返回的信息
     */
    fun rewardAnswer(activity: Activity, commentId: String, amount: Int, callback: () -> Unit) {
        // The amount is sent as its decimal string. A failure hides the loading dialog only when
        // the activity is a BaseCommunityActivity.
        postForResult(REWARD_URL, mapOf("comment_id" to commentId, "amount" to amount.toString())) { data, msg ->
            if (data != null) {
                callback()
            } else {
                (activity as? BaseCommunityActivity<*>)?.hideLoading()
                showToast(msg ?: "")
            }
        }
    }

    fun likeComment(commentId: String, callback: (Boolean, String?) -> Unit) {
        postForResult(LIKE_URL, mapOf("comment_id" to commentId)) { data, msg ->
            callback(data != null, msg)
        }
    }

    fun watchOtherAnswer(callback: () -> Unit) {
        // The callback runs whether or not the request succeeded.
        post(WATCH_URL, mapOf("question_id" to questionId.orEmpty())) {
            callback()
        }
    }

    fun loadCommentReply(commentId: String, callback: (QuestionCommentItemBean?) -> Unit) {
        get(REPLIES_URL, mapOf("comment_id" to commentId)) { data ->
            callback(data?.let { gson.fromJson(it.toString(), QuestionCommentItemBean::class.java) })
        }
    }

    fun addComment(content: String, callback: () -> Unit) {
        post(COMMENT_URL, mapOf("question_id" to questionId.orEmpty(), "content" to content)) {
            callback()
        }
    }

    fun addReply(content: String, commentId: String, callback: () -> Unit) {
        post(REPLY_URL, mapOf("comment_id" to commentId, "content" to content)) {
            callback()
        }
    }

    fun loadBaZiPan(callback: (MingPanDataBean?) -> Unit) {
        get(BAZI_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            callback(data?.optJSONObject("pan")?.let { gson.fromJson(it.toString(), MingPanDataBean::class.java) })
        }
    }

    fun loadZiWeiPan(callback: (ZiWeiDataBean?) -> Unit) {
        get(ZIWEI_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            callback(data?.let { ZiWeiDataBean().apply { mingGong = it.optString("mingGong") } })
        }
    }

    fun loadBaZiHePan(callback: (HePanPanInfoBean?) -> Unit) {
        get(BAZI_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            callback(data?.let { gson.fromJson(it.toString(), HePanPanInfoBean::class.java) })
        }
    }

    fun loadZiWeiHePan(callback: (ZiWeiHePanDataBean?) -> Unit) {
        get(ZIWEI_URL, mapOf("question_id" to questionId.orEmpty())) { data ->
            callback(data?.let { gson.fromJson(it.toString(), ZiWeiHePanDataBean::class.java) })
        }
    }

    private fun get(url: String, params: Map<String, String>, callback: (JSONObject?) -> Unit) {
        val request = MMCHttp.get<String>(url)
        // Map.plus lets the call's own parameters replace common ones with the same key.
        commonParams().plus(params).forEach { (key, value) -> request.params(key, value) }
        // The error message is dropped; callers see only null on failure.
        request.execute(jsonCallback { data, _ -> callback(data) })
    }

    private fun post(url: String, params: Map<String, String>, callback: (JSONObject?) -> Unit) {
        postForResult(url, params) { data, _ -> callback(data) }
    }

    private fun postForResult(url: String, params: Map<String, String>, callback: (JSONObject?, String?) -> Unit) {
        val request = MMCHttp.post<String>(url)
        commonParams().plus(params).forEach { (key, value) -> request.params(key, value) }
        request.execute(jsonCallback(callback))
    }

    /**
     * Read on every request, so a change of login is picked up by the next call.
     */
    private fun commonParams(): Map<String, String> = mapOf(
        "app_id" to CommunityLibManager.getInstance().appId,
        "user_id" to LoginMsgHandler.getInstance().userId2.orEmpty()
    )

    /** 响应 {"code":200,"data":{...}} 取 data，其余回调 null 与提示 **/
    private fun jsonCallback(callback: (JSONObject?, String?) -> Unit) = object : StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            try {
                val json = JSONObject(response?.body().orEmpty())
                // A missing or non-numeric code reads as 0 and counts as failure.
                if (json.optInt("code") == 200) {
                    // A success without a data object still passes an empty JSONObject, so callers
                    // treat it as success.
                    callback(json.optJSONObject("data") ?: JSONObject(), null)
                } else {
                    callback(null, json.optString("msg"))
                }
            } catch (e: Exception) {
                // A body that is not JSON gives null with no message.
                callback(null, null)
            }
        }

        override fun onError(response: Response<String>?) {
            super.onError(response)
            // Network errors report the exception message, or null when there is none.
            callback(null, response?.exception?.message)
        }
    }

    /**
     * Every endpoint is HOST joined with a fixed path.
     */
    companion object {
        private const val HOST = "https://api.community.example"
        private const val DETAIL_URL = "$HOST/question/detail"
        private const val COLLECT_URL = "$HOST/question/collect"
        private const val WATCH_URL = "$HOST/question/watch"
        private const val COMMENT_URL = "$HOST/question/comment/add"
        private const val REPLY_URL = "$HOST/question/comment/reply"
        private const val REPLIES_URL = "$HOST/question/comment/replies"
        private const val ACCEPT_URL = "$HOST/question/comment/accept"
        private const val LIKE_URL = "$HOST/question/comment/like"
        private const val REWARD_URL = "$HOST/question/comment/reward"
        private const val BAZI_URL = "$HOST/question/pan/bazi"
        private const val ZIWEI_URL = "$HOST/question/pan/ziwei"

        /** 问题已结束时列表末尾的结束行 **/
        const val FINISHED_FOOTER = "finished"
    }
}
