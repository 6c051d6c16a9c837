/*
 * Lists every owned goods stored locally; each row's text and each tap look the goods up in the
 * catalog by goods_id.
 */
package com.velviria.cangbaoge.activity;

import android.os.Bundle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.repository.CbgDbManager;
import com.velviria.cangbaoge.util.IntentHelper;

/**
 * The goods the user owns (from the local store, synced from the server); one opens its page.
 */
public class CbgMyGoodsActivity extends CbgListActivity<ShengPin> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.cbg_my_goods_title);
        emptyView.setText(R.string.cbg_my_goods_empty);
        // The store is read once, at creation; nothing in this page calls showItems again.
        showItems(CbgDbManager.getInstance(this).getAllPayInfos());
    }

    @Override
    String rowText(ShengPin item) {
        ShengPinBaseInfo info = CbgDbManager.getInstance(this).getBaseInfoByGoodsId(item.getGoods_id());
        // With no catalog entry the id is shown instead, e.g. goods 57 shows "57"; a null wish
        // name leaves the second line empty.
        String name = info != null ? info.getGoods_name() : String.valueOf(item.getGoods_id());
        return name + "\n" + (item.getWish_name() == null ? "" : item.getWish_name());
    }

    @Override
    void onRowClick(ShengPin item) {
        ShengPinBaseInfo info = CbgDbManager.getInstance(this).getBaseInfoByGoodsId(item.getGoods_id());
        // An owned goods whose catalog entry is missing does not open.
        if (info != null) {
            IntentHelper.startShengPinForMyGoods(this, info, item);
        }
    }
}
