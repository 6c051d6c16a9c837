/*
 * Abstract ViewGroup base for a layout of charm views; subclasses build and fill the children
 * through initViews and bindData. The methods here fan out to each child that is a
 * SingleFuEffectView and pass user info, image URLs, click handling and effect playback by child
 * position. URLs given to setupFuImages are kept and applied only once the layout is attached,
 * either at once or from onAttachedToWindow.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.module.bean.UserLabel;

public abstract class UnknowFuLayout extends ViewGroup {

    public boolean selected = false;
    public boolean hidden = false;
    FiveFuLayoutCkickListener clickListener;
    private List<String> fuImages;
    public int fuIndex = 0;
    /** Set until the package has played its effect once. */
    public boolean needPlayEffect = true;
    /** How a tap on a charm is handled; 1 opens that charm's preview. */
    public int clickMode = 0;

    public int[] fuDrawableIds = {
      R.drawable.fy_gerenfu1,
      R.drawable.fy_gerenfu2,
      R.drawable.fy_gerenfu3,
      R.drawable.fy_gerenfu4,
      R.drawable.fy_gerenfu5,

    };

    public UnknowFuLayout(Context context) {
        super(context);
    }

    public UnknowFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnknowFuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public abstract void bindData();

    public abstract void initViews();

    public void selectChild(int index) {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    private void updateFuImages() {
        // Child i gets the URL at index i. Children past the end of the list, and children that
        // are not SingleFuEffectView, keep their current image. Every child is counted, so a
        // non-charm child still uses up an index.
        if (fuImages == null || !isAttachedToWindow()) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SingleFuEffectView) {
                if (i < fuImages.size()) {
                    ((SingleFuEffectView) child).setFuImage(fuImages.get(i));
                }
            }
        }
    }

    private void dispatchClick(int index, View v) {
        clickListener.onFuClick(v, index);
    }

    public void refreshChildren() {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void clearChildren() {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void animateChildren() {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void highlightChild(int index) {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    public void resetChildren() {
        // 子类可选择实现
        for (int i = 0; i < getChildCount(); i++) {
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies URLs that setupFuImages stored while the layout was detached.
        updateFuImages();
    }

    public void setAmuletUserInfo(AmuletDetailUserInfoBean userInfo) {
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SingleFuEffectView) {
                ((SingleFuEffectView) child).setUserInfo(userInfo, true);
            }
        }
    }

    public void setFuLayoutCkickListener(FiveFuLayoutCkickListener l) {
        clickListener = l;
        // Only children present now get a click handler, and each one passes back its own child
        // position, captured per loop pass. Children added later get none unless this is called
        // again.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SingleFuEffectView) {
                final int index = i;
                child.setOnClickListener(view -> dispatchClick(index, view));
            }
        }
    }

    public void setUserLabel(UserLabel userLabel) {
        for (int i = 0; i < getChildCount(); i++) {
            // 子类可选择实现
        }
    }

    /**
     * This overload takes a boolean. false gives INVISIBLE, so the layout keeps its space and is
     * not GONE.
     */
    public void setVisibility(boolean visible) {
        this.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** Fades the charms in. */
    public void showFuAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            // All children, including ones that are not charm views, fade from alpha 0 to 1 over
            // 600 ms at the same time.
            ObjectAnimator.ofFloat(getChildAt(i), "alpha", 0f, 1f).setDuration(600).start();
        }
    }

    /** Plays each charm's effect. */
    public void playEffectAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SingleFuEffectView) {
                ((SingleFuEffectView) child).playEffectAnimation();
            }
        }
    }

    public interface FiveFuLayoutCkickListener {
        void onFuClick(View v, int index);
    }

    /**
     * The list itself is held, so changes made to it before attach show when it is applied.
     */
    public void setupFuImages(List<String> urls) {
        this.fuImages = urls;
        if (!isAttachedToWindow()) return;
        updateFuImages();
    }

}
