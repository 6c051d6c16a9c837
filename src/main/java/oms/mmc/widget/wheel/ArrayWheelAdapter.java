/*
 * Feeds a wheel from an array: getItemText returns CharSequence items as they are and any other
 * item through String.valueOf. A null array counts as zero items, and setItems replaces the array
 * and notifies observers.
 */
package oms.mmc.widget.wheel;

import android.content.Context;

/**
 * 数组滚轮数据源。
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    public void setItems(T[] items) {
        this.items = items;
        notifyDataChangedEvent();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (items != null && index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) return (CharSequence) item;
            return String.valueOf(item);
        }
        return null;
    }
}
