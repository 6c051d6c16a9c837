/*
 * Keeps the local database of goods, goods categories and the user's owned goods in step with the
 * server through one process-wide instance. updateGoodsList stores the Application context in a
 * shared field and starts loadGoodsList, whose onFinish chains loadUserGoods, so the catalogue
 * request is always followed by the user-goods request. Each onSuccess that passes the
 * finished-context check ends with listener.onDataLoaded, so one update can notify the listener
 * several times. updateGoodsTypes refreshes categories through syncGoodsTypes, which notifies no
 * listener. Every request sends the stored data version and saves the new one from the reply.
 */
package com.velviria.cangbaoge.util;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.http.BaseData;
import com.velviria.cangbaoge.http.BaseDataConvert;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseData;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.repository.CbgDbManager;

import java.util.List;

import oms.mmc.util.MMCUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圣品列表和类型数据更新。
 */
public class GoodsTypeHelper {
    /**
     * Application context read by the callbacks for toasts and the category version; only
     * updateGoodsTypes and updateGoodsList fill it.
     */
    private Context context;
    /**
     * Receives onDataLoaded after goods-list and user-goods responses; it is called without a null
     * check, so setListener must run before either load returns.
     */
    public OnDataLoadFinshListener listener;
    private SparseArray<JSONObject> jsonCache = new SparseArray<>();
    private Gson gson ;

    public static GoodsTypeHelper getInstance(){
        return GoodsTypeHelperHolder.getInstance();
    }

    /**
     * Creates the Gson on first use and reuses it for later goods-list parses.
     */
    private Gson getGson(){
        if (gson == null) gson = new Gson();
        return gson;
    }

    private GoodsTypeHelper(){

    }

    public interface OnDataLoadFinshListener{
        void onDataLoaded();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first loaded, on the first
     * getInstance call, and JVM class initialisation makes that happen once.
     */
    private static class GoodsTypeHelperHolder {
        private final static GoodsTypeHelper INSTANCE = new GoodsTypeHelper();

        static GoodsTypeHelper getInstance() {
            return INSTANCE;
        }
    }

    public void setListener(OnDataLoadFinshListener listener){
        this.listener = listener;
    }

