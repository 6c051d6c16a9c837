/*
 * Returns the saved keyboard height, or two fifths of the screen height when the saved value is
 * below one fifth. With a 2400 px screen, saved 0 gives 960 and saved 700 gives 700.
 */
package com.velviria.chatroom.util

import android.view.View
import com.velviria.bountycommunity.utils.BaseCommunityStorage
import oms.mmc.fast.base.util.ContextProvider

object KeyBoardHeightUtil {

    fun getKeyboardHeight(view:View?):Int{
        val height = if (view?.isInEditMode == true) 400 else BaseCommunityStorage.getInt("keyboardHeight",0)

        val h3 = (if (view?.isInEditMode == true) 1080 else ScreenUtils.getScreenHeight(
            ContextProvider.getInstance()
                .getAppContext()
        ))/5

        return if (height < h3){
            h3 * 2
        }else{
            height
        }
    }

    fun saveKeyboardHeight(height:Int){
        BaseCommunityStorage.putInt("keyboardHeight",height)
    }
}
