/*
 * Drives the chat screen's bottom bar. Once the view is bound, it wires the input panel's send,
 * reward and limit callbacks, the hold-to-record voice button and the more-panel picture action to
 * the message and teacher-info components. Room info, send limits and service info coming from the
 * message component are stored or passed to a lazily built InputController that wraps the input
 * panel. Voice recording and playback share one AudioRecordHelper, created on first use from the
 * activity and the page's common view model, so msgComponent and its basePage must exist by then.
 */
package com.melterio.sdk.code.impl

import android.content.Intent
import com.melterio.sdk.R
import com.melterio.sdk.audio.AudioRecordHelper
import com.melterio.sdk.base.impl.BaseComponent
import com.melterio.sdk.code.MorePanelType
import com.melterio.sdk.code.impl.iface.IBottomComponent
import com.melterio.sdk.code.input.InputController
import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel
import com.melterio.sdk.code.ui.chat.RewardActivity
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.util.PicturePickUtil
import com.melterio.sdk.widget.CMorePanel
import com.melterio.sdk.widget.input.CInputPanel
import com.melterio.sdk.widget.record.RecordAudioButton

internal class BottomComponent : BaseComponent(), IBottomComponent {

    /**
     * Built on first access; inputPanel must be non-null at that moment or the !! throws.
     */
    private val inputController by lazy {
        InputController(inputPanel!!)
    }
    private var voiceButton: RecordAudioButton? = null
    private var morePanel: CMorePanel? = null
    /**
     * Created only by initAudioRecordHelper; the finish, cancel and stop callbacks read it
     * directly, so they rely on onRecordStart, refreshState or requestInput having run first,
     * otherwise the lateinit access throws.
     */
    private lateinit var mAudioRecordHelper: AudioRecordHelper
    /**
     * Latest room from onRoomInfoUpdated; stays null until then, and while null the reward button
     * does nothing.
     */
    private var roomInfo: RoomInfoModel? = null

    /**
     * 初始化录音播放器
     */
    private fun initAudioRecordHelper() {
        // The guard keeps a single helper that is reused for every recording and every playback.
        if (!this::mAudioRecordHelper.isInitialized) {
            mAudioRecordHelper = AudioRecordHelper(
                activity!!, msgComponent!!.basePage!!.obtainCommonViewModel()
            )
        }
    }

    private fun bindVoiceButton() {
        // Start lazily creates the helper and begins recording, finish calls stopRecord, and both
        // cancel and stop go to cancelRecord.
        voiceButton?.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onRecordStart() {
                // 录音开始
                initAudioRecordHelper()
                mAudioRecordHelper.startRecord()
            }

            override fun onRecordFinish() {
                // 录音完成
                mAudioRecordHelper.stopRecord()
            }

            override fun onRecordCancel() {
                // 录音被取消
                mAudioRecordHelper.cancelRecord()
            }

            override fun onRecordStop() {
                // 录音被停止
                mAudioRecordHelper.cancelRecord()
            }
        })
    }

    /**
     * The view lookups may yield null fields, so every later use of voiceButton and morePanel is
     * null-safe.
     */
    override fun onViewBound() {
        voiceButton = rootView?.findViewById(R.id.btn_voice_pressed)
        morePanel = rootView?.findViewById(R.id.more_panel)
        inputPanel?.run {
            // Typed text goes straight to the message component's sender; nothing is sent while
            // msgComponent is null.
            setSendCallBack {
                msgComponent?.msgSender?.send(it)
            }
        }

        bindVoiceButton()
        morePanel?.setActionCallBack {
            handleMorePanelType(it)
        }

        // 打赏
        inputPanel?.setRewardBlock {
            // Opens RewardActivity for the first entry of toUsers, passed under the "data" extra;
            // it is skipped when roomInfo or that entry is null.
            roomInfo?.run {
                toUsers?.run {
                    get(0)?.let { teacher ->
                        val intent = Intent(activity, RewardActivity::class.java)
                        intent.putExtra("data", teacher)
                        activity?.startActivity(intent)
                    }
                }
            }
        }
        // Each limit reported by the input panel triggers a refresh of the teacher info panel.
        inputPanel?.setLimitCallBack {
            teacherInfoComponent?.refreshTeacherInfo()
        }

    }

    /**
     * 处理扩展包面板，如图片消息
     */
    private fun handleMorePanelType(panelType: Int) {
        // Only the PICTURE code is handled; any other panel code does nothing.
        when (panelType) {
            MorePanelType.PICTURE.code -> {
                PicturePickUtil.selectPhotos(activity!!, object : PicturePickUtil.SelectPhotoCallback {
                    override fun onPhotosSelected(list: List<String>) {
                        // Each selected path is added to the common view model and shows loading,
                        // so three photos give three addPhoto and three showLoading calls.
                        for (photoPath in list) {
                            msgComponent?.basePage?.run {
                                obtainCommonViewModel().addPhoto(photoPath)
                                showLoading()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel) {
        inputController.showHighServiceInfo(highServiceInfoModel)
    }

    /**
     * Stops any voice playback, creating the helper first if no recording has happened yet.
     */
    override fun refreshState() {
        initAudioRecordHelper()
        mAudioRecordHelper.stopPlay()
    }

    /**
     * Plays voiceUrl through the shared helper and passes block on to playRecord unchanged.
     */
    override fun requestInput(voiceUrl: String, block: (String) -> Unit) {
        initAudioRecordHelper()
        mAudioRecordHelper.playRecord(voiceUrl, block)
    }

    override fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel) {
        // Stored before the controller runs, so the reward button always sees the newest room.
        this.roomInfo = roomInfoModel
        inputController.handleRoomInfo(roomInfoModel)
    }

    override fun applySendLimit(sendMsgLimitModel: SendMsgLimitModel) {
        inputController.applySendLimit(sendMsgLimitModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Adds nothing beyond the base handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
