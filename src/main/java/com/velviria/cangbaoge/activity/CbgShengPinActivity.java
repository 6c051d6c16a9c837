/*
 * Shows one goods passed in the "shengpin" extra: name, effect and legend as the title, one row
 * per pay point, and an order row below the list. A pay-point tap builds payment parameters and
 * passes them to the configured event handler; the order row opens ShiWuBuyDialog, and the area
 * picker it starts returns here, where the result is copied into that dialog.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.impl.ICangBaoGeClick;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.ShiWuBuyDialog;
import com.velviria.cangbaoge.util.CangBaoGeConfig;

import java.util.Collections;
import java.util.List;

/**
 * A goods' page: its story and effect, and one row per way to buy it (pay point). Buying hands the
 * order to the shop's event handler, which opens the checkout; the last row orders the physical
 * goods.
 */
public class CbgShengPinActivity extends CbgListActivity<ShengPinPayPoint> {

    private ShengPinBaseInfo baseInfo;
    /** The open physical-order form; the area picker it starts answers here (request code 1). */
    private ShiWuBuyDialog shiWuBuyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        baseInfo = (ShengPinBaseInfo) getIntent().getSerializableExtra("shengpin");
        super.onCreate(savedInstanceState);
        // Without the goods the page closes at once.
        if (baseInfo == null) {
            finish();
            return;
        }
        titleView.setText(baseInfo.getGoods_name() + "\n" + baseInfo.getGoods_effect() + "\n" + baseInfo.getGoods_legend());
        emptyView.setText(R.string.cbg_empty);
        showItems(baseInfo.getGoods_pay_point());
    }

    @Override
    String rowText(ShengPinPayPoint item) {
        // expire_day and price fill the format's two values, in that order.
        return getString(R.string.cbg_pay_point, item.getExpire_day(), item.getPrice());
    }

    @Override
    void showItems(List<ShengPinPayPoint> list) {
        super.showItems(list);
        android.widget.TextView order = new android.widget.TextView(this);
        order.setText(R.string.cbg_order_shiwu);
        order.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        order.setPadding(pad, pad, pad, pad);
        order.setOnClickListener(v -> {
            shiWuBuyDialog = new ShiWuBuyDialog(this, baseInfo);
            shiWuBuyDialog.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        });
        // root stacks its children vertically and the list takes the remaining height, so this row
        // stays at the bottom.
        root.addView(order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancel, no data or no open dialog leaves everything as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && shiWuBuyDialog != null) {
            shiWuBuyDialog.setCountry(data.getStringExtra("country"));
            shiWuBuyDialog.setProvince(data.getStringExtra("province"));
            shiWuBuyDialog.setCity(data.getStringExtra("city"));
            shiWuBuyDialog.setDistrict(data.getStringExtra("district"));
            // A missing area reads as 0.
            shiWuBuyDialog.setArea(data.getIntExtra("area", 0));
            // Runs after all the setters, so the text shows the new address.
            shiWuBuyDialog.updateAddressText();
        }
    }

    /**
     * One product, the pay point, with the goods it buys.
     */
    @Override
    void onRowClick(ShengPinPayPoint item) {
        ICangBaoGeClick handler = CangBaoGeConfig.getInstance(this).getEventHandler();
        if (handler == null) {
            // Without a handler the tap does nothing.
            return;
        }
        PayParams.Products product = new PayParams.Products(item.getPay_point_id());
        JsonObject parameters = new JsonObject();
        // For example, goods 12 with a 30-day pay point gives {"goods_id":12,"expire_day":30}.
        parameters.addProperty("goods_id", baseInfo.getGoods_id());
        parameters.addProperty("expire_day", item.getExpire_day());
        product.setParameters(parameters);
        // The goods id as text, "12" in the example, is passed with the app id and the fixed
        // "cangbaoge" tag.
        PayParams params = PayParams.genPayParams(this, CangBaoGeConfig.getInstance(this).getAppId(), "cangbaoge",
                String.valueOf(baseInfo.getGoods_id()), Collections.singletonList(product));
        handler.pay(this, params);
    }
}