    /**
     * Fetches the user's goods in states normal and expired with the last stored user-goods
     * version and upserts each entry. When mGoodsId is non-zero and showDialog is true it then
     * opens the detail page for that id, but only if the catalogue table already holds it, which
     * is why loadGoodsList runs this after storing the catalogue.
     */
    public void loadUserGoods(Context appcontext, int mGoodsId, boolean showDialog){
        String dataVersion = PrefsUtil.getUserGoodsVersion(appcontext);
        final int finalMGoodsId = mGoodsId;
        final boolean isDialog = showDialog;
        CangBaoGeNetWorkManger.getInstance(appcontext).requestUserGoods(dataVersion, "normal,expired", 0, 0, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                {
                    Toast.makeText(context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Drops the response entirely, including the listener call, when
                // MMCUtil.isActivityFinished reports appcontext finished.
                if (MMCUtil.isActivityFinished(appcontext)) {
                    return;
                }
                BaseData baseData = BaseDataConvert.parse(response.body());
                if (baseData.isSuccess()) {
                    String userGoodsData = baseData.getContent();
                    try {
                        JSONObject jsonObject = new JSONObject(userGoodsData);
                        JSONArray userGoodsArray = jsonObject.optJSONArray("user_goods");
                        // A reply without a user_goods array only shows the error toast; the
                        // listener is still notified below.
                        if (userGoodsArray != null) {
                            for (int i = 0; i < userGoodsArray.length(); i++) {
                                ShengPin shengPin = new ShengPin();
                                JSONObject data = userGoodsArray.getJSONObject(i);
                                shengPin.setUser_goods_id(data.optInt("user_goods_id"));
                                shengPin.setGoods_id(data.optInt("goods_id"));
                                // optInt and optString fall back to 0 and an empty string for
                                // missing keys, so an entry with absent fields is still stored
                                // with those defaults.
                                shengPin.setExpire_time(data.optInt("expire_time"));
                                shengPin.setUser_goods_status(data.optString("user_goods_status"));
                                shengPin.setUser_wish_id(data.optInt("user_wish_id"));
                                shengPin.setGoods_wish_type(data.optString("goods_wish_type"));
                                shengPin.setWish_name(data.optString("wish_name"));
                                shengPin.setWish_birthday_str(data.optString("wish_birthday_str"));
                                shengPin.setWish_content(data.optString("wish_content"));
                                shengPin.setWish_ext_name(data.optString("wish_ext_name"));
                                shengPin.setWish_ext_birthday_str(data.optString("wish_ext_birthday_str"));
                                shengPin.setWish_ext_birthday(data.optString("wish_ext_birthday"));
                                shengPin.setWish_family_name(data.optString("wish_family_name"));
                                shengPin.setWish_status(data.optString("wish_status"));
                                shengPin.setGod_name(data.optString("god_name"));
                                shengPin.setIs_offering(data.optString("is_offering"));
                                // Upserts one row per owned item; nothing is cleared first, so
                                // items absent from this reply stay in the table.
                                CbgDbManager.getInstance(appcontext).insertOrUpdatePayInfo(shengPin);
                            }
                            if(finalMGoodsId != 0 && isDialog){
                                ShengPinBaseInfo mBaseInfo = CbgDbManager.getInstance(appcontext).getBaseInfoByGoodsId(finalMGoodsId);
                                // appcontext may be the Application, which startShengPin handles
                                // by adding FLAG_ACTIVITY_NEW_TASK.
                                if (mBaseInfo != null) IntentHelper.startShengPin(appcontext, mBaseInfo);
                            }
                        } else {
                            Toast.makeText(context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after success, a business error or a JSON failure alike, so the listener
                // cannot tell them apart.
                listener.onDataLoaded();
            }
        });
    }

    /**
     * Fetches the full goods catalogue with the stored list version; on success the base-info
     * table is cleared and refilled.
     */
    public void loadGoodsList(final Context context, final int goodsId){
        String dataVersion = PrefsUtil.getGoodsListVersion(context);
        CangBaoGeNetWorkManger.getInstance(context).requestGoodsList("", "", dataVersion, new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                // Cached replies take the same onSuccess path, so a cached reply and then a
                // network reply can each rebuild the table and notify the listener.
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                {
                    Toast.makeText(GoodsTypeHelper.this.context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Chains the user-goods request whether this one succeeded or failed, with
                // showDialog true.
                loadUserGoods(context, goodsId, true);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (MMCUtil.isActivityFinished(context)) {
                    return;
                }
                BaseData baseData = BaseDataConvert.parse(response.body());
                if (baseData.isSuccess()) {
                    try {
                        // The table is emptied before parsing, so the catalogue is replaced
                        // wholesale rather than merged.
                        CbgDbManager.getInstance(context).clearBaseInfoTable();
                        PrefsUtil.setGoodsListUpdateTime(context, System.currentTimeMillis());
                        Gson gson = getGson();
                        ShengPinBaseData shengPinBaseData = gson.fromJson(baseData.getContent(), ShengPinBaseData.class);
                        List<ShengPinBaseInfo> goodsAllList = shengPinBaseData.getGoods_list();
                        // The same content is parsed again as plain JSON only to read
                        // data_version; optInt gives 0 if it is absent.
                        JSONObject jsonObject = new JSONObject(baseData.getContent());
                        int dataVersion = jsonObject.optInt("data_version");
                        PrefsUtil.setGoodsListVersion(context, dataVersion);
                        if (goodsAllList != null) {
                            for (ShengPinBaseInfo basesInfo : goodsAllList) {
                                CbgDbManager.getInstance(context).insertOrUpdateBaseInfo(basesInfo);
                            }
                        } else {
                            // A null goods_list leaves the table empty after the clear above and
                            // shows the error toast.
                            Toast.makeText(GoodsTypeHelper.this.context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listener.onDataLoaded();
            }
        });
    }
    /**
     * Both entry points store the Application rather than the Activity, so callbacks that outlive
     * the screen hold no Activity reference.
     */
    public void updateGoodsTypes(final Activity context){
        this.context = context.getApplication();
        syncGoodsTypes(context.getApplication());
    }

    public void updateGoodsList(final Activity activity, final int goodsId){
        this.context = activity.getApplication();
        loadGoodsList(this.context, goodsId);
    }

    /**
     * 同步商品大类。
     */
    private void syncGoodsTypes(final Context context) {
        // The category version is read through the shared field while the rest of the callback
        // uses the context argument; both are the same Application when called from
        // updateGoodsTypes.
        CangBaoGeNetWorkManger.getInstance(context).requestGoodsTypes("normal", PrefsUtil.getGoodsTypeVersion(this.context), new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(GoodsTypeHelper.this.context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Unlike the other two loads, this path has no finished-context check and no
                // listener call.
                BaseData baseData = BaseDataConvert.parse(response.body());
                if (baseData.isSuccess()) {
                    // The update time is recorded before parsing, so it is written even if the
                    // JSON below fails.
                    PrefsUtil.setGoodsTypesUpdateTime(context, System.currentTimeMillis());
                    try {
                        CbgDbManager.getInstance(context).clearGoodsTypeTable();
                        JSONObject jsonObject = new JSONObject(baseData.getContent());
                        int dataVersion = jsonObject.optInt("data_version");
                        PrefsUtil.setGoodsTypeVersion(GoodsTypeHelper.this.context, dataVersion);
                        // optString returns an empty string when goods_type_list is missing, so
                        // the length check sends that case to the error toast.
                        String goods_type_list = jsonObject.optString("goods_type_list");
                        if (goods_type_list != null && goods_type_list.length()>0) {
                            JSONArray jsonArray = new JSONArray(goods_type_list);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShengPinType shengPinType = new ShengPinType();
                                JSONObject data = (JSONObject) jsonArray.get(i);
                                shengPinType.setGoodsType(data.optString("goods_type"));
                                shengPinType.setGoodsTypeName(data.optString("goods_type_name"));
                                // Each category is stored by its goods_type code and display name
                                // into the table cleared above.
                                CbgDbManager.getInstance(context).insertOrUpdateGoodsType(shengPinType);
                            }
                        } else {
                            Toast.makeText(GoodsTypeHelper.this.context, R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
