/*
 * Drives the page for tipping a teacher. handleIntent reads the teacher's id, name and avatar.
 * loadRewards fetches the tip amounts into listData and selects the first. onRewardTeaClick
 * creates an order for the chosen amount and pays it through YuanBaoRepository. amount is the
 * shared state: selectReward and updateAmount set it, and the click handler refuses zero or less.
 * attachActivity must run before loadRewards for the loading popup to show.
 */
package com.velviria.chatroom.code.viewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.showLoadingPopup
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult
import java.lang.ref.WeakReference
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.showToast
import org.json.JSONObject

/**
 * 打赏导师：可选的打赏额从社区接口读取，打赏先下单再用元宝支付
 */
class RewardYuanBaoViewModel : ViewModel() {

    /**
     * Weak so the ViewModel, which can outlive the activity, does not keep it alive. Once the
     * activity is collected, loadRewards shows no popup.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var teacherId: String = ""
    private var teaName: String = ""
    private var teaAvatar: String = ""
    /**
     * Zero means nothing is chosen yet.
     */
    private var amount = 0f

    private val listData = MutableLiveData<List<Any>>()

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * 读取打开页面的参数：导师id、昵称、头像
     */
    fun handleIntent(intent: Intent?) {
        teacherId = intent?.getStringExtra(KEY_TEACHER_ID).orEmpty()
        teaName = intent?.getStringExtra(KEY_TEACHER_NAME).orEmpty()
        teaAvatar = intent?.getStringExtra(KEY_TEACHER_AVATAR).orEmpty()
    }

    fun getTeaName(): String = teaName

    fun getTeaAvatar(): String = teaAvatar

    fun getListData(): MutableLiveData<List<Any>> = listData

    fun updateAmount(amount: Float) {
        this.amount = amount
    }

    /**
     * 选中列表里的打赏额；不是数字的按0算
     */
    fun selectReward(position: Int) {
        // Out-of-range positions and entries that are not rewards are ignored, keeping the
        // previous amount.
        val reward = listData.value?.getOrNull(position) as? RewardInfoResult ?: return
        // For example "6" gives 6.0 and "abc" gives 0, which onRewardTeaClick then rejects.
        amount = reward.number.toFloatOrNull() ?: 0f
    }

    /**
     * 读取打赏额列表，默认选中当前选中的位置
     */
    fun loadRewards() {
        // Null when no activity is attached or it was collected. No popup is shown, and the later
        // dismiss is skipped.
        val loading = activityRef?.get()?.let { showLoadingPopup(it, null, true) }
        MMCHttp.get<String>("$HOST/reward/list")
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("teacher_id", teacherId)
            .execute(JsonCallback { data ->
                loading?.dismiss()
                val list = data?.optJSONArray("list")
                val rewards = ArrayList<Any>()
                // A failed request gives length 0, so listData becomes an empty list.
                for (i in 0 until (list?.length() ?: 0)) {
                    rewards.add(Gson().fromJson(list!!.optJSONObject(i).toString(), RewardInfoResult::class.java))
                }
                listData.value = rewards
                // Selects the first entry. With an empty list the amount stays as it was.
                selectReward(0)
            })
    }

    /**
     * 打赏：为选中的金额下单，再用元宝支付；成功后关闭页面
     */
    fun onRewardTeaClick(activity: Activity) {
        // Stops before any request when no positive amount is set, e.g. after a non-numeric
        // reward.
        if (amount <= 0f) {
            showToast(getStringById(R.string.chat_reward_choose_amount))
            return
        }
        val loading = showLoadingPopup(activity, null, false)
        MMCHttp.post<String>("$HOST/reward/create")
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("teacher_id", teacherId)
            .params("amount", amount.toString())
            .execute(JsonCallback { data ->
                val orderId = data?.optString("order_id")
                // No order id, from a failure or an empty field, ends the flow with the popup
                // dismissed and a failure toast.
                if (orderId.isNullOrEmpty()) {
                    loading.dismiss()
                    showToast(getStringById(R.string.chat_reward_failed))
                    return@JsonCallback
                }
                // Pays the order. A null result counts as failure; anything else shows success and
                // finishes the activity passed in.
                YuanBaoRepository.consume(orderId) {
                    loading.dismiss()
                    if (it == null) {
                        showToast(getStringById(R.string.chat_reward_failed))
                    } else {
                        showToast(getStringById(R.string.chat_reward_success))
                        activity.finish()
                    }
                }
            })
    }

    /** 响应 {"code":200,"data":{...}} 取 data，其余为 null **/
    private class JsonCallback(private val callback: (JSONObject?) -> Unit) : StringCallback() {
        /**
         * Same rule as in the chat room: data of a code 200 response, or null for anything else.
         */
        override fun onSuccess(response: Response<String>?) {
            val data = try {
                val json = JSONObject(response?.body().orEmpty())
                if (json.optInt("code") == 200) json.optJSONObject("data") else null
            } catch (e: Exception) {
                null
            }
            callback(data)
        }

        override fun onError(response: Response<String>?) {
            super.onError(response)
            callback(null)
        }
    }

    companion object {
        const val KEY_TEACHER_ID = "teacher_id"
        const val KEY_TEACHER_NAME = "teacher_name"
        const val KEY_TEACHER_AVATAR = "teacher_avatar"
        private const val HOST = "https://api.community.example"
    }
}
