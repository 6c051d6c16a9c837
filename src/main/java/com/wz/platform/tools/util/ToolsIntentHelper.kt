/*
 * Gathers the entry points to the tool screens. Most open methods start one activity with a plain
 * Intent from the given context, and openXingGeCardResult also copies a record's profile fields
 * into extras. goFlutterPage instead parses a JSON string into a map and passes it, with its
 * pageName entry, to the Flutter service that ServiceManager provides.
 */
package com.wz.platform.tools.util

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.wz.platform.service.ServiceManager
import com.wz.platform.tools.caishen.ui.CaiShenActivity
import com.wz.platform.tools.caishen.ui.MahJongActivity
import com.wz.platform.tools.calendar.ui.activity.OldHuangLiActivity
import com.wz.platform.tools.decibel.DecibelActivity
import com.wz.platform.tools.festival.activity.FestivalActivity
import com.wz.platform.tools.hour.activity.TwelveHourActivity
import com.wz.platform.tools.other.ToolBeadActivity
import com.wz.platform.tools.other.ToolWoodenFishActivity
import com.wz.platform.tools.shengxiaoyunshi.ui.ShengXiaoYunShiActivity
import com.wz.platform.tools.xingge_color.XingGeCardInputActivity
import com.wz.platform.tools.xingge_color.XingGeCardInputResultActivity

object ToolsIntentHelper {

    /**
     * No new-task flag is added, so these methods expect an Activity context.
     */
    fun openDecibel(context: Context) {
        context.startActivity(Intent(context, DecibelActivity::class.java))
    }

    fun openOldCalendar(context: Context) {
        context.startActivity(Intent(context, OldHuangLiActivity::class.java))
    }

    fun openCaiShen(context: Context) {
        context.startActivity(Intent(context, CaiShenActivity::class.java))
    }

    fun openXingGeCardInput(context: Context) {
        context.startActivity(Intent(context, XingGeCardInputActivity::class.java))
    }

    fun openFestival(context: Context) {
        context.startActivity(Intent(context, FestivalActivity::class.java))
    }

    fun openXingGeCardResult(activity: FragmentActivity, recordModel: RecordModel) {
        val intent = Intent(activity, XingGeCardInputResultActivity::class.java)
        intent.putExtra("name", recordModel.name)
        intent.putExtra("gender", recordModel.gender)
        intent.putExtra("birthday", recordModel.birthday)
        // regionId is always sent as a String, and it is empty when the extension or appRegionId
        // is null.
        intent.putExtra("regionId", "${recordModel.extension?.appRegionId ?: ""}")
        activity.startActivity(intent)
    }

    fun openTwelveHour(context: Context) {
        context.startActivity(Intent(context, TwelveHourActivity::class.java))
    }

    fun openWoodenFish(context: Context) {
        context.startActivity(Intent(context, ToolWoodenFishActivity::class.java))
    }

    fun openBead(context: Context) {
        context.startActivity(Intent(context, ToolBeadActivity::class.java))
    }

    fun openShengXiaoYunShi(context: Context) {
        context.startActivity(Intent(context, ShengXiaoYunShiActivity::class.java))
    }

    fun openMahJong(context: Context) {
        context.startActivity(Intent(context, MahJongActivity::class.java))
    }

    // 跳转flutter模块页面
    fun goFlutterPage(pageJson: String?) {
        // Null input does nothing, and any exception during parsing or sending is logged rather
        // than thrown.
        pageJson?.let {
            try {
                val gson = Gson()
                // Parsing to JsonObject first makes a non-object document throw, and the exception
                // is caught and logged below.
                val jsonObj = gson.fromJson(pageJson, JsonObject::class.java)
                // The anonymous TypeToken keeps the generic Map type; Gson then turns nested
                // objects into maps, arrays into lists and numbers into Double.
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val msm: Map<String, Any>? =
                    gson.fromJson(jsonObj, type)
                msm?.let { map ->
                    val pageName = map["pageName"]
                    // Only a String pageName is sent, and the whole map goes with it;
                    // {"pageName":"a","id":1} sends "a" with id as 1.0.
                    if (pageName is String) {
                        // If there is no service, the request is dropped without any log.
                        val serviceModule = ServiceManager.instance.getFlutterBoostService()
                        serviceModule?.sendMessage(pageName, map)
                    }
                }
            } catch (e: Exception) {
                Log.e("ToolsIntentHelper", "goFlutterPage failed", e)
            }
        }
    }
}
