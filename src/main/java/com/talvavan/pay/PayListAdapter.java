/*
 * Shows the pay channels in a single-choice list and tracks which one is selected. getView draws
 * each channel's name, its icon (loaded from a URL) and a check mark on the selected row.
 * onItemClick converts the ListView position into a channel index by removing header rows, stores
 * that index, redraws the list and reports the index to the callback. selectedPos is shared by
 * both paths.
 */
package com.talvavan.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavan.pay.model.PayChannelModel;

import java.util.List;

import mmc.image.MMCImageLoader;

/**
 * The pay channels as a single-choice list; the first one starts selected. Tapping a row selects
 * it and reports its index in the channel list (header rows not counted).
 */
public class PayListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * Receives the index in the channel list, not the ListView position.
     */
    public interface OnPosSelectCallback {
        void onPosSelect(int position);
    }

    private final Context context;
    private final List<PayChannelModel> channels;
    /**
     * Starts at 0, so the first channel is checked before any tap. Changing the list does not
     * reset it.
     */
    private int selectedPos = 0;
    private OnPosSelectCallback callback;

    public PayListAdapter(Context context, List<PayChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void setOnPosSelectCallback(OnPosSelectCallback callback) {
        this.callback = callback;
    }

    public void setOnChannelSelectListener(OnPosSelectCallback callback) {
        setOnPosSelectCallback(callback);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a row.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public PayChannelModel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflates a row only when there is no recycled view to reuse.
            view = LayoutInflater.from(context).inflate(R.layout.pay_list_item, parent, false);
        }
        PayChannelModel model = getItem(position);
        ImageView icon = view.findViewById(R.id.pay_list_item_icon);
        TextView name = view.findViewById(R.id.pay_list_item_name);
        ImageView check = view.findViewById(R.id.pay_list_item_check);
        name.setText(model.getName());
        // An empty icon URL skips the image load.
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            MMCImageLoader.getInstance().displayImage(context, model.getIconUrl(), icon, 0);
        }
        // The check view's selected state drives its checked look, and only the row at selectedPos
        // is selected.
        check.setSelected(position == selectedPos);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions include header rows. With one header, tapping the first channel gives
        // position 1, which becomes index 0.
        int index = position;
        if (parent instanceof ListView) {
            index -= ((ListView) parent).getHeaderViewsCount();
        }
        // Taps on headers, which give a negative index, or on footers, which give an index past
        // the end, are ignored and do not change the selection.
        if (index < 0 || index >= getCount()) {
            return;
        }
        selectedPos = index;
        // Redraws so the check mark moves from the old row to the new one.
        notifyDataSetChanged();
        if (callback != null) {
            callback.onPosSelect(index);
        }
    }
}
