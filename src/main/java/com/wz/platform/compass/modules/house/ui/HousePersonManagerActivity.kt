/*
 * Lists the saved house records and opens a chosen one as an analysis report. PersonAdapter binds
 * each entry of the inherited recordList. It reads the attributes "list" for the "year" title and
 * for the "ext" JSON that holds the zuoXiang and chaoXiang values. It marks the entry paid when
 * its services contain one named fengshui_zhaizhufenxi. A tap calls onCancel, converts the record
 * into a HouseRecordModel, routes to the report page and closes this screen. A long press hands
 * the record and its current position to confirmDelete. createIntent builds the launching intent
 * with an optional source extra.
 */
package com.wz.platform.compass.modules.house.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseDirectionModel
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.multitype.ItemDecoration

@Route(path = "/house/personManager")
open class HousePersonManagerActivity : HouseBasePersonManagerActivity() {
    companion object {
        /**
         * Returned by getSourceType as this screen's source type; createIntent does not use it.
         */
        private const val SOURCE = "house"
        
        fun createIntent(context: Context?, source: String?): Intent {
            val intent = Intent(context, HousePersonManagerActivity::class.java)
            // With a null source the extra is left out entirely rather than stored as null.
            if (source != null) {
                intent.putExtra("source", source)
            }
            return intent
        }
    }
    
    /**
     * A null model, or missing fields, still produce a record: name, gender and birthday fall back
     * to "", the id (which the unlock's settlement sends) to null. Attributes "list" holds
     * {key, value} objects. Only "ext", "year" and "direction_home" are copied, and other keys are
     * ignored.
     */
    private fun launchAnalysis(model: RecordModel?) {
        val houseRecord = HouseRecordModel().apply {
            id = model?.id
            name = model?.name ?: ""
            gender = model?.gender ?: ""
            birthday = model?.birthday ?: ""
        }

        model?.attributes?.get("list")?.asJsonArray?.forEach { element ->
            val obj = element.asJsonObject
            val key = obj?.get("key")?.asString
            val value = obj.get("value")?.asString ?: ""
            when (key) {
                "ext" -> {
                    houseRecord.ext = value
                    // The same value is kept raw in ext and also parsed as a HouseDirectionModel;
                    // a null parse result leaves zuoXiang and chaoXiang as empty strings.
                    val direction = Gson().fromJson(value, HouseDirectionModel::class.java)
                    houseRecord.zuoXiang = direction?.zuoXiang ?: ""
                    houseRecord.chaoXiang = direction?.chaoXiang ?: ""
                }
                "year" -> houseRecord.year = value
                "direction_home" -> houseRecord.direction_home = value
            }
        }

        // This clears params on the service objects of the record passed in, which are the same
        // objects the adapter's recordList holds, before those services are attached to the new
        // record.
        model?.services?.list?.forEach { it.params = null }
        houseRecord.services = model?.services

        val bundle = Bundle().apply {
            putSerializable("recordModel", houseRecord)
        }
        // This path is the one HouseDescActivity registers, so the report screen opens with the
        // record under the key "recordModel".
        Router.navigation("/house/analysisDesc", bundle)
    }
    
    override fun getSourceType(): String = SOURCE
    override fun createAdapter(): RecyclerView.Adapter<*> = PersonAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
    
