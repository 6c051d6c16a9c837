// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, served by no registry): a list of
// texts attached to the anchor view. setStringData(texts, icons) sets the items,
// setOnSelectListener(listener) is told the one picked; rows use the item layout passed in (its
// tv_text or first TextView) or plain text. The project passes 0 for the popup layout, which this
// stand-in builds in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final int bindItemLayoutId;
    private final LinearLayout listView;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindItemLayoutId = bindItemLayoutId;
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ImplViews.dp(context, 6));
        listView.setBackground(background);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        attachPopupContainer.addView(listView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        listView.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            int icon = iconIds != null && i < iconIds.length ? iconIds[i] : 0;
            View item = ImplViews.listItem(listView, bindItemLayoutId, data[i], icon);
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            listView.addView(item);
        }
    }
}
