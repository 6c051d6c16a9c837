/*
 * A dialog showing the guide layout, whose close button, when shown, dismisses it.
 */
package com.talvavan.mingdeng.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.talvavan.mingdeng.R;

/**
 * The explanation of the lamp hall; closed only by its own button.
 */
public class GuideDialog extends Dialog {

    private final boolean showClose;

    public GuideDialog(Context context, int page, boolean showClose) {
        super(context);
        this.showClose = showClose;
        // create() runs onCreate at once, so showClose must be assigned before it, and the layout
        // is ready before show.
        create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_dialog_guide);
        findViewById(R.id.mdGuideClose).setOnClickListener(v -> dismiss());
        // When false the button is removed from layout, not just hidden.
        findViewById(R.id.mdGuideClose).setVisibility(showClose ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
