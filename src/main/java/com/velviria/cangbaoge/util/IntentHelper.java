/*
 * Builds and fires the Intents that open the detail, wish, wallpaper, area-choice, choice,
 * my-goods and pay-result screens, putting goods data into named extras the target screens read.
 * Detail launches that expect a reply use request code 50, wish launches 3 and area choice 1, so
 * the caller's onActivityResult tells them apart by these codes. The key "shengpin" carries a
 * ShengPinBaseInfo for the detail screen but a ShengPin for the wish and wallpaper screens.
 */
package com.velviria.cangbaoge.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.cangbaoge.activity.CbgAreaChoiceActivity;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.activity.CbgPayResultActivity;
import com.velviria.cangbaoge.activity.CbgShengPinActivity;
import com.velviria.cangbaoge.activity.CbgWallpaperActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.writewish.CbgWishActivity;

import java.io.Serializable;

/**
 * 页面跳转助手类。
 */
public class IntentHelper {

    public static void startShengPin(Context context, ShengPinBaseInfo baseInfo) {
        Intent intent = new Intent(context, CbgShengPinActivity.class);
        // Starting an Activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK; GoodsTypeHelper calls this with an application context after
        // loading user goods.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shengpin", baseInfo);
        context.startActivity(intent);
    }


    public static void startAreaChoice(Activity activity) {
        Intent intent = new Intent(activity, CbgAreaChoiceActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Unlike startShengPin it adds no FLAG_ACTIVITY_NEW_TASK, so it relies on being given an
     * Activity context.
     */
    public static void startMyGoods(Context context) {
        Intent intent = new Intent(context, CbgMyGoodsActivity.class);
        context.startActivity(intent);
    }

    public static void startPayResult(Activity activity, ShengPinBaseInfo shengPinBaseInfo, String payId) {
        Intent intent = new Intent(activity, CbgPayResultActivity.class);
        intent.putExtra("shengpinbaseinfo", shengPinBaseInfo);
        // payId travels under the key serviceid.
        intent.putExtra("serviceid", payId);
        activity.startActivity(intent);
    }

    public static void startShengPinForPayType(Activity activity, ShengPinBaseInfo shengPinBaseInfo, ShengPin shengPin,
                                               String payType) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", shengPinBaseInfo);
        intent.putExtra("payType", payType);
        // Any payType other than pay_new_buy takes the second branch, which reads
        // shengPin.getUser_goods_id(), so shengPin must be non-null there; pay_new_buy needs only
        // the base info.
        if ("pay_new_buy".equals(payType)) {//正常购买逻辑
            activity.startActivityForResult(intent, 50);
        }else {//请灵符购买逻辑
            // These extras match startShengPinForMyGoods, with payType added above.
            intent.putExtra("userShengpin", (Serializable) shengPin);
            intent.putExtra("isComeFromMyLingFu", true);
            intent.putExtra("myShengPinActionCmd", -2);
            intent.putExtra("myUserGoodsId", shengPin.getUser_goods_id());
            activity.startActivityForResult(intent, 50);
        }
    }

    public static void startShengPinForMyGoods(Activity activity, ShengPinBaseInfo shengPinBaseInfo, ShengPin shengPin) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", shengPinBaseInfo);
        intent.putExtra("userShengpin", (Serializable) shengPin);
        intent.putExtra("isComeFromMyLingFu", true);
        intent.putExtra("myShengPinActionCmd", -2);
        intent.putExtra("myUserGoodsId", shengPin.getUser_goods_id());
        activity.startActivityForResult(intent, 50);
    }

    public static void startShengPinForResult(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        Intent intent = new Intent(activity, CbgShengPinActivity.class);
        intent.putExtra("shengpin", shengPinBaseInfo);
        activity.startActivityForResult(intent, 50);
    }

    public static void startWish(Activity activity, ShengPin shengPin) {
        Intent intent = new Intent(activity, CbgWishActivity.class);
        // The cast selects putExtra's Serializable overload for the ShengPin.
        intent.putExtra("shengpin", (Serializable) shengPin);
        activity.startActivityForResult(intent, 3);
    }

    public static void startWishUpdate(Activity activity, ShengPin shengPin, boolean isUpdate) {
        Intent intent = new Intent(activity, CbgWishActivity.class);
        intent.putExtra("shengpin", (Serializable) shengPin);
        // startWish is the same launch without this extra, so the wish screen then sees whatever
        // default it reads for isupdate.
        intent.putExtra("isupdate", isUpdate);
        activity.startActivityForResult(intent, 3);
    }

    public static void startChoice(Activity activity) {
        Intent intent = new Intent(activity, CbgChoiceActivity.class);
        activity.startActivity(intent);
    }

    public static void startChoiceWithExtra(Activity activity,int type) {
        Intent intent = new Intent(activity, CbgChoiceActivity.class);
        // type is passed under the key ext_data_8.
        intent.putExtra("ext_data_8", type);
        activity.startActivity(intent);
    }

    public static void startWallpaper(Activity activity, ShengPinBaseInfo shengPinBaseInfo, ShengPin shengPin) {
        Intent intent = new Intent(activity, CbgWallpaperActivity.class);
        // Unlike the detail-screen launches, where shengpin holds the base info, here the base
        // info goes under shengpinbaseinfo and shengpin holds the user's item.
        intent.putExtra("shengpinbaseinfo", shengPinBaseInfo);
        intent.putExtra("shengpin", (Serializable) shengPin);
        activity.startActivity(intent);
    }
}
