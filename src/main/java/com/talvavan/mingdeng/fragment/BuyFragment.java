/*
 * Fills the shared lamp list with lamps from the list endpoint and gives each row a price button.
 * Tapping it builds pay parameters for that lamp's single product and passes them, with the host
 * activity, to the click handler registered on MDManager; nothing happens when no handler or
 * activity is present.
 */
package com.talvavan.mingdeng.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.talvavan.mingdeng.MDManager;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.util.HttpManager;
import com.talvavan.pay.model.PayParams;

import java.util.Collections;

/**
 * 请灯阁: the lamps that can be lit. Lighting one hands its order to the host's pay handler.
 */
public class BuyFragment extends LampListFragment<LampDetailData> {

    /**
     * Stores the given string under the "data" key of the arguments.
     */
    public static BuyFragment newInstance(String data) {
        BuyFragment fragment = new BuyFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void load() {
        // The request is tagged with the context; only onSuccess is overridden here, so the list
        // changes only when an answer arrives.
        HttpManager.getLampList(getContext(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // showItems parses the body's data array into LampDetailData rows.
                showItems(response.body(), LampDetailData.class);
            }
        });
    }

    @Override
    void bindItem(View view, LampDetailData item) {
        ((TextView) view.findViewById(R.id.mdItemName)).setText(item.getName());
        ((TextView) view.findViewById(R.id.mdItemDesc)).setText(item.getDesc());
        TextView action = view.findViewById(R.id.mdItemAction);
        // The price fills the md_qingdeng format string.
        action.setText(getString(R.string.md_qingdeng, item.getPrice()));
        // The lambda captures this row's item; a reused row gets a fresh listener on its next
        // bind.
        action.setOnClickListener(v -> payLamp(item));
    }

    /**
     * One product, the lamp's, with how long it burns as _duration (seconds).
     */
    void payLamp(LampDetailData item) {
        MDManager.MDClickHandler handler = MDManager.getInstance().getClickHandler();
        Activity activity = getActivity();
        if (handler == null || activity == null) {
            return;
        }
        // One product carrying the lamp's product id; its parameters add the burn duration and the
        // lamp id.
        PayParams.Products product = new PayParams.Products(item.getProduct_id());
        JsonObject parameters = new JsonObject();
        parameters.addProperty("_duration", item.getDuration());
        parameters.addProperty("lamp_id", item.getId());
        product.setParameters(parameters);
        // The lamp id is passed again as its own argument, together with the "mingdeng" label and
        // MDManager's source tag.
        PayParams params = PayParams.genPayParams(activity, MDManager.getInstance().getSourceTag(), "mingdeng",
                item.getId(), Collections.singletonList(product));
        // The last two arguments are passed as null.
        handler.onPayLamp(activity, params, null, null);
    }
}
