/*
 * Keeps the compass's chosen picture, background and background type, plus the comment-reward and
 * subscription flags, in key/value storage through the put and get helpers inherited from
 * BaseStorageUtil. Callers go through one shared instance, and each setter writes the same key its
 * getter reads, so a value lasts until it is overwritten. Keys that were never written fall back
 * to the default passed at each read.
 */
package com.wz.platform.compass.util

import com.wz.platform.base.util.BaseStorageUtil

class MobileStorage : BaseStorageUtil() {
    companion object {
        @JvmStatic
        val instance = MobileStorage()
    }

    /**
     * 返回默认的图片 Path
     * @return
     */
    fun getDefaultPicture():String {
        return getData("compass_default_picture", "")
    }


    /**
     * 设置要使用的默认图片类型
     * @param pictureTag
     */
    fun setDefaultPicture(pictureTag: String) {
        putString("compass_default_picture", pictureTag)
    }


    /**
     * 返回V516Default标签版本号
     * @return
     */
    fun getDefaultTagVersion():String {
        // No method in this class writes this key, so here it is only read.
        return getData("V516_compass_default_tag_version", "")
    }


    /**
     * 返回选定的罗盘BackgroundType
     * @return
     */
    fun getSelectedType():Int {
        // Falls back to type 1 until setSelectedType stores another value.
        return getInt("compass_selected_type", 1)
    }


    /**
     * 设置选定的罗盘BackgroundType
     * @param selectedType
     */
    fun setSelectedType(selectedType: Int) {
        putInt("compass_selected_type", selectedType)
    }


    /**
     * 返回选定的罗盘Background
     * @return
     */
    fun getSelectedBackground():String {
        return getData("compass_selected_background", "")
    }


    /**
     * Setselect the compass background
     * @param bgUrl
     */
    fun setSelectedBackground(bgUrl: String) {
        putString("compass_selected_background", bgUrl)
    }


    /**
     * whether已经领取了评论福利
     * @return
     */
    fun isAlreadyGetCommentReward():Boolean {
        // Reads false until setAlreadyGetCommentReward(true) is called.
        return getBoolean("isAlreadyGetCommentReward", false)
    }


    /**
     * 设置已经领取了评论福利
     * @param isAlreadyGetCommentReward
     */
    fun setAlreadyGetCommentReward(isAlreadyGetCommentReward: Boolean) {
        putBoolean("isAlreadyGetCommentReward", isAlreadyGetCommentReward)
    }

    /**
     * whether订阅了high-end compass专题页提醒
     * @return
     */
    fun isSubscribeGaojiLuopan():Boolean {
        return getBoolean("is_subscribe_gaoji_luopan", false)
    }

    /**
     * 设置订阅了high-end compass专题页面
     * @param subscribeGaojiLuopan
     */
    fun setSubscribeGaojiLuopan(subscribeGaojiLuopan: Boolean) {
        putBoolean("is_subscribe_gaoji_luopan", subscribeGaojiLuopan)
    }
}
