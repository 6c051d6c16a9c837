/*
 * Shows a non-cancelable loading dialog whose image spins continuously while it is visible, with
 * an optional text message. Construction inflates the layout, binds the image and message views
 * and prepares the animator. show starts the rotation and dismiss cancels it, so the animation
 * runs only between those two calls.
 */
package com.wz.platform.pay.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wz.platform.archive.R;

import oms.mmc.util.MMCUtil;

public class LuoPanLoadDialog extends Dialog {

    private ObjectAnimator rotateAnimator;
    private TextView messageView;
    private Context context;

    public LuoPanLoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initLayout();
    }

    public LuoPanLoadDialog(Context context) {
        this(context, R.style.archive_settlement_loading_dialog);
        this.context = context;
    }

    private void initAnimator(ImageView imageView) {
        // One full turn every 1500 ms. The identity interpolator below keeps the speed constant,
        // so repeats join without slowing at the 360-to-0 seam.
        rotateAnimator = ObjectAnimator.ofFloat(imageView, "Rotation", 0f, 360).setDuration(1500);
        rotateAnimator.setInterpolator(new Interpolator() {

            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    private void initViews(View view) {
        ImageView loading = view.findViewById(R.id.fslp_loading);
        messageView = view.findViewById(R.id.fslp_tv_load);
        initAnimator(loading);
    }

    protected void initLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.fs_layout_load, null);
        initViews(view);
        setContentView(view, params);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        rotateAnimator.cancel();
    }

    /**
     * messageView is bound during construction, so this may be called before show.
     */
    public void setMessage(String s) {
        messageView.setText(s);
    }

    @Override
    public void show() {
        // When MMCUtil.isActivityFinishing reports true for the dialog's context, neither the
        // dialog nor the animator is started.
        if (!MMCUtil.isActivityFinishing(getContext())) {
            super.show();
            rotateAnimator.start();
        }
    }
}
