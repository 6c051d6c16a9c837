/*
 * Binds a service recommendation the user sent, in a sender bubble, with the same name, price and
 * buy views as received ones. The buy tap also goes to onRecommendClick with the full message, so
 * the handler gets the same model whichever side sent it.
 */
package com.melterio.sdk.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melterio.sdk.R
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.socket.model.RecommendServerMsg

/**
 * 自己发的服务推荐：服务名与价格，点“去购买”交给 onRecommendClick
 */
class RecommServerSenderBinder(actionCallBack: ActionCallBack) :
    BaseViewBinder<RecommendServerMsg, RecommServerSenderBinder.ViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createSenderView(inflater, R.layout.chat_msg_recommend_content, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendServerMsg) {
        super.onBindViewHolder(holder, item)
        holder.nameView?.text = item.serviceName
        // The price text is copied straight from the message, unformatted.
        holder.priceView?.text = item.price
        holder.buyView?.setOnClickListener {
            actionCallBack?.onRecommendClick(item)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val nameView = findView(R.id.tv_recommend_name) as TextView?
        val priceView = findView(R.id.tv_recommend_price) as TextView?
        val buyView = findView(R.id.tv_recommend_buy) as TextView?
    }
}
