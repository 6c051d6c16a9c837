package com.velviria.cangbaoge.activity;

import android.os.Bundle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.repository.CbgDbManager;
import com.velviria.cangbaoge.util.GoodsTypeHelper;
import com.velviria.cangbaoge.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's catalog: syncs the goods types and goods from the server into the local store, then
 * lists every goods by its type; a goods opens its page.
 */
public class CbgChoiceActivity extends CbgListActivity<ShengPinBaseInfo> {

    private boolean listReloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.cbg_choice_title);
        emptyView.setText(R.string.cbg_empty);
        showCatalog();
        GoodsTypeHelper.getInstance().setListener(this::onCatalogLoaded);
        GoodsTypeHelper.getInstance().updateGoodsTypes(this);
        GoodsTypeHelper.getInstance().updateGoodsList(this, 0);
    }

    @Override
    protected void onDestroy() {
        // GoodsTypeHelper calls its listener without a null check, and answers for this page can
        // still arrive, so a listener that does nothing takes this page's place.
        GoodsTypeHelper.getInstance().setListener(() -> { });
        super.onDestroy();
    }

    /**
     * Goods are listed under their types, which come in a separate request: if the goods came
     * first, they are loaded once more (the types have arrived by then).
     */
    private void onCatalogLoaded() {
        if (!listReloaded && !isFinishing() && CbgDbManager.getInstance(this).getAllGoodsTypes().isEmpty()) {
            listReloaded = true;
            GoodsTypeHelper.getInstance().updateGoodsList(this, 0);
            return;
        }
        showCatalog();
    }

    private void showCatalog() {
        if (isFinishing()) {
            return;
        }
        CbgDbManager db = CbgDbManager.getInstance(this);
        List<ShengPinBaseInfo> all = new ArrayList<>();
        for (ShengPinType type : db.getAllGoodsTypes()) {
            all.addAll(db.getBaseInfosByType(type.getGoodsType()));
        }
        showItems(all);
    }

    @Override
    String rowText(ShengPinBaseInfo item) {
        return item.getGoods_type_name() + " · " + item.getGoods_name() + "\n" + item.getGoods_effect();
    }

    @Override
    void onRowClick(ShengPinBaseInfo item) {
        IntentHelper.startShengPin(this, item);
    }
}
