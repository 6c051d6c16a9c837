package com.wz.platform.huangli.dialog;

import android.view.View;

// Closes the popup and notifies it when clicked.
class AlcBasePopWindown$1 implements View.OnClickListener {
    AlcBasePopWindown popWindow;

    @Override
    public void onClick(View v) {
        // Dismiss runs first, so onDismiss sees the popup already closed.
        popWindow.dismiss();
        popWindow.onDismiss();
    }
}
