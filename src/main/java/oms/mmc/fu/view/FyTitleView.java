/*
 * Inflates the top-bar layout into itself and hands out its back and menu buttons, so screens can
 * attach their own handlers. It also sets the title text.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import oms.mmc.fu.databinding.FyLayoutTopBinding;

/**
 * The charm screens' title bar (fy_layout_top): back on the left, menu on the right, title text.
 */
public class FyTitleView extends FrameLayout {

    private final FyLayoutTopBinding binding;

    public FyTitleView(Context context) {
        this(context, null);
    }

    public FyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the bar becomes this frame's child.
        binding = FyLayoutTopBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Returns the same view as getTopLeftView.
     */
    public View getTopLeftLayout() {
        return binding.backImageButton;
    }

    public View getTopLeftView() {
        return binding.backImageButton;
    }

    public View getTopRightView() {
        return binding.menuImageButton;
    }

    public void setupTopTitleText(String title) {
        binding.titleText.setText(title);
    }
}
