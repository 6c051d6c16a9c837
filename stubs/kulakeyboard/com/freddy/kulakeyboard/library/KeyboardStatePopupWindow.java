// Stand-in for KulaKeyboard's KeyboardStatePopupWindow (com.freddy.kulakeyboard; no registry
// serves it): an invisible, zero-width, full-height popup over the anchor whose window resizes with
// the soft keyboard; the height it loses is the keyboard's, reported on each change.
package com.freddy.kulakeyboard.library;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class KeyboardStatePopupWindow extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Rect visibleFrame = new Rect();
    private int maxVisibleBottom;
    private int keyboardHeight;
    private OnKeyboardStateListener listener;

    public KeyboardStatePopupWindow(Context context, final View anchorView) {
        super(context);
        View contentView = new View(context);
        setContentView(contentView);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                if (!isShowing() && anchorView.getWindowToken() != null) {
                    showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    /** Sets the listener told when the keyboard shows (with its height) and hides. */
    public void setOnKeyboardStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        getContentView().getWindowVisibleDisplayFrame(visibleFrame);
        if (visibleFrame.bottom > maxVisibleBottom) {
            maxVisibleBottom = visibleFrame.bottom;
        }
        int height = maxVisibleBottom - visibleFrame.bottom;
        if (height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        if (listener == null) {
            return;
        }
        if (height > 0) {
            listener.onOpened(height);
        } else {
            listener.onClosed();
        }
    }

    @Override
    public void dismiss() {
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.dismiss();
    }

    public interface OnKeyboardStateListener {
        /** The keyboard is shown, taking keyboardHeight pixels. */
        void onOpened(int keyboardHeight);

        /** The keyboard is hidden. */
        void onClosed();
    }
}
