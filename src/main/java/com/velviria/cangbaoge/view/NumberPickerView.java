/*
 * Builds a horizontal minus, count, plus row in code and keeps the count between 1 and the
 * maximum. Both buttons and setMaxNumber route through setNumber, which clamps the value and then
 * redraws the text, so the shown number and the field never differ.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with minus and plus buttons, from 1 up to the maximum.
 */
public class NumberPickerView extends LinearLayout {

    private final TextView numText;
    private int number = 1;
    private int maxNumber = Integer.MAX_VALUE;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "-");
        numText = new TextView(context);
        numText.setGravity(Gravity.CENTER);
        numText.setMinWidth((int) (36 * getResources().getDisplayMetrics().density));
        TextView plus = button(context, "+");
        addView(minus);
        addView(numText);
        addView(plus);
        minus.setOnClickListener(v -> setNumber(number - 1));
        plus.setOnClickListener(v -> setNumber(number + 1));
        setNumber(1);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    private void setNumber(int value) {
        // With a maximum of 5, pressing plus at 5 asks for 6 and stays at 5, and pressing minus at
        // 1 asks for 0 and stays at 1.
        number = Math.max(1, Math.min(maxNumber, value));
        numText.setText(String.valueOf(number));
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = Math.max(1, maxNumber);
        // Re-clamps the current count, so lowering the maximum from 9 to 3 while at 7 shows 3.
        setNumber(number);
    }

    /**
     * Returns the count itself, not the text view.
     */
    public int getNumText() {
        return number;
    }
}
