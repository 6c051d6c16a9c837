/*
 * Shows a title naming the paid goods and one row with the service id, both taken from the
 * starting intent.
 */
package com.velviria.cangbaoge.activity;

import android.os.Bundle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.Collections;

/**
 * After a goods was paid: which goods, under which service (order) id.
 */
public class CbgPayResultActivity extends CbgListActivity<String> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShengPinBaseInfo info = (ShengPinBaseInfo) getIntent().getSerializableExtra("shengpinbaseinfo");
        String serviceId = getIntent().getStringExtra("serviceid");
        titleView.setText(getString(R.string.cbg_pay_result, info == null ? "" : info.getGoods_name()));
        // A missing name or service id shows as empty text; the row ignores taps because
        // onRowClick is not overridden.
        showItems(Collections.singletonList(serviceId == null ? "" : serviceId));
    }

    @Override
    String rowText(String item) {
        return getString(R.string.cbg_pay_result_service, item);
    }
}
