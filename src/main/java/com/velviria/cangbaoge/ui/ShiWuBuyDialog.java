/*
 * Runs a popup order form for a physical goods item. It shows the goods name and a price fetched
 * from the server, and it collects consignee, phone, area, street address and a quantity before
 * submitting the order. The constructor inflates the layout, starts the price request and then
 * binds the views, so the price callback may land before or after the views exist. Region parts
 * come from outside through the public setters after the area field opens a picker, and
 * updateAddressText shows them. On submit the form values and stored region parts go into one
 * request whose success opens a browser on the returned payment URL, and the popup closes whenever
 * that request finishes.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.WebBrowserActivity;
import com.velviria.cangbaoge.http.BaseData;
import com.velviria.cangbaoge.http.BaseDataConvert;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.util.CangBaoGeNetWorkManger;
import com.velviria.cangbaoge.util.EventHelper;
import com.velviria.cangbaoge.util.IntentHelper;
import com.velviria.cangbaoge.util.PrefsUtil;
import com.velviria.cangbaoge.view.NumberPickerView;
import com.velviria.cangbaoge.widget.BasePopWindow;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiWuBuyDialog extends BasePopWindow implements View.OnClickListener {
    /**
     * Holds the last text built by updateAddressText.
     */
    private String fullAddress;
    private String country;
    /**
     * Price from the shop-goods response; 0 until that response is parsed.
     */
    private int price;
    private String province;
    /**
     * These region fields are filled only through the setters and are sent as they stand with the
     * order.
     */
    private int area;
    private String district;
    private String city;
    private String goodsName;

    /*头部view*/
    private ImageView closeButton;
    private TextView priceTv;

    /*内容*/
    private TextView goodsNameTv;
    private EditText consigneeEdit;
    private EditText phoneEdit;
    private EditText areaEdit;
    private EditText addressEdit;
    private NumberPickerView numberPicker;
    private Activity activity;
    /*确定*/
    private Button commitButton;

    /**
     * Source of the goods name and of the shop goods id used by both requests.
     */
    private ShengPinBaseInfo productInfo;

    public ShiWuBuyDialog(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        super(activity);
        this.activity = activity;
        this.productInfo = shengPinBaseInfo;
        // The layout must be inflated first because initViews finds every view through
        // getContentView().
        initContentView(activity, R.layout.cbg_shengpin_order_dialog);
        // Started before initViews, so goodsName is already set when the name view is bound, while
        // the price is written later by the callback.
        loadShopPrice();
        initViews();
    }

    private void initViews() {
        closeButton = (ImageView) getContentView().findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        goodsNameTv = (TextView) getContentView().findViewById(R.id.goods_name_tv);
        goodsNameTv.setText(goodsName);
        priceTv = (TextView) getContentView().findViewById(R.id.good_price_tv);
        if (price != 0) {
            priceTv.setText(price);
        }
        numberPicker = (NumberPickerView) getContentView().findViewById(R.id.good_buy_num_picker);
        // Quantity is capped at 99, and a quantity of 0 is rejected on submit.
        numberPicker.setMaxNumber(99);
        consigneeEdit = (EditText) getContentView().findViewById(R.id.user_name_tv);
        phoneEdit = (EditText) getContentView().findViewById(R.id.user_phone_tv);
        areaEdit = (EditText) getContentView().findViewById(R.id.user_area_edt);
        // Taps on the area field reach onClick, which opens the region picker.
        areaEdit.setOnClickListener(this);
        addressEdit = (EditText) getContentView().findViewById(R.id.user_adress_edt);
        addressEdit.setOnClickListener(this);
        commitButton = (Button) getContentView().findViewById(R.id.gongqingdaojia_order_commit_btn);
        commitButton.setOnClickListener(this);
    }

    private void loadShopPrice() {
        goodsName = this.productInfo.getGoods_name();
        // The goods shop id keys the lookup; the body is parsed into a BaseData envelope whose
        // content carries a data object.
        CangBaoGeNetWorkManger.getInstance(activity).requestShopGoodsInfo(this.productInfo.getGoods_shop_id(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseData data = BaseDataConvert.parse(response.body());
                if (data.isSuccess()) {
                    try {
                        JSONObject jData = new JSONObject(data.getContent()).optJSONObject("data");
                        // optInt yields 0 when price is absent, so the stored price stays 0.
                        price = jData.optInt("price");
                        // The null check covers a response that lands before initViews has bound
                        // priceTv; then only the stored field keeps the price.
                        if (priceTv != null) {
                            // Prefixing an empty string turns the int into text, so a price of 128
                            // shows as "128".
                            priceTv.setText("" + price);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                // Cached responses go through the same parsing as network ones, so a cached price
                // is shown the same way.
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id; the close, commit and area ids are handled and any
        // other id does nothing.
        int i = view.getId();
        if (i == R.id.close) {
            EventHelper.onEvent(activity, "关闭");
            dismiss();

        } else if (i == R.id.gongqingdaojia_order_commit_btn) {
            EventHelper.onEvent(activity, "提交订单");
            int buy_number = numberPicker.getNumText();
            String consignee = consigneeEdit.getText().toString().trim();
            String phone = phoneEdit.getText().toString().trim();
            // This local province is the whole text of the area field and only gates submission;
            // the order sends the province field set through setProvince.
            String province = areaEdit.getText().toString().trim();
            String address = addressEdit.getText().toString().trim();
            // Any empty text field or a quantity of 0 shows the tip toast and sends nothing.
            if (TextUtils.isEmpty(consignee) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(province)
                    || TextUtils.isEmpty(address) || buy_number == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.cbg_order_shiwu_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            HttpParams params = new HttpParams();
            params.put("consignee", consignee, new boolean[0]);
            params.put("phone", phone, new boolean[0]);
            params.put("shop_goods_id", productInfo.getGoods_shop_id(), new boolean[0]);
            params.put("buy_number", buy_number, new boolean[0]);
            // The channel id stored in preferences is sent as the order channel.
            String channelId = PrefsUtil.getChannel(activity);
            params.put("shop_order_channel", channelId, new boolean[0]);
            params.put("address", address, new boolean[0]);
            //增加省、区、县三级地址
            params.put("area", area, new boolean[0]);
            params.put("country", country, new boolean[0]);
            params.put("province", this.province, new boolean[0]);
            params.put("city", city, new boolean[0]);
            params.put("district", district, new boolean[0]);
            // On success the payment URL from data.url opens in the in-app browser titled with the
            // goods name; onFinish runs after success or error and dismisses the popup, so the
            // form closes even when the order failed.
            CangBaoGeNetWorkManger.getInstance(activity).submitOrder(params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    BaseData data = BaseDataConvert.parse(response.body());
                    if (data.isSuccess()) {
                        try {
                            JSONObject jData = new JSONObject(data.getContent());
                            JSONObject jObjData = jData.getJSONObject("data");
                            String payUrl = jObjData.optString("url");
                            EventHelper.onEvent(activity, "提交成功");
                            WebBrowserActivity.goBrowser(activity, payUrl, null, goodsName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A failed request only shows this toast; closing is still left to onFinish.
                    Toast.makeText(activity, activity.getResources().getString(R.string.cbg_network_err), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismiss();
                }
            });
        } else if (i == R.id.user_area_edt) {
            // The picker's result reaches the activity, which hands it back through the public
            // setters and updateAddressText.
            IntentHelper.startAreaChoice(activity);
        }
    }

    /**
     * The setters only store values; nothing is shown until updateAddressText is called after
     * them.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Joins country, province, city and district with no separators; string concatenation renders
     * any part left unset as the text null. The null check matters only for a call made before
     * initViews has bound the field.
     */
    public void updateAddressText() {
        this.fullAddress = country + province + city + district;
        if (areaEdit != null) {
            areaEdit.setText(fullAddress);
        }
    }
}
