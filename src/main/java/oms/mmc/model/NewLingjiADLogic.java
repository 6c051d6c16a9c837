/*
 * Fetches an ad image and shows it in a dialog, with its timestamps and last action kept in
 * SharedPreferences. A response body reaches handleAdData through the listener in
 * NewLingjiADLogic$1. For type 1, that method downloads the "img" URL into a file named by the MD5
 * of the URL, and skips the download if the file already exists. NewLingjiADLogic$3 later opens
 * ShowNewLingjiAD. When the user follows the link, or closes the dialog with the box ticked, the
 * dialog writes last_show_action.
 */
package oms.mmc.model;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import oms.mmc.R;
import oms.mmc.encryption.MD5;
import oms.mmc.util.L;
import oms.mmc.util.MMCConstants;
import oms.mmc.util.MMCUtil;

import org.json.JSONObject;

public class NewLingjiADLogic {

    private static final String pictureDir = MMCConstants.ROOT_DIR + "/picture/";
    private Context context;
    private SharedPreferences prefs;
    private boolean requesting;

    private void saveLastShowAction(String adId) {
        prefs.edit().putString("last_show_action", adId).apply();
    }

    private void saveRequestTime() {
        prefs.edit().putLong("last_request_time", System.currentTimeMillis()).apply();
    }

    private void saveShowTime() {
        prefs.edit().putLong("last_show_time", System.currentTimeMillis()).apply();
    }

    /**
     * Hashing the whole URL gives the same file name every time for the same URL. This lets the
     * exists check in handleAdData find an earlier download, while a changed URL gets a new file.
     */
    private String getPicturePath(String imageName) {
        return pictureDir + MD5.md5(imageName);
    }

    private void handleAdData(String streetTabInfo) {
        // While a download is running, any data that arrives is dropped, not queued.
        if (requesting) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(streetTabInfo);
            // A missing "type" or "img" key throws JSONException. The catch below logs it, and
            // nothing is downloaded. Any type other than 1 returns before any file is touched.
            int type = jsonObject.getInt("type");
            if (type != 1) {
                return;
            }

            String imageUrl = jsonObject.getString("img");
            final String savePath = getPicturePath(imageUrl);
            File file = new File(savePath);
            // An existing file counts as finished, so each URL is fetched only once.
            if (file.exists()) { //已经下载好
                return;
            }

            // The flag is set only after the early returns above, so those returns never leave it
            // true.
            requesting = true;
            // Creates the picture folder the first time it is needed, so the download has
            // somewhere to write.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            HttpRequest httpRequest = new HttpRequest.Builder(imageUrl)
                    .setRetryPolicy(7000, 2, 1.0f)
                    .setMethod(0)
                    .build();
            // onSuccess does nothing, because the result is the file on disk. onFinish clears
            // requesting so that a later handleAdData call can start a new download.
            MMCHttpClient.getInstance(context).download(httpRequest, file, new DefaultHttpListener<String>() {
                @Override
                public void onSuccess(String rst) {
                }

                @Override
                public void onFinish() {
                    requesting = false;
                }
            });
        } catch (Exception e) {
            L.logError(e.getMessage(), e);
        }
    }

    /**
     * These static forwarders give NewLingjiADLogic$1 and NewLingjiADLogic$3 access to this
     * instance's private context, prefs and helper methods.
     */
    static Context getContext2(NewLingjiADLogic logic) {
        return logic.context;
    }

    static SharedPreferences getPrefs(NewLingjiADLogic logic) {
        return logic.prefs;
    }

    static void recordRequestTime(NewLingjiADLogic logic) {
        logic.saveRequestTime();
    }

    static void recordShowTime(NewLingjiADLogic logic) {
        logic.saveShowTime();
    }

    static void processAdData(NewLingjiADLogic logic, String data) {
        logic.handleAdData(data);
    }

    /**
     * This is an inner class so that it can call its outer logic's saveLastShowAction. It is built
     * with logic.new, as NewLingjiADLogic$3 does.
     */
    public class ShowNewLingjiAD extends Dialog implements View.OnClickListener {

        Context context;
        CheckBox checkBox;

        public ShowNewLingjiAD(Context context, NewLingInfo info) {
            super(context, R.style.OMSMMCTRANSLUCENTDialog);
            this.context = context;
            this.info = info;
        }

        NewLingInfo info;

        @Override
        public void onClick(View v) {
            // Following the link always saves the ad id. Closing saves it only when the box is
            // ticked. So last_show_action holds the last ad that was either opened or dismissed
            // with the box ticked.
            int id = v.getId();
            if (id == R.id.btn_goNewlingji) {
                MMCUtil.openUrl(context, info.getJumpUrl());
                MobclickAgent.onEvent(context, "gotonewlingji");
                dismiss();
                saveLastShowAction(info.getAdId());
            } else if (id == R.id.btn_colse) {
                dismiss();
                // checkBox is assigned in onCreate, which is also where the button listeners are
                // set, so it is never null when a click arrives.
                if (checkBox.isChecked()) {
                    saveLastShowAction(info.getAdId());
                }
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.oms_mmc_new_lingji_ad);
            //宽度 高度
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            DisplayMetrics d = getContext().getResources().getDisplayMetrics(); //屏幕尺寸
            // For example, a 1080×1920 screen gives a 972×1440 window. The int cast drops any
            // fraction.
            layoutParams.width = (int) (d.widthPixels * 0.9);  //宽度
            layoutParams.height = (int) (d.heightPixels * 0.75);    //高度
            getWindow().setAttributes(layoutParams);

            LinearLayout linearLayout = findViewById(R.id.linearLayout_bg);
            try {
                // If the file is missing or can't be decoded, createFromPath returns null and the
                // layout keeps its own background. A null imageFile throws, and the empty catch
                // lets the dialog open without the image.
                Drawable da = Drawable.createFromPath(info.getImageFile().getAbsolutePath());
                if (da != null) {
                    linearLayout.setBackgroundDrawable(da);
                }
            } catch (Exception e) {

            }

            // Dismissing by touching outside or pressing Back does not go through onClick, so no
            // action is saved.
            this.setCanceledOnTouchOutside(true);
            this.setCancelable(true);

            checkBox = findViewById(R.id.checkBox1);
            findViewById(R.id.btn_colse).setOnClickListener(this);
            findViewById(R.id.btn_goNewlingji).setOnClickListener(this);
        }
    }
}
