/*
 * Lists the user's coupons for one payment and returns the chosen one. onCreate reads the pay
 * params, price, rate and currency from the intent, then loadCoupons fetches the coupons through
 * PayRequest, using either the new or the old endpoint. The coupons list is shared with the
 * adapter and with the click handler. isUsable decides which rows are enabled and clickable.
 * priceWith computes the price shown on each row and sent back to the caller. choose finishes with
 * RESULT_OK and the coupon's id, code, name, new price and JSON.
 */
package com.talvavan.pay.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.R;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * The user's coupons for the pay params given in "com_velviria_pay_intent_params", priced for
 * KEY_PRICE (shown with KEY_CURRENCY, thresholds converted with KEY_RATE). Only coupons whose
 * threshold the price reaches can be chosen; the chosen one goes back as KEY_COUPON_ID,
 * KEY_COUPON_CODE, KEY_COUPON_TITLE, KEY_PRICE (the price after it) and KEY_MODEL (its JSON).
 */
public class PayCouponActivity extends BaseFragmentActivity {
    private static final String TAG = "PayCouponActivity";

    private final List<CouponModel> coupons = new ArrayList<>();
    /**
     * Drops trailing zeros: 10.0 shows "10", 9.5 shows "9.5" and 3.456 shows "3.46".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.##");
    private float price;
    private float rate;
    private String currency;
    private ListView listView;
    private LoadStateView loadStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_coupon_activity);
        Bundle extras = getIntent().getExtras();
        PayParams params = extras == null ? null : (PayParams) extras.getSerializable("com_velviria_pay_intent_params");
        // Without extras the price is 0 and the rate is 1, so thresholds are used unconverted.
        price = extras == null ? 0 : extras.getFloat("KEY_PRICE", 0);
        rate = extras == null ? 1 : extras.getFloat("KEY_RATE", 1);
        currency = extras == null ? null : extras.getString("KEY_CURRENCY");
        if (TextUtils.isEmpty(currency)) {
            // An empty currency falls back to the yuan sign.
            currency = "¥";
        }
        listView = findViewById(R.id.pay_coupon_list);
        loadStateView = findViewById(R.id.pay_coupon_wait);
        findViewById(R.id.pay_coupon_back).setOnClickListener(v -> finish());
        listView.setAdapter(new CouponAdapter());
        // Positions map straight into coupons because the list has no header rows.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(coupons.get(position)));
        // Without params there is nothing to load, so the page closes right after the views are
        // set up.
        if (params == null) {
            finish();
            return;
        }
        loadCoupons(params);
    }

    private void loadCoupons(final PayParams params) {
        // Hides the list and shows the spinner until the callback runs.
        LoadStateView.setState(listView, loadStateView, LoadStateView.STATE_LOADING, null);
        // Prefers the lingji user id and falls back to the plain user id when it is empty.
        String userId = TextUtils.isEmpty(params.getLingjiUserId()) ? params.getUserId() : params.getLingjiUserId();
        OnDataCallBack<List<CouponModel>> callback = data -> {
            if (data == null) {
                // A null result means the request failed. Tapping the error view runs the same
                // load again with the same params.
                LoadStateView.setState(listView, loadStateView, LoadStateView.STATE_ERROR, v -> loadCoupons(params));
                return;
            }
            // The adapter is backed by this same list, so the list is replaced in place and then
            // notified.
            coupons.clear();
            coupons.addAll(data);
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
            // An empty result shows the empty view instead of an empty list.
            LoadStateView.setState(listView, loadStateView,
                    coupons.isEmpty() ? LoadStateView.STATE_EMPTY : LoadStateView.STATE_LOADED, null);
        };
        // Both endpoints take the same coupon fields. The old one takes one more argument, passed
        // as an empty string.
        if (params.isUseNewCouponLogic()) {
            PayRequest.requestNewCoupons(this, TAG, userId, params.getCouponAppId(), params.getCouponRule(), params.getCouponExtend(),
                    params.getCouponExtend2(), params.getCouponDistributionId(), params.getAdhibitionId(), callback);
        } else {
            PayRequest.requestCoupons(this, TAG, userId, params.getCouponAppId(), params.getCouponRule(), params.getCouponExtend(),
                    params.getCouponExtend2(), params.getCouponDistributionId(), params.getAdhibitionId(), "", callback);
        }
    }

    private boolean isUsable(CouponModel coupon) {
        // The threshold is converted by rate before it is compared. For example, an amount of 50
        // at rate 0.14 is 7, which is within a price of 10. A coupon without a scope is never
        // usable.
        return coupon.getScope() != null && coupon.getScope().getAmount() * rate <= price;
    }

    /**
     * The price after a coupon: "random" and "save" take off their saving (no more than maxSave),
     * "discount" is a percentage (no more than maxSave off, never under 0.01 when positive).
     */
    private float priceWith(CouponModel coupon) {
        // Both limits are converted by rate before use. Types other than random, save and discount
        // leave the price unchanged.
        float save = coupon.getSave() * rate;
        float maxSave = coupon.getMaxSave() * rate;
        float result = price;
        if ("random".equals(coupon.getType()) || "save".equals(coupon.getType())) {
            // The larger result wins, which means the smaller saving. For a price of 20 with save
            // 5 and maxSave 3, the result is max(15, 17) = 17.
            result = Math.max(price - save, price - maxSave);
        } else if ("discount".equals(coupon.getType())) {
            float discount = coupon.getDiscount() / 100f;
            // discount is a percentage. For a price of 20 with discount 80 and maxSave 3, the
            // result is max(16, 17) = 17.
            result = Math.max(price * discount, price - maxSave);
            // Keeps a tiny positive price at 0.01 so it is not rounded down to zero.
            if (result > 0 && result < 0.01f) {
                result = 0.01f;
            }
        }
        return result;
    }

    private void choose(CouponModel coupon) {
        // Taps on rows that cannot be used do nothing.
        if (!isUsable(coupon)) {
            return;
        }
        Intent data = new Intent();
        // getScope is non-null here because isUsable checked it.
        data.putExtra("KEY_COUPON_ID", coupon.getScope().getCouponId());
        data.putExtra("KEY_COUPON_CODE", coupon.getCode());
        data.putExtra("KEY_COUPON_TITLE", coupon.getName());
        data.putExtra("KEY_PRICE", priceWith(coupon));
        // The whole coupon goes back as JSON, so the caller can rebuild the model.
        data.putExtra("KEY_MODEL", GsonUtils.toJson(coupon));
        setResult(RESULT_OK, data);
        finish();
    }

    private class CouponAdapter extends ArrayAdapter<CouponModel> {
        CouponAdapter() {
            // Backed by the activity's coupons list, which loadCoupons fills.
            super(PayCouponActivity.this, R.layout.pay_coupon_item, coupons);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.pay_coupon_item, parent, false);
            CouponModel coupon = getItem(position);
            TextView name = view.findViewById(R.id.pay_coupon_item_name);
            TextView detail = view.findViewById(R.id.pay_coupon_item_detail);
            name.setText(coupon.getName());
            if (isUsable(coupon)) {
                detail.setText(getString(R.string.pay_coupon_price_after, currency + priceFormat.format(priceWith(coupon))));
            } else {
                detail.setText(R.string.pay_coupon_not_usable);
            }
            // Greys out coupons that cannot be used, and choose rejects them in the same way.
            view.setEnabled(isUsable(coupon));
            return view;
        }
    }
}
