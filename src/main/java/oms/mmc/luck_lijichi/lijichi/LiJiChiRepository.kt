/*
 * Stores lijichi records through the shared compass record store and tags them with RECORD_TYPE.
 */
package oms.mmc.luck_lijichi.lijichi

import android.content.Context
import com.wz.platform.compass.repository.CompassRecordRepository
import java.io.File

/**
 * 立极尺记录：保存在用户的记录里（类型 lijichi），图片以本机文件地址保存。
 */
object LiJiChiRepository {

    const val RECORD_TYPE = "lijichi"

    /**
     * 保存一条立极尺记录，回调是否成功。
     */
    fun saveRecord(context: Context?, title: String, degree: Float, imgFile: File, callBack: (Boolean) -> Unit) {
        // The image is passed as the file's URI string, not its contents; context is not used
        // here.
        CompassRecordRepository.saveRecord(RECORD_TYPE, title, degree, imgFile.toURI().toString(), callBack)
    }
}
