/*
 * Reward screen for the teacher passed as data. On submit it orders a reward with rewardOrder
 * using the typed amount. On success it hands outTradeNo to the host's onPay, posts a
 * BindPayOrderModel with that order id on the KET_REWARD_EVENT bus channel and closes. A refused
 * order or a thrown exception shows its message as a toast and keeps the screen open.
 */
package com.melterio.sdk.code.ui.chat

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melterio.sdk.MelteRioSdk
import com.melterio.sdk.R
import com.melterio.sdk.code.bus.LiveDataBus
import com.melterio.sdk.code.model.msg.RoomUserModel
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.extention.showToastText
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import com.melterio.sdk.socket.model.BindPayOrderModel
import kotlinx.coroutines.launch

/**
 * 打赏老师（Intent 的 data 是老师）：按填的金额下打赏单，交给宿主支付，并把订单发到聊天室（KET_REWARD_EVENT）；
 * 下单被拒时提示返回的信息
 */
class RewardActivity : AppCompatActivity() {

    private val api by lazy { RetrofitFactory.instance.createService(ApiService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_reward)
        val teacher = intent.getSerializableExtra("data") as? RoomUserModel
        findViewById<TextView>(R.id.tv_reward_name).text = teacher?.nickname
        val amountView = findViewById<EditText>(R.id.et_reward_amount)
        findViewById<TextView>(R.id.tv_reward_submit).setDelayClickListener {
            // The trimmed text goes to the server as a string, just as typed.
            val amount = amountView.text.toString().trim()
            val teacherUid = teacher?.id
            // A blank amount or a teacher without an id does nothing and shows no message.
            if (amount.isEmpty() || teacherUid == null) {
                return@setDelayClickListener
            }
            lifecycleScope.launch {
                try {
                    val result = api.rewardOrder(teacherUid, amount, "1")
                    val outTradeNo = result.data?.outTradeNo
                    // Needs both success and a non-null outTradeNo; success without an order
                    // number falls to the toast branch.
                    if (result.success() && outTradeNo != null) {
                        // currentEvent() may be null; then no payment starts, but the order is
                        // still posted and the screen closes.
                        MelteRioSdk.currentEvent()?.onPay(this@RewardActivity, outTradeNo)
                        // lifecycleScope runs on the main thread, where LiveData.value may be set
                        // directly.
                        LiveDataBus.getInstance().getLiveData("KET_REWARD_EVENT", BindPayOrderModel::class.java)
                            .value = BindPayOrderModel().apply { orderId = outTradeNo }
                        finish()
                    } else {
                        result.msg.showToastText()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message.showToastText()
                }
            }
        }
    }
}
