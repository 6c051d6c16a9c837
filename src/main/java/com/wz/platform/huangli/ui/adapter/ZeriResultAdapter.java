/*
 * Displays result items in a quick-adapter list by handing each row's view, position and item to a
 * shared ZeriResultItemBuilder, which fills the row and reports back when a row must be redrawn.
 */
package com.wz.platform.huangli.ui.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.util.ZeriResultItemBuilder;

public class ZeriResultAdapter extends BaseQuickAdapter<ResultData.Item,BaseViewHolder> {
    ZeriResultItemBuilder itemBuilder;

    public ZeriResultAdapter(@LayoutRes int layoutResId, ZeriResultItemBuilder itemBuilder) {
        super(layoutResId);
        this.itemBuilder = itemBuilder;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ResultData.Item item) {
        itemBuilder.buildItem(helper.itemView, helper.getLayoutPosition(), item,new ZeriResultItemBuilder.ZeriResultCallBack(){

            @Override
            public void onItemChanged(int atIndex) {
                // The builder reports a changed position through this callback, and only that row
                // is rebound rather than the whole list.
                notifyItemChanged(atIndex);
            }
        }, true);
    }
}
