/*
 * Runs a screen that shows compass readings and swings a rod image (huntSword) at random. A sensor
 * manager sends azimuth and magnetic readings to the fragment. A main-thread handler reposts a
 * runnable that starts each swing. The lock view's tag holds the state as one of two string
 * resources, and refreshLock switches between them, starting or stopping the swings. Keyboard
 * visibility swaps the target/lock group for an edit bar, and the typed text is carried between
 * them through the target view's tag.
 */
package com.wz.platform.compass.modules.xunlongchi.ui.fragment

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.talvavan.pay.ToastUtil
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HomeHuntFragmentBinding
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.modules.xunlongchi.ui.dialog.HuntDescDialog
import com.wz.platform.compass.modules.xunlongchi.util.HuntSensorManager
import com.wz.platform.compass.modules.xunlongchi.util.KeyboardUtils
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.util.OnNoDoubleClickListener
import java.util.Random

/**
 * 描述: 寻龙尺
 */
class HuntFragment : BaseFastFragment<HomeHuntFragmentBinding>() {
    /**
     * Created only when context is non-null, and added as a lifecycle observer of this fragment.
     */
    private var huntSensorManager: HuntSensorManager? = null
    /**
     * Built on the first tap and reused by later taps.
     */
    private var descDialog: HuntDescDialog? = null

    /**
     * Holds only the most recent swing, because each startRotateAnimation replaces it; pause()
     * affects that animation alone.
     */
    private var animator: ObjectAnimator? = null
    /**
     * nextInt(27) gives 0..26, and adding 3 gives a 3..29 second gap, so the gap always exceeds
     * the 2000 ms swing.
     */
    private val randomRange = 27
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every swing. For example, nextInt returning 10 gives (10 + 3) * 1000 =
     * 13000 ms until the next run.
     */
    private var runnable: Runnable? = Runnable {
        startRotateAnimation()
        runnable?.let {
            handler?.postDelayed(it, (Random().nextInt(randomRange) + 3) * 1000L)
        }
    }

