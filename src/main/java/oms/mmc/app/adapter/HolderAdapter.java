/*
 * Backs an AdapterView with a plain List and hands row creation and binding to an IViewCreator.
 * getView asks the creator for a new row only when no recycled view is given, but binds on every
 * call, so binding must reset everything a reused row may still show.
 */
package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：数据放在一个 List 中，条目视图由 IViewCreator 创建和绑定。
 */
public class HolderAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final IViewCreator<T> creator;
    private List<T> data = new ArrayList<>();

    public HolderAdapter(LayoutInflater inflater, IViewCreator<T> creator) {
        this.inflater = inflater;
        this.creator = creator;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // The given list is kept, not copied, so removeItem and later changes act on the caller's
        // list; null becomes an empty list.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void removeItem(int index) {
        data.remove(index);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        if (convertView == null) {
            convertView = creator.createItemView(inflater, position, item);
        }
        creator.onBindItemView(convertView, position, item);
        return convertView;
    }
}
