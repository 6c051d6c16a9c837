// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, served by no registry): a centred card
// with a title, a message and cancel / confirm buttons. Its views exist from construction: built
// in code, or taken from the layout passed in (ids tv_title, tv_content, tv_cancel, tv_confirm).
// Either button closes the popup and then calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public TextView titleTextView;
    public TextView contentTextView;
    public TextView cancelTextView;
    public TextView confirmTextView;

    private final View contentRoot;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        View custom = bindLayoutId != 0
                ? LayoutInflater.from(context).inflate(bindLayoutId, centerPopupContainer, false) : null;
        if (custom != null && bindViews(custom)) {
            contentRoot = custom;
        } else {
            contentRoot = buildViews(context);
        }
        // In this stub both buttons dismiss first and then call their listener, whereas XPopup
        // calls the listener before it dismisses.
        cancelTextView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        confirmTextView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
    }

    /** Sets the title and message; an empty one is hidden. The hint is not shown by this popup. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        titleTextView.setText(title);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        contentTextView.setText(content);
        contentTextView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmTextView.setText(text);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelTextView.setText(text);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /** Gives the texts the light theme colours. */
    public void applyLightTheme() {
        titleTextView.setTextColor(ImplViews.TEXT_COLOR);
        contentTextView.setTextColor(ImplViews.SECONDARY_TEXT_COLOR);
        cancelTextView.setTextColor(ImplViews.HINT_TEXT_COLOR);
        confirmTextView.setTextColor(ImplViews.ACCENT_COLOR);
    }

    @Override
    protected int getPopupWidth() {
        int width = super.getPopupWidth();
        return width > 0 ? width : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void addInnerContent() {
        if (contentRoot.getLayoutParams() == null) {
            contentRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        contentView = contentRoot;
        centerPopupContainer.addView(contentRoot);
    }

    private boolean bindViews(View root) {
        View title = ImplViews.findByName(root, "tv_title");
        View content = ImplViews.findByName(root, "tv_content");
        View cancel = ImplViews.findByName(root, "tv_cancel");
        View confirm = ImplViews.findByName(root, "tv_confirm");
        if (!(title instanceof TextView) || !(content instanceof TextView)
                || !(cancel instanceof TextView) || !(confirm instanceof TextView)) {
            return false;
        }
        titleTextView = (TextView) title;
        contentTextView = (TextView) content;
        cancelTextView = (TextView) cancel;
        confirmTextView = (TextView) confirm;
        return true;
    }

    private View buildViews(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ImplViews.dp(context, 10));
        card.setBackground(background);
        int side = ImplViews.dp(context, 20);

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setPadding(side, side, side, 0);
        card.addView(titleTextView);

        contentTextView = new TextView(context);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTextView.setGravity(Gravity.CENTER);
        contentTextView.setPadding(side, ImplViews.dp(context, 12), side, side);
        card.addView(contentTextView);

        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        card.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTextView = button(context, context.getText(android.R.string.cancel));
        confirmTextView = button(context, context.getText(android.R.string.ok));
        buttons.addView(cancelTextView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        buttons.addView(confirmTextView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        card.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ImplViews.dp(context, 48)));
        applyLightTheme();
        return card;
    }

    private static TextView button(Context context, CharSequence text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}