    private fun initViews() {
        setTitle(getString(R.string.house_my_report))
        // The shared person-manager layout is trimmed for this screen: the add-person row and the
        // list title are hidden, and the list header loses its background (resource 0).
        findViewById<ConstraintLayout>(R.id.PersonManager_clAddPerson).setVisibility(View.GONE)
        findViewById<ConstraintLayout>(R.id.PersonManager_tvListL).setBackgroundResource(0)
        findViewById<TextView>(R.id.PersonManager_tvListTitle).setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.PersonManager_rlPersonList)
            .addItemDecoration(
                ItemDecoration(
                    0, 0, 0, 0,
                    "linear_vertical_type", dpToPxInt(15)
                )
            )
    }
    
    override fun getPayType(): String = "fengshui"
    
    /**
     * 人物列表适配器
     */
    inner class PersonAdapter : RecyclerView.Adapter<PersonViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.house_item_person_list, parent, false)
            return PersonViewHolder(view)
        }

        /**
         * A null recordList shows an empty list.
         */
        override fun getItemCount() = recordList?.size ?: 0

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            // A null entry returns before any view is touched, so a recycled holder keeps the
            // previous record's text.
            val model = recordList?.get(position) ?: return

            // Cleared first because holders are recycled. When no "year" key exists the title
            // stays empty, and when several exist the last one wins.
            holder.titleView.text = ""

            model.attributes?.get("list")?.asJsonArray?.forEach {
                val key = it.asJsonObject?.get("key")?.asString
                val value = it.asJsonObject.get("value")?.asString ?: ""
                if (key == "year") {
                    holder.titleView.setText(getFormattedString(R.string.house_analysis_year, value))
                }
            }

            holder.nameView.text = model.name
            holder.birthdayView.text = formatBirthday(activity, model.birthday, model.defaultHour())

            // Reset for the same reason; both stay empty unless an "ext" entry is found, and each
            // bind parses that JSON again.
            holder.zuoXiangView.text = ""
            holder.chaoXiangView.text = ""

            model.attributes?.get("list")?.asJsonArray?.forEach { element ->
                val key = element.asJsonObject.get("key")?.asString
                if (key == "ext") {
                    val value = element.asJsonObject.get("value")?.asString ?: ""
                    val direction = Gson().fromJson(value, HouseDirectionModel::class.java)
                    holder.zuoXiangView.text = direction?.zuoXiang ?: ""
                    holder.chaoXiangView.text = direction?.chaoXiang ?: ""
                }
            }
            
            // 检查是否包含宅主分析服务
            if (hasZhaiZhuAnalysis(model)) {
                holder.payStatusView.text = activity.getString(R.string.house_zhaizhu_pay)
                holder.payStatusView.setTextColor(getColorById(R.color.house_color_b2660b))
                holder.payStatusView.setBackgroundResource(R.drawable.house_zhaizhu_pay_status_bg)
            } else {
                holder.payStatusView.text = activity.getString(R.string.house_zhaizhu_not_pay)
                holder.payStatusView.setTextColor(getColorById(R.color.house_color_999999))
                holder.payStatusView.setBackgroundResource(R.drawable.house_zhaizhu_not_pay_status_bg)
            }

            // The order is fixed: onCancel runs first, then the report is routed to, then finish
            // closes this list, so returning from the report does not come back here.
            holder.itemView.setOnClickListener {
                onCancel()
                launchAnalysis(model)
                finish()
            }

            holder.itemView.setOnLongClickListener {
                // The position is read at the long press, not at bind time. Returning true
                // consumes the long press, so the click handler does not also fire.
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    // The model captured at bind time is paired with the position read at the
                    // press.
                    confirmDelete(model, index)
                }
                true
            }
        }

        /**
         * 检查服务列表中是否包含宅主分析服务
         */
        private fun hasZhaiZhuAnalysis(model: RecordModel): Boolean {
            // Every service is checked with no early exit. A null services object or list gives
            // false, and any one exact name match gives true.
            var hasZhaiZhu = false
            model.services?.list?.forEach {
                if (it.name == "fengshui_zhaizhufenxi") {
                    hasZhaiZhu = true
                }
            }
            return hasZhaiZhu
        }
    }

    /**
     * 人物列表 ViewHolder
     */
    inner class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.vHousePeronListTitle)
        val nameView: TextView = itemView.findViewById(R.id.vHousePeronListName)
        val birthdayView: TextView = itemView.findViewById(R.id.vHousePeronListBirthday)
        val zuoXiangView: TextView = itemView.findViewById(R.id.vHousePeronListZuoXiang)
        val chaoXiangView: TextView = itemView.findViewById(R.id.vHousePeronListChaoXiang)
        val payStatusView: TextView = itemView.findViewById(R.id.vHousePeronListPayStatus)
    }
}
