/*
 * Wires each chat message model class to the view binders that draw it in a MultiTypeAdapter.
 * Text, voice, image and recommend-server messages each get a sender binder and a receiver binder.
 * A linker picks between them by the message's isMe flag, so a user's own messages and other
 * people's use different layouts. Time stamps, tips and paid orders each map to one binder.
 */
package com.melterio.sdk.code

import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.code.item.msg.ImageReceiverViewBinder
import com.melterio.sdk.code.item.msg.ImageSenderViewBinder
import com.melterio.sdk.code.item.msg.PayServerSuccessViewBinder
import com.melterio.sdk.code.item.msg.RecommServerReceiverBinder
import com.melterio.sdk.code.item.msg.RecommServerSenderBinder
import com.melterio.sdk.code.item.msg.RewardSenderViewBinder
import com.melterio.sdk.code.item.msg.TextReceiverViewBinder
import com.melterio.sdk.code.item.msg.TextSenderViewBinder
import com.melterio.sdk.code.item.msg.TimeStampViewBinder
import com.melterio.sdk.code.item.msg.VoiceReceiverViewBinder
import com.melterio.sdk.code.item.msg.VoiceSenderViewBinder
import com.melterio.sdk.code.item.msg.WarnTipViewBinder
import com.melterio.sdk.code.model.msg.ImageMsgModel
import com.melterio.sdk.code.model.msg.PayServerOrderMsg
import com.melterio.sdk.code.model.msg.RewardMsgModel
import com.melterio.sdk.code.model.msg.TextMsgMsgModel
import com.melterio.sdk.code.model.msg.TimeMsgModel
import com.melterio.sdk.code.model.msg.TipMsgModel
import com.melterio.sdk.code.model.msg.VoiceMsgModel
import com.melterio.sdk.socket.model.RecommendServerMsg

/**
 * The action callback is passed to every binder constructor that takes one, and imageList is
 * passed to both image binders.
 */
class MsgTypeRegister constructor(private val mAdapter: MultiTypeAdapter, private val mActionCallBack: BaseViewBinder.ActionCallBack, private val imageList:ArrayList<String>) {


    fun register(){
        // For example, a TextMsgMsgModel with isMe true is drawn by TextSenderViewBinder, and one
        // with isMe false is drawn by TextReceiverViewBinder.
        mAdapter.register(TextMsgMsgModel::class.java)
                .to(TextSenderViewBinder(mActionCallBack), TextReceiverViewBinder(mActionCallBack)).withKotlinClassLinker { _, t ->
                    if (t.isMe) TextSenderViewBinder::class else TextReceiverViewBinder::class
                }

        mAdapter.register(VoiceMsgModel::class.java)
                .to(VoiceSenderViewBinder(mActionCallBack), VoiceReceiverViewBinder(mActionCallBack)).withKotlinClassLinker { _, t ->
                    if (t.isMe) VoiceSenderViewBinder::class else VoiceReceiverViewBinder::class
                }

        // Both image binders receive the same imageList instance rather than separate lists.
        mAdapter.register(ImageMsgModel::class.java)
                .to(ImageSenderViewBinder(mActionCallBack,imageList), ImageReceiverViewBinder(mActionCallBack,imageList)).withKotlinClassLinker { _, t ->
                    if (t.isMe) ImageSenderViewBinder::class else ImageReceiverViewBinder::class
                }

        // These models are registered with one binder each, so no linker is needed and who sent
        // them does not matter.
        mAdapter.register(TimeMsgModel::class.java, TimeStampViewBinder())

        mAdapter.register(TipMsgModel::class.java, WarnTipViewBinder())
        mAdapter.register(PayServerOrderMsg::class.java, PayServerSuccessViewBinder())

        mAdapter.register(RecommendServerMsg::class.java)
            .to(RecommServerSenderBinder(mActionCallBack), RecommServerReceiverBinder(mActionCallBack)).withKotlinClassLinker { _, t ->
                if (t.isMe) RecommServerSenderBinder::class else RecommServerReceiverBinder::class
            }
        // Rewards use the one-to-many form but with a single binder, and the linker ignores the
        // item, so every reward is drawn by RewardSenderViewBinder.
        mAdapter.register(RewardMsgModel::class.java)
            .to(RewardSenderViewBinder()).withKotlinClassLinker { _, _ ->
                RewardSenderViewBinder::class
            }

    }

}
