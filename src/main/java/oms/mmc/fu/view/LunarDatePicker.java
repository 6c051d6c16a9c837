/*
 * Adds nothing to the library picker it extends. Both constructors only call through, so all
 * behaviour comes from the superclass.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The charm screens' lunar/solar date picker (fy_layout_fu_dialog_datepicker).
 */
public class LunarDatePicker extends oms.mmc.widget.LunarDatePicker {

    public LunarDatePicker(Context context) {
        super(context);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
