// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, served by no registry). A full-size
// FrameLayout with a dimmed background and one content container; show() puts it into a
// full-screen dialog window (or the activity's decor view in view mode) and runs the hooks the
// project overrides: addInnerContent() adds the content, initPopupContent() and onCreate() run
// once after that, beforeShow() before every show, onShow() after the show animation, onDismiss()
// after it is dismissed.
// showPopup(), showSelf(), showNow() and onAddContent() are one overridable "show yourself" hook
// under four names (see selfShow); show() goes there while the popup has no builder settings.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_ALPHA = 0x7F;

    /** The settings from XPopup.Builder; null until the popup is handed to a builder or shown. */
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The window the popup is shown in; null when it is not shown or shown in view mode. */
    public Dialog dialog;

    private boolean created;
    private int selfShowEntry = -1;
    private Runnable onDismissListener;
    private OnBackPressedCallback backCallback;
    private final ColorDrawable shadowBg = new ColorDrawable(Color.BLACK);

    public BasePopupView(Context context) {
        super(context);
        shadowBg.setAlpha(0);
        setBackground(shadowBg);
    }

    public void showPopup() {
        selfShow(0);
    }

    public void showSelf() {
        selfShow(1);
    }

    public void showNow() {
        selfShow(2);
    }

    public void onAddContent() {
        selfShow(3);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            showPopup();
        } else {
            doShow();
        }
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        runAnimations(false, this::afterDismiss);
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Showing;
    }

    public void setOnDismissListener(Runnable listener) {
        this.onDismissListener = listener;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the content view to the popup's container. */
    protected void addInnerContent() {
    }

    /** Runs once, right after the content was added. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** Runs before every show. */
    protected void beforeShow() {
    }

    protected void onShow() {
    }

    /** Runs after the popup was dismissed. */
    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return popupInfo != null ? popupInfo.maxWidth : 0;
    }

    protected int getMaxHeight() {
        return popupInfo != null ? popupInfo.maxHeight : 0;
    }

    protected int getPopupWidth() {
        return popupInfo != null ? popupInfo.popupWidth : 0;
    }

    public int getAnimationDuration() {
        return 250;
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Whether the dimmed background is drawn behind the content. */
    protected boolean usesShadow() {
        return true;
    }

    /** Shows or hides the content; end runs when the animation is over. */
    protected void animateContent(View content, boolean show, Runnable end) {
        PopupAnimation animation = popupInfo != null ? popupInfo.popupAnimation : null;
        float fromX = 0.85f;
        float fromY = 0.85f;
        content.setPivotX(content.getWidth() / 2f);
        content.setPivotY(content.getHeight() / 2f);
        if (animation == PopupAnimation.ScaleAlphaFromRightBottom) {
            content.setPivotX(content.getWidth());
            content.setPivotY(content.getHeight());
            fromX = 0f;
            fromY = 0f;
        } else if (animation == PopupAnimation.ScrollAlphaFromTop) {
            content.setPivotY(0f);
            fromX = 1f;
            fromY = 0f;
        }
        if (show) {
            content.setAlpha(0f);
            content.setScaleX(fromX);
            content.setScaleY(fromY);
        }
        content.animate().alpha(show ? 1f : 0f).scaleX(show ? 1f : fromX).scaleY(show ? 1f : fromY)
                .setDuration(getAnimationDuration()).withEndAction(end).start();
    }

    protected boolean isInPopupContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null) return false;
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupStatus == PopupStatus.Showing
                && popupInfo != null && popupInfo.dismissOnTouchOutside && !isInPopupContent(event)) {
            dismiss();
        }
        return true;
    }

    /**
     * The four show-yourself methods are one hook under four names: whichever one is called, the
     * base versions pass the call round the others, so a subclass override of any of them runs.
     * Once the call is back where it started the popup is shown with the settings it has.
     */
    private void selfShow(int from) {
        boolean entry = selfShowEntry == -1;
        if (entry) selfShowEntry = from;
        try {
            int next = (from + 1) % 4;
            if (next == selfShowEntry) {
                if (popupInfo == null) popupInfo = new PopupInfo();
                doShow();
            } else if (next == 0) {
                showPopup();
            } else if (next == 1) {
                showSelf();
            } else if (next == 2) {
                showNow();
            } else {
                onAddContent();
            }
        } finally {
            if (entry) selfShowEntry = -1;
        }
    }

    private void doShow() {
        if (popupStatus != PopupStatus.Dismiss) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            onCreate();
        }
        applyPopupInfo();
        beforeShow();
        popupStatus = PopupStatus.Showing;
        attachToHost(activity);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                if (popupStatus == PopupStatus.Showing) {
                    runAnimations(true, BasePopupView.this::afterShow);
                }
                return true;
            }
        });
    }

    private void afterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        onShow();
        if (popupInfo != null && popupInfo.autoFocusEditText) {
            EditText editText = findEditText(getPopupContentView());
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
    }

    private void afterDismiss() {
        if (popupStatus != PopupStatus.Dismissing) return;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (onDismissListener != null) onDismissListener.run();
    }

    private void applyPopupInfo() {
        View content = getPopupContentView();
        if (content instanceof PopupContainer) {
            ((PopupContainer) content).maxWidth = getMaxWidth();
            ((PopupContainer) content).maxHeight = getMaxHeight();
            int width = getPopupWidth();
            if (width > 0) {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                params.width = width;
                content.setLayoutParams(params);
            }
        }
        shadowBg.setAlpha(0);
    }

    private void runAnimations(boolean show, Runnable end) {
        if (usesShadow() && popupInfo != null && popupInfo.hasShadowBg) {
            ValueAnimator animator = ValueAnimator.ofInt(shadowBg.getAlpha(), show ? SHADOW_ALPHA : 0);
            animator.addUpdateListener(a -> shadowBg.setAlpha((Integer) a.getAnimatedValue()));
            animator.setDuration(getAnimationDuration());
            animator.start();
        }
        View content = getPopupContentView();
        if (content == null) {
            end.run();
        } else {
            animateContent(content, show, end);
        }
    }

    private void attachToHost(Activity activity) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (popupInfo.isViewMode) {
            setFitsSystemWindows(true);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackKey();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
            return;
        }
        setFitsSystemWindows(false);
        // A dialog window has no lifecycle owners of its own; Compose content looks them up here.
        if (activity instanceof LifecycleOwner) ViewTreeLifecycleOwner.set(this, (LifecycleOwner) activity);
        if (activity instanceof ViewModelStoreOwner) ViewTreeViewModelStoreOwner.set(this, (ViewModelStoreOwner) activity);
        if (activity instanceof SavedStateRegistryOwner) ViewTreeSavedStateRegistryOwner.set(this, (SavedStateRegistryOwner) activity);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                onBackKey();
            }
        };
        dialog.setContentView(this, params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setWindowAnimations(0);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        dialog.show();
    }

    private void onBackKey() {
        if (popupInfo != null && popupInfo.dismissOnBackPressed) dismiss();
    }

    private static EditText findEditText(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return null;
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