    override fun createBinding(): HomeHuntFragmentBinding {
        return HomeHuntFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.topBarView.addRightTextButton(getString(R.string.home_explanation)) { _ ->
            context?.let {
                showDescDialog(it)
            }
        }
        // 设置传感器
        context?.let {
            huntSensorManager = HuntSensorManager(_mActivity)
            huntSensorManager?.addOrientationListener(object : BaseCompassSensorManager.OnSensorInfoListener {
                override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
                    onSensorChange(azimuth, pitch, roll)
                }
            })

            huntSensorManager?.addMagneticListener(object : BaseCompassSensorManager.OnSensorMagneticInfoListener {
                override fun onMagneticChanged(magnetic: Double) {
                    onSensorMagneticChange(magnetic)
                }
            })
            lifecycle.addObserver(huntSensorManager!!)
        }
        // Because the tag starts as the unlock string, the next refreshLock takes its else branch.
        // The screen therefore starts with the lock string, nothing posted, the rod at 0 and the
        // magnetic text empty.
        binding.huntLock.tag = getString(R.string.home_unlock)
        refreshLock()
        // A height above 0 counts as the keyboard being shown. Showing it restores the earlier
        // input from the target's tag; hiding it saves the edit bar text back into that tag.
        KeyboardUtils.registerSoftInputChangedListener(_mActivity.window, true) { height: Int ->
            // 根据键盘是否弹起来，显示不同的布局
            val visibility = height > 0
            binding.huntTargetLockGroup.visibility = if (visibility) View.GONE else View.VISIBLE
            binding.huntEditBar.visibility = if (visibility) View.VISIBLE else View.GONE
            if (visibility) {
                binding.huntEditBar.bindFragment(this)
                // A non-empty result hides the keyboard, which re-enters this listener with height
                // 0 and saves the input.
                binding.huntEditBar.setCallback { result: String ->
                    binding.huntTarget.text = result
                    if (result.isNotEmpty()) {
                        // 收起输入框
                        KeyboardUtils.hideSoftInput(binding.huntInputContainer)
                    }
                }
                (binding.huntTarget.tag as? String)?.let {
                    binding.huntEditBar.setInputText(it)
                }
                binding.huntEditBar.requestInputFocus()
            } else {
                binding.huntTarget.tag = binding.huntEditBar.inputText
            }
        }
        // Opening the keyboard here is what triggers the listener above.
        binding.huntTargetBg.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onSingleClick(v: View?) {
                KeyboardUtils.showSoftInput(_mActivity, binding.huntEditBar)
            }
        })
        binding.huntLockBg.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onSingleClick(v: View?) {
                val editable = binding.huntTarget.text
                // The lock toggles only after a target has been entered; an empty target shows a
                // toast instead.
                if (editable.isNotEmpty()) {
                    refreshLock()
                } else {
                    ToastUtil.showToast(context, getString(R.string.home_search_goods))
                }
            }
        })
    }

    /**
     * 刷新锁
     */
    private fun refreshLock() {
        runnable?.let {
            val text: String
            val lockText = getString(R.string.home_lock)
            // If the tag is the lock string, the state switches to unlock and the runnable is
            // posted at once, so the first swing has no delay. Otherwise the state switches to
            // lock and all swinging stops.
            if (lockText == binding.huntLock.tag) {
                text = getString(R.string.home_unlock)
                handler?.post(it)
            } else {
                text = lockText
                handler?.removeCallbacks(it)
                // Pausing first keeps the running animation from writing over the reset rotation
                // of 0.
                animator?.pause()
                binding.huntSword.rotation = 0f
                binding.huntMagneticPower.text = ""
            }
            binding.huntLock.tag = text
            binding.huntLock.text = text
        }
    }

    private fun onSensorMagneticChange(magnetic: Double) {
        // Readings show only while the tag is the unlock string, which is the state in which
        // swinging runs. toInt truncates, so 47.9 shows as "47".
        if (binding.huntLock.tag == getString(R.string.home_unlock)) {
            binding.huntMagneticPower.text = magnetic.toInt().toString()
        }
    }

    /**
     * 随机旋转寻龙尺
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startRotateAnimation() {
        // Starting from the current angle lets each swing continue from where the last one
        // stopped.
        val rotation = binding.huntSword.rotation
        // nextInt(120) - 60 gives -60..59 degrees; for example, 100 gives 40.
        val targetRotation = Random().nextInt(120) - 60f
        animator = ObjectAnimator.ofFloat(
            binding.huntSword,
            "rotation",
            rotation, targetRotation
        ).apply {
            duration = 2000 // 持续时间（毫秒）
            start()
        }
    }

    /**
     * 显示说明弹窗
     */
    private fun showDescDialog(context: Context) {
        if (descDialog == null) {
            descDialog = HuntDescDialog(context)
        }
        descDialog?.showSelf()
    }

    /**
     * 更新传感器信息
     */
    private fun onSensorChange(
        azimuth: Float,
        pitch: Float, // 俯仰角：绕X轴旋转。 表示手机的竖直姿态（抬起/放下）
        roll: Float // 横滚角：  绕Y轴旋转。横滚角（r） 表示手机的水平倾斜（左右倾斜）。
    ) {
        // The degree text updates on every reading, even while loading blocks the direction
        // update.
        binding.huntDegree.text = SmartCompassInfoParser.instance.formatDegree(azimuth)
        // 更新方向
        SmartCompassInfoParser.instance.run {
            // The parser's loading flag stops a new computation while one is running, including a
            // pending repository fetch.
            if (!loading) {
                loading = true
                val beanList = arrayListOf<SmartCompassInfoBean>()
                // Once infoList is cached, the direction is worked out from it and the fetch below
                // is skipped.
                infoList?.let {
                    it.forEachIndexed { index, bean ->
                        if (index > 3) {
                            return@forEachIndexed
                        }
                        val title = bean.title
                        val itemPos = formatByRule(
                            rotation = azimuth,
                            rotationBean = bean
                        )
                        // This is the opposite bearing: 200 becomes 20 and 90 becomes 270. Exactly
                        // 180 becomes 360.
                        val itemLoc = formatByRule(
                            rotation = if (azimuth > 180) azimuth - 180 else azimuth + 180,
                            rotationBean = bean
                        )
                        // 是否显示解锁按钮
                        val isShowBtn = !isUnlocked()
                        // Beans are cached by identifier in infoBeans, so later readings update
                        // the same objects in place.
                        var smartCompassInfoBean = infoBeans[bean.identifier]
                        if (smartCompassInfoBean == null) {
                            smartCompassInfoBean = SmartCompassInfoBean(
                                title = title,
                                itemPos = itemPos,
                                itemLoc = itemLoc,
                                showUnlockBtn = isShowBtn
                            )
                            infoBeans[bean.identifier] = smartCompassInfoBean
                        } else {
                            smartCompassInfoBean.title = title
                            smartCompassInfoBean.itemPos = itemPos
                            smartCompassInfoBean.itemLoc = itemLoc
                            smartCompassInfoBean.showUnlockBtn = isShowBtn
                        }
                        beanList.add(smartCompassInfoBean)
                    }
                    // Only the first entry's itemPos reaches the screen.
                    beanList.firstOrNull()?.also {
                        binding.huntDirection.text = it.itemPos
                    }
                    loading = false
                    // This returns from onSensorChange itself through the inline run and let, so
                    // no fetch happens.
                    return
                }

                // This path runs only while infoList is null. The callback caches the list so
                // later readings take the path above, and it uses the azimuth from the reading
                // that started the fetch. loading is cleared only in here, so direction updates
                // wait until the callback runs.
                SmartCompassRepository.getData {
                    infoList = it
                    it.forEachIndexed { index, bean ->
                        if (index > 3) {
                            return@forEachIndexed
                        }
                        val title = bean.title
                        val itemPos = formatByRule(
                            rotation = azimuth,
                            rotationBean = bean
                        )
                        val itemLoc = formatByRule(
                            rotation = if (azimuth > 180) azimuth - 180 else azimuth + 180,
                            rotationBean = bean
                        )
                        // 是否显示解锁按钮
                        val isShowBtn = !isUnlocked()
                        var smartCompassInfoBean = infoBeans[bean.identifier]
                        if (smartCompassInfoBean == null) {
                            smartCompassInfoBean = SmartCompassInfoBean(
                                title = title,
                                itemPos = itemPos,
                                itemLoc = itemLoc,
                                showUnlockBtn = isShowBtn
                            )
                            infoBeans[bean.identifier] = smartCompassInfoBean
                        } else {
                            smartCompassInfoBean.title = title
                            smartCompassInfoBean.itemPos = itemPos
                            smartCompassInfoBean.itemLoc = itemLoc
                            smartCompassInfoBean.showUnlockBtn = isShowBtn
                        }
                        beanList.add(smartCompassInfoBean)
                    }
                    beanList.firstOrNull()?.also {
                        binding.huntDirection.text = it.itemPos
                    }
                    loading = false
                }
            }
        }
    }

    /**
     * Removing the pending runnable stops the handler from starting swings after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.pause()
        runnable?.let {
            handler?.removeCallbacks(it)
        }
    }
}
