/*
 * Shows a clipboard-triggered image in a dialog: the image is downloaded and set as the dialog's
 * only view, and a tap runs the given action through ActionDealWith with the app's message
 * handler, then closes the dialog.
 */
package com.talvavan.basesdkplug.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.talvavan.basesdkplug.SdkPlugin;
import com.velviria.core.action.messagehandle.ActionDealWith;

import mmc.image.LoadImageCallback;
import mmc.image.MMCImageLoader;

import oms.mmc.util.MMCUtil;

public class ClipboardUtil {

    static void handleClipboard(Activity activity, String imageUrl, String action, String actionContent) {
        loadClipboardImage(activity, imageUrl, action, actionContent);

    }

    /**
     * 下载图片
     */
    private static void loadClipboardImage(Activity activity, String imageUrl, String action, String actionContent) {
        MMCImageLoader.getInstance().loadImage(activity, imageUrl, new LoadImageCallback() {
            // A failed download shows nothing and leaves the clipboard as it is.
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(final Bitmap bitmap) {
                // The download finishes later, so the activity may have finished meanwhile; no
                // dialog is shown on it then.
                if (MMCUtil.isActivityFinished(activity)) {
                    return;
                }
                final Dialog dialog = new Dialog(activity);
                ImageView imageView = new ImageView(activity);
                imageView.setImageBitmap(bitmap);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 跳转页面
                        ActionDealWith actionDealWith = new ActionDealWith();
                        // The handler is read from SdkPlugin at tap time, not when the dialog is
                        // built.
                        actionDealWith.setMessageHandler(SdkPlugin.getInstance().appConfig.getMessageHandler());
                        actionDealWith.handleAction(activity, action, actionContent);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(imageView);
                dialog.show();

                // 清空剪切板
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Runs right after the dialog is shown, whether or not it is ever tapped,
                // replacing the clip with empty plain text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }


        });
    }
}
