// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, served by no registry).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
