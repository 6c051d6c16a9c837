/*
 * Adapter for a ListView of pay channels that also acts as the list's item click listener and
 * tracks one selected row. getView binds the name, description and icon, and checks the radio
 * button only for selectedPos. onItemClick converts the list position to a channel index, updates
 * selectedPos, redraws the list and reports the index. The list is held by reference, so changes
 * made to it elsewhere show after notifyDataSetChanged.
 */
package com.velviria.bountycommunity.yuanbao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.talvavan.pay.model.PayChannelModel;
import com.velviria.bountycommunity.databinding.YuanbaoPayListItemBinding;

import java.util.List;

import mmc.image.MMCImageLoader;

/**
 * 元宝充值页的支付渠道列表，单选，默认选中第一个；点选一行后回调它在渠道列表里的位置（不计表头）
 */
public class YuanBaoPayListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public interface OnPosSelectCallback {
        void onPosSelect(int selectedPos);
    }

    private final Context context;
    private final List<PayChannelModel> channels;
    /**
     * Index into channels, not a ListView position. It starts at 0, so the first channel shows as
     * checked before any tap.
     */
    private int selectedPos = 0;
    private OnPosSelectCallback callback;

    public YuanBaoPayListAdapter(Context context, List<PayChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void setOnPosSelectCallback(OnPosSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView and getItem are asked for no positions.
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
        YuanbaoPayListItemBinding binding;
        // A recycled row is reused through the binding stored in its tag, avoiding a new inflate.
        if (convertView == null) {
            binding = YuanbaoPayListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (YuanbaoPayListItemBinding) convertView.getTag();
        }
        PayChannelModel model = getItem(position);
        binding.payModeName.setText(model.getName());
        String description = model.getDescription();
        binding.payModeDescription.setText(description);
        // Hidden when empty, so a row without a description keeps no blank line.
        binding.payModeDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // The discount and recommend badges are hidden on every bind, including on recycled rows.
        binding.payModeDiscount.setVisibility(View.GONE);
        binding.payModeRecommend.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            MMCImageLoader.getInstance().displayImage(context, model.getIconUrl(), binding.payModeIconImg, 0);
        }
        // Set on every bind, so a recycled row never keeps an old check.
        binding.payModeRadioButton.setChecked(position == selectedPos);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position;
        if (parent instanceof ListView) {
            // ListView positions count header views first. For example, with one header, a tap at
            // position 1 selects channel 0.
            index -= ((ListView) parent).getHeaderViewsCount();
        }
        // Taps on headers (negative index) or footers (index past the end) are ignored.
        if (index < 0 || index >= getCount()) {
            return;
        }
        selectedPos = index;
        // Redraws all rows so the previously checked radio button unchecks.
        notifyDataSetChanged();
        if (callback != null) {
            callback.onPosSelect(index);
        }
    }
}
