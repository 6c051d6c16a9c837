/*
 * Drives a level screen from orientation callbacks that the base class delivers. Pitch and roll go
 * to two text labels and to both direction views, and the position callback moves the level image.
 * Payment is turned off here, and reset does nothing.
 */
package com.wz.platform.compass.ui.fragment

import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable
import com.wz.platform.compass.databinding.FragmentLevelBinding

class LevelFragment : AbsOeientationPositionFragmentWithoutPayable<FragmentLevelBinding>() {
    override fun isPayable() = false

    private fun updateLevel(angle: Float, pos: DoubleArray?) {
        binding.levelImage.updatePosition(angle, pos)
    }

    /**
     * Azimuth is ignored; only pitch and roll reach the labels and views.
     */
    override fun onAngleChanged(azimuth: Float, pitch: Float, roll: Float) {
        updateAngles(pitch, roll)
    }

    private fun updateAngles(pitch: Float, roll: Float) {
        // Each angle is rounded to one decimal and padded with spaces, so a pitch of 3.456 becomes
        // " 3.5  " and the label reads " 3.5  °".
        val pitchStr = " %.1f  ".format(pitch)
        val rollStr = " %.1f  ".format(roll)
        binding.levelContentText.text = "$pitchStr°"
        binding.chuiZhiContentText.text = "$rollStr°"
        binding.horizontalDirection.setAngles(pitch, roll)
        binding.verticalDirection.setAngles(pitch, roll)
    }

    override fun onReset() {
    }

    override fun onPositionChanged(angle: Float, pos: DoubleArray?) {
        updateLevel(angle, pos)
    }

    override fun inflateBinding(): FragmentLevelBinding {
        return FragmentLevelBinding.inflate(layoutInflater)
    }

}
