// Part of the XPopup stand-in (com.lxj.xpopup, served by no registry): view helpers shared by the
// ready-made popups, which build their views in code or take them from a layout the caller passes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class ImplViews {
    static final int TEXT_COLOR = 0xFF333333;
    static final int SECONDARY_TEXT_COLOR = 0xFF666666;
    static final int HINT_TEXT_COLOR = 0xFF999999;
    static final int ACCENT_COLOR = 0xFF3F7CEF;

    private ImplViews() {
    }

    static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The view with the id of that name in the app's resources, or null. */
    static View findByName(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A list row: the item layout when one is given (its tv_text or first TextView), else a text row. */
    static View listItem(ViewGroup parent, int itemLayoutId, String text, int iconId) {
        Context context = parent.getContext();
        View item;
        TextView textView;
        if (itemLayoutId != 0) {
            item = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
            View named = findByName(item, "tv_text");
            textView = named instanceof TextView ? (TextView) named : firstTextView(item);
        } else {
            textView = new TextView(context);
            textView.setTextColor(TEXT_COLOR);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12));
            item = textView;
        }
        if (textView != null) {
            textView.setText(text);
            if (iconId != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
                textView.setCompoundDrawablePadding(dp(context, 8));
            }
        }
        item.setBackgroundColor(Color.TRANSPARENT);
        return item;
    }
}
