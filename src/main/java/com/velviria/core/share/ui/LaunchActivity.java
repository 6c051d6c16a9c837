/*
 * Shows a launch image read only from ImageCache, under a skip label that counts down once a
 * second on the main thread. Tapping the image reports onClick, runs the intent's action through
 * ActionDealWith with the app's message handler, then closes. Tapping skip, or the countdown
 * reaching zero, also closes. The closed flag guards close, so the close callback and completion
 * notice fire once.
 */
package com.velviria.core.share.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.core.action.messagehandle.ActionDealWith;
import com.velviria.core.launch.R;
import com.velviria.core.share.MMCLaunchImageTools;
import com.velviria.core.share.model.ImageCache;

/**
 * The full-screen launch image for show_time seconds, with a skip button; a tap runs its action.
 */
public class LaunchActivity extends Activity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    private TextView skipView;
    /**
     * Set by the first close, so later taps or a pending tick do nothing.
     */
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = new ImageCache(this).loadBitmap(getIntent().getStringExtra("img_url"));
        // An image missing from the cache leaves the view empty rather than failing.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        root.addView(imageView);
        skipView = new TextView(this);
        // Twelve density-independent pixels converted to pixels; at density 2.0 that is 24 px of
        // padding and a 72 px top margin.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        skipView.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.topMargin = pad * 3;
        root.addView(skipView, lp);
        setContentView(root);

        MMCLaunchImageTools.OnLaunchCallback callback = MMCLaunchImageTools.getInstance().getLaunchCallback();
        if (callback != null) {
            callback.onShow(1);
        }
        imageView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(1);
            }
            ActionDealWith dealWith = new ActionDealWith();
            dealWith.setMessageHandler(MMCLaunchImageTools.getInstance().getMessageHandler());
            // The action type arrives as an int extra and is passed as text; an intent without it
            // sends "0".
            dealWith.handleAction(this, String.valueOf(getIntent().getIntExtra("action", 0)),
                    getIntent().getStringExtra("actioncontent"));
            close();
        });
        skipView.setOnClickListener(v -> close());
        // At least one second: a show_time of 0 or less still shows 1, and a missing extra counts
        // from 3.
        secondsLeft = Math.max(1, getIntent().getIntExtra("show_time", 3));
        tick();
    }

    private void tick() {
        if (closed) {
            return;
        }
        // With show_time 3 the label shows 3, 2 and 1 at zero, one and two seconds, and the
        // activity closes at three.
        if (secondsLeft <= 0) {
            close();
            return;
        }
        skipView.setText(getString(R.string.launch_skip, secondsLeft));
        secondsLeft--;
        handler.postDelayed(this::tick, 1000);
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Cancels the pending tick so it can't run after finish.
        handler.removeCallbacksAndMessages(null);
        MMCLaunchImageTools.OnLaunchCallback callback = MMCLaunchImageTools.getInstance().getLaunchCallback();
        if (callback != null) {
            callback.onClose(1);
        }
        MMCLaunchImageTools.getInstance().notifyComplete(false);
        finish();
    }
}
