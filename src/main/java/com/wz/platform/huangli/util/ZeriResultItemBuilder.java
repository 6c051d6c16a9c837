/*
 * Binds one result row for a ZeriType. buildItem loads the almanac for the item's day, fills the
 * date block and the yi, clash and ji panels, and wires the collect button. Outside the
 * collection, the button adds or removes the day through ZeriCollectDataManager. In the collection
 * it changes nothing itself. Every click ends in ZeriResultCallBack.onItemChanged with the row's
 * position, after any change to the store.
 */
package com.wz.platform.huangli.util;

import android.content.Context;
import android.view.View;

import com.velviria.alg.lunar.Lunar;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.common.util.algorithmic.AlmanacHelper;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.database.ZeriCollectDataManager;
import com.wz.platform.huangli.databinding.AlcZeriResultItemBaseBinding;

import java.util.Calendar;

/**
 * Fills one 择日 result row (alc_zeri_result_item_base) from the day's almanac: the date block,
 * the day's yi, its clash and its ji, and the collect button. In the collection (fromCollect) the
 * button takes the day out of the collection.
 */
public class ZeriResultItemBuilder {

    /**
     * Receives the adapter position of the row whose collect button was tapped.
     */
    public interface ZeriResultCallBack {
        void onItemChanged(int atIndex);
    }

    private final Context context;
    private final ZeriType zeriType;
    /**
     * True for rows shown in the collection. The button then always reads as uncollect, leaves the
     * store untouched, and the wedding question stays hidden.
     */
    private final boolean fromCollect;

    public ZeriResultItemBuilder(Context context, ZeriType zeriType, boolean fromCollect) {
        this.context = context;
        this.zeriType = zeriType;
        this.fromCollect = fromCollect;
    }

    /**
     * @param expand shows the clash and ji panels; the collection shows the short row
     */
    public void buildItem(View view, final int position, final ResultData.Item item, final ZeriResultCallBack callBack, boolean expand) {
        // the collection wraps the row in a layout of its own
        AlcZeriResultItemBaseBinding binding = AlcZeriResultItemBaseBinding.bind(view.findViewById(R.id.alc_zeri_result_item_root));
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(item.time);
        AlmanacData data = AlmanacHelper.getAlmanacData(context, day);

        Calendar today = Calendar.getInstance();
        // Both ends are cut to midnight before subtracting, so the result counts calendar days.
        // For a result at tomorrow 00:00 seen today at 20:00, the raw gap of 4 hours would divide
        // to 0; cut to midnight it gives 1.
        long days = (startOfDay(day) - startOfDay(today)) / (24L * 60 * 60 * 1000);
        String relative = context.getString(R.string.alc_zeri_days_later, days);
        String[] weeks = context.getResources().getStringArray(R.array.huangli_week);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus one indexes huangli_week from 0. The
        // month is shown as data.solarMonth plus one.
        binding.dayText.setData(String.valueOf(data.solarDay), context.getString(R.string.alc_zeri_month, data.solarMonth + 1),
                relative, data.lunarMonthStr + data.lunarDayStr, weeks[day.get(Calendar.DAY_OF_WEEK) - 1],
                Lunar.getAnimal(data.animal), data.cyclicalDayStr + context.getString(R.string.alc_zeri_day),
                context.getString(R.string.alc_zeri_star_god, data.xingshenStr),
                context.getString(R.string.alc_zeri_twelve_god, data.jianChuStr), 0, false,
                context.getString(R.string.alc_zeri_mansion, data.xingXiuStr), true, item.zeriType.name);

        binding.aboutMonth.setText(R.string.alc_zeri_item_yi);
        binding.aboutMonthDesc.setText(data.yidata);
        binding.avoid.setText(R.string.alc_zeri_item_chongsha);
        // The clash text is built from the clashing animal, the day's own animal, and the
        // direction at index animalfw of almanac_chongsha_fanwei.
        binding.avoidDesc.setText(context.getString(R.string.huangli_chongsha, Lunar.getAnimal(data.animalzc),
                Lunar.getAnimal(data.animal), context.getResources().getStringArray(R.array.almanac_chongsha_fanwei)[data.animalfw]));
        binding.taboo.setText(R.string.alc_zeri_item_ji);
        binding.tabooDesc.setText(data.jidata);
        binding.statusPanel2.setVisibility(expand ? View.VISIBLE : View.GONE);
        binding.statusPanel3.setVisibility(expand ? View.VISIBLE : View.GONE);
        // 问婚期 only for a wedding search
        binding.marryAsk.setVisibility("嫁娶".equals(item.zeriType.name) && !fromCollect ? View.VISIBLE : View.GONE);

        final ZeriCollectDataManager collects = ZeriCollectDataManager.getInstance(context);
        // Every row in the collection is collected, so the store is not asked there.
        boolean collected = fromCollect || collects.isCollected(item);
        binding.commitButton.setText(collected ? R.string.alc_zeri_uncollect : R.string.alc_zeri_collect);
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fromCollect) {
                    if (collects.isCollected(item)) {
                        collects.removeCollect(item);
                    } else {
                        collects.addCollect(item);
                    }
                }
                // Runs after the store has changed, so an adapter that rebinds the row reads the
                // new collected state.
                callBack.onItemChanged(position);
            }
        });
    }

    /**
     * clear drops all time fields, so the result is 00:00:00.000 of the input's date in the
     * default time zone, whatever time the input held.
     */
    private static long startOfDay(Calendar calendar) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return c.getTimeInMillis();
    }
}
