package oms.mmc.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮数据源：条目数量与每一项的视图。
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view of one item; convertView is a view of this adapter to reuse, or null.
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * The view shown where a non-cyclic wheel has no item.
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
