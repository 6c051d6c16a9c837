/*
 * Binds one archive row: name, gender, zodiac image, solar and lunar birth text, remarks, four
 * coloured ganzhi pillars, and flags for example and real-time archives. Its click wiring depends
 * on the selection state kept by the base class. In selection mode, a row tap toggles the row's
 * check icon and its selection. Otherwise the status button makes the archive current, the remark
 * text hands the item and its position to editExtraCallback, and the rest of the row shares it
 * through the home service.
 */
package com.wz.platform.archive.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveTimeUtil
import com.wz.platform.base.util.PaiPanBaseUtil
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RViewHolder

class ArchiveListArchiveItemBinder constructor(
    private val context2: Context,
    private val editExtraCallback: (item: ContactArchive, position: Int) -> Unit
) : ArchiveListArchiveCommonItemBinder(context2) {

    override fun getLayoutId(): Int {
        return R.layout.item_archvie_list_archive
    }

    override fun onBindViewHolder(holder: RViewHolder, item: ContactArchive) {
        val IvManagerStatus = holder.getView<ImageView>(R.id.ArchiveListItemIvManagerStatus)
        val TvName = holder.getView<TextView>(R.id.ArchiveListItemTvName)
        val TvGender = holder.getView<TextView>(R.id.ArchiveListItemTvGender)
        val IvShengXiao = holder.getView<ImageView>(R.id.ArchiveListItemIvShengXiao)
        val TvSolarBirth = holder.getView<TextView>(R.id.ArchiveListItemTvSolarBirth)
        val TvLunarBirth = holder.getView<TextView>(R.id.ArchiveListItemTvLunarBirth)
        val TvSelectedStatus = holder.getView<TextView>(R.id.ArchiveListItemTvSelectedStatus)
        val TvExtraTip = holder.getView<TextView>(R.id.ArchiveListItemTvExtraTip)
        val TvExtraContent = holder.getView<TextView>(R.id.ArchiveListItemTvExtraContent)
        val TvExampleFlag = holder.getView<TextView>(R.id.ArchiveListItemTvExampleFlag)
        val TvBaZiYear = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiYear)
        val TvBaZiMonth = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiMonth)
        val TvBaZiDay = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiDay)
        val TvBaZiHour = holder.getView<TextView>(R.id.ArchiveListItemTvBaZiHour)
        val fiveRealTimePan = holder.getView<ImageView>(R.id.ArchiveListItemIvRealTimeFlag)

        TvName.text = item.name
        // Each line is a localized label followed by the archive's own preformatted birth string.
        TvSolarBirth.text = getStringById(R.string.archive_list_item_title_solar) + item.solarBirthStr
        TvLunarBirth.text = getStringById(R.string.archive_list_item_title_lunar) + item.lunarBirthStr
        TvExtraContent.text = item.remarks
        TvGender.text = if (item.isMale) getStringById(R.string.archive_input_tip_male) else getStringById(R.string.archive_input_tip_female)
        IvShengXiao.setImageResource(ArchiveTimeUtil.chineseZodiacRId(item.birthday))
        var list = mutableListOf(TvBaZiYear, TvBaZiMonth, TvBaZiDay, TvBaZiHour)
        // The pillar views are blanked first because holders are recycled; an archive with no
        // ganzhi string would otherwise keep the previous row's pillars.
        list.forEach { it.text = "" }

        if (item.getArchiveBaZiGanZhi().isNotEmpty()) {
            // The string is comma-separated, with one two-character pair per pillar, and the part
            // index picks the view: for "AB,CD,EF,GH", part 0 goes to the year view and part 3 to
            // the hour view.
            item.getArchiveBaZiGanZhi().split(",").forEachIndexed { index, powerValue ->
                list[index].text = buildGanZhiText(powerValue)
            }
        }
        // Example archives hide the remark tip and content, so those rows have no click target for
        // editing.
        if (item.isExample) {
            TvExampleFlag.visibility = View.VISIBLE
            TvExtraContent.visibility = View.GONE
            TvExtraTip.visibility = View.GONE
        } else {
            TvExampleFlag.visibility = View.GONE
            TvExtraContent.visibility = View.VISIBLE
            TvExtraTip.visibility = View.VISIBLE
        }

        // The real-time flag shows whenever appRealTimeValue holds any text.
        if (item.appRealTimeValue.isNullOrEmpty()) {
            fiveRealTimePan.visibility = View.GONE
        } else {
            fiveRealTimePan.visibility = View.VISIBLE
        }

        // The archive that ArchiveManager holds as current gets a disabled button with the
        // selected label, so it cannot be picked again.
        if (ArchiveManager.getInstance().isSelected(item)) {
            TvSelectedStatus.isEnabled = false
            TvSelectedStatus.text = getStringById(R.string.archive_list_item_selected)
        } else {
            TvSelectedStatus.isEnabled = true
            TvSelectedStatus.text = getStringById(R.string.archive_list_item_normal)
        }

        if (isSelectionMode()) {
            IvManagerStatus.visibility = View.VISIBLE
            if (isItemSelected(item)) {
                IvManagerStatus.setImageResource(R.drawable.archive_list_manager_selected)
            } else {
                IvManagerStatus.setImageResource(R.drawable.archive_list_manager_normal)
            }
            // Toggles the icon directly instead of redrawing, because selectItem and deselectItem
            // update only the list.
            holder.itemView.setOnClickListener {
                if (isItemSelected(item)) {
                    IvManagerStatus.setImageResource(R.drawable.archive_list_manager_normal)
                    deselectItem(item)
                } else {
                    IvManagerStatus.setImageResource(R.drawable.archive_list_manager_selected)
                    selectItem(item)
                }
            }
        } else {
            IvManagerStatus.visibility = View.GONE
            // The mode is checked again at click time. A later bind in selection mode replaces
            // only the row listener, so these button listeners stay attached and must do nothing
            // then.
            val listener: View.OnClickListener? = View.OnClickListener {
                if (!isSelectionMode()) {
                    when (it) {
                        TvSelectedStatus -> {
                            setCurrentArchive(item)
                            getClickCallback()?.invoke()
                        }
                        // adapterPosition is read at click time, so it reflects the row's current
                        // place in the list.
                        TvExtraContent -> editExtraCallback(item, holder.adapterPosition)
                    }
                }
            }
            TvSelectedStatus.setOnClickListener(listener)
            TvExtraContent.setOnClickListener(listener)
            // A row click outside the two buttons shares the archive.
            holder.itemView.setOnClickListener {
                // getHomeService may yield null, in which case the tap does nothing.
                var service = ServiceManager.instance.getHomeService()
                service?.shareContent(context2, item)
            }
        }
    }

    /**
     * 拼接对应天干地支字符串
     */
    private fun buildGanZhiText(powerValue: String): SpannableString {
        // 第一个字符为天干， 第二个字符为地支
        if (powerValue.length > 1) {
            // Only the first two characters are used; anything after them is ignored.
            var gan = powerValue[0].toString()
            var zhi = powerValue[1].toString()
            val ganColor = PaiPanBaseUtil.getGanZhiColorId(gan)
            val zhiColor = PaiPanBaseUtil.getGanZhiColorId(zhi)

            // The newline stacks the stem over the branch in one TextView.
            var str = "$gan\n$zhi"

            var sp = SpannableString(str)

            // For "AB" the text is "A\nB" of length 3, so the stem span covers 0 to 1 and the
            // branch span covers 2 to 3, leaving the newline uncoloured.
            sp.setSpan(ForegroundColorSpan(ganColor.getColorById()), 0, gan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            sp.setSpan(ForegroundColorSpan(zhiColor.getColorById()), str.length - zhi.length, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            return sp
        }
        // Input shorter than two characters yields empty text, leaving that pillar blank.
        return SpannableString("")
    }
}
