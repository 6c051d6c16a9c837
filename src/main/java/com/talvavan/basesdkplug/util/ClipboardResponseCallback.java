/*
 * Parses the clipboard lookup response and, when it yields a non-empty image URL, action and
 * action content, hands them to ClipboardUtil to show the image dialog.
 */
package com.talvavan.basesdkplug.util;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import oms.mmc.util.MMCUtil;

import org.json.JSONObject;

/**
 * 剪切板数据请求回调
 */
class ClipboardResponseCallback extends StringCallback {
    Activity activity;

    @Override
    public void onSuccess(Response<String> response) {
        // Skips all work if the activity the dialog would attach to has finished.
        if (MMCUtil.isActivityFinished(activity)) {
            return;
        }
        try {
            // data, password and action are JSON text nested as strings and each is parsed again,
            // e.g. code 0 with data whose password holds image and whose action holds action and
            // actioncontent; a missing key or bad JSON lands in the catch, which only prints the
            // trace.
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.getInt("code");
            if (code == 0) {
                String dataStr = jsonObject.getString("data");
                JSONObject data = new JSONObject(dataStr);

                JSONObject passwordObj = new JSONObject(data.getString("password"));
                JSONObject actionObj = new JSONObject(data.getString("action"));
                String imageUrl = passwordObj.getString("image");
                String action = actionObj.getString("action");
                String actionContent = actionObj.getString("actioncontent");
                if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(action) && !TextUtils.isEmpty(actionContent)) {
                    ClipboardUtil.handleClipboard(activity, imageUrl, action, actionContent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
