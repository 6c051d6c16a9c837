/*
 * Builds the pop-up in code from one LaunchData: its image, read only from ImageCache, above a
 * white close label on a transparent window. Both taps dismiss the dialog. An image tap first
 * reports onClick and runs the entry's action through ActionDealWith, while the close label only
 * reports onClose. Each callback receives clickCount.
 */
package com.velviria.core.share.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.core.action.messagehandle.ActionDealWith;
import com.velviria.core.launch.R;
import com.velviria.core.share.MMCLaunchImageTools;
import com.velviria.core.share.model.ImageCache;
import com.velviria.core.share.model.LaunchData;

/**
 * The pop-up ad: its image (a tap runs its action) and a close button.
 */
public class LaunchDialog extends Dialog {

    private final Activity activity;
    private final LaunchData data;
    /**
     * Starts at 0 and grows by one per image tap, so onShow sees 0 and the first onClick sees 1.
     */
    private int clickCount;

    public LaunchDialog(Activity activity, LaunchData data) {
        super(activity);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background leaves only the image and the close label visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageView = new ImageView(getContext());
        // Lets the view resize to the bitmap's aspect ratio instead of keeping its own bounds.
        imageView.setAdjustViewBounds(true);
        Bitmap bitmap = new ImageCache(getContext()).loadBitmap(data.imgUrl);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        root.addView(imageView);
        TextView close = new TextView(getContext());
        close.setText(R.string.launch_close);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        // Twelve density-independent pixels converted to pixels, for example 36 px at density 3.0.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        root.addView(close);
        setContentView(root);

        MMCLaunchImageTools.OnDialogCallback callback = MMCLaunchImageTools.getInstance().getDialogCallback();
        if (callback != null) {
            callback.onShow(clickCount, data);
        }
        imageView.setOnClickListener(v -> {
            clickCount++;
            if (callback != null) {
                callback.onClick(clickCount, data);
            }
            ActionDealWith dealWith = new ActionDealWith();
            dealWith.setMessageHandler(MMCLaunchImageTools.getInstance().getMessageHandler());
            // The action runs with the host activity rather than the dialog's context.
            dealWith.handleAction(activity, String.valueOf(data.action), data.actionContent);
            dismiss();
        });
        close.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClose(clickCount, data);
            }
            dismiss();
        });
    }
}
