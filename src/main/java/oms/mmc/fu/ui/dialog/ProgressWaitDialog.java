/*
 * A wrapper around a plain Dialog showing a loading image that spins continuously while the dialog
 * is visible. The constructor inflates the layout and prepares a linear, endlessly repeating
 * rotation. show starts the animation and then the dialog, and dismiss cancels the animation and
 * then dismisses the dialog. If it is built with an Activity that is already finishing, neither
 * object is created, and both methods do nothing.
 */
package oms.mmc.fu.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import oms.mmc.fu.R;
import oms.mmc.util.L;

/**
 * 等待弹窗
 *
 *
 */
public class ProgressWaitDialog {

    Dialog dialog;

    public ProgressWaitDialog(Context context) {
        // Returning early leaves dialog and rotateAnimator null, which the null checks in show and
        // dismiss rely on.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(rootView);

        ImageView loadingView = rootView.findViewById(R.id.loading_circle_iv);
        setupRotation(loadingView);
    }

    private ObjectAnimator rotateAnimator;

    private void setupRotation(ImageView loadingView) {
        // One full turn, 0 to 360 degrees, takes 1500 ms on the view's rotation property.
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "Rotation", 0, 360).setDuration(1500);
        // An identity interpolator gives a constant spin speed instead of easing at each end.
        rotateAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Exceptions are caught and logged so that dismissing after the window is gone does not crash
     * the caller.
     */
    public void dismiss() {
        try {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            L.e("errorLog", e.getLocalizedMessage());
        }
    }

    public void show() {
        try {
            if (rotateAnimator != null) {
                rotateAnimator.start();
            }
            // The isShowing check prevents a repeated show call from showing the dialog twice,
            // though the animator still restarts.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
