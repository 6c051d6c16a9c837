/*
 * Binds one content item of a block. After the base binding it reads an optional flag from the
 * item's extend JSON and may replace the text with the app version. It then sets a click handler
 * that reports an event and notifies the config listener, going through BCPageConfig.taskRunner
 * when the item needs login.
 */
package dragon.compass.android.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import dragon.compass.android.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockContentViewBinder
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.util.JSON
import oms.mmc.util.PackageUtil
import org.json.JSONObject

class XLMineFuncItemViewBinder(
    mActivity: Activity,
    config: BCPageConfig,
    adBlockModel: AdBlockModel,
    contentWidth: Int
) : AdBlockContentViewBinder(mActivity, config, adBlockModel, contentWidth) {

    override fun onBindViewHolder(holder: RViewHolder, item: AdContentModel) {
        super.onBindViewHolder(holder, item)
        if (item.json == null) {
            item.json = JSON()
        }
        var change: Boolean? = false
        item.json?.run {
            val extend = item.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // The parsed object is cached on the item's JSON, so extend is parsed only on
                    // the first bind.
                    if (jsonObject == null) {
                        jsonObject = JSONObject(extend)
                    }
                    // A missing key gives null. A non-boolean value makes the cast throw, which is
                    // logged and leaves change false.
                    change = jsonObject?.opt("changeTextToVersionName") as Boolean?
                } catch (e: Exception) {
                    Log.e(JSON::class.java.simpleName, e.message ?: "")
                }
            }
        }
        if (change == true) {
            // For example, version name 3.2.1 shows as V3.2.1.
            holder.findView<TextView>(R.id.vAdBlockContentText).text =
                "V" + PackageUtil.getVersionName(mActivity)
        }
        holder.itemView.setClickListener {
            if (item.isNeedLogin) {
                // 需要登录时交给配置的回调处理，完成后再上报点击
                BCPageConfig.taskRunner?.invoke {
                    var title = item.title
                    EventHandle.sendEvent(adBlockModel.flag + "_click|" + title, item.trackPoint)
                    config.listener?.onBlockContentClick(adBlockModel, holder.layoutPosition, item)
                }
            } else {
                var title = item.title
                EventHandle.sendEvent(adBlockModel.flag + "_click|" + title, item.trackPoint)
                config.listener?.onBlockContentClick(adBlockModel, holder.layoutPosition, item)
            }
        }
    }
}
