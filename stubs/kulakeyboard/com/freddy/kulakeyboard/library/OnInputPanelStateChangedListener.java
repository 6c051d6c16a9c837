// Stand-in for KulaKeyboard's OnInputPanelStateChangedListener (com.freddy.kulakeyboard; no
// registry serves it).
package com.freddy.kulakeyboard.library;

public interface OnInputPanelStateChangedListener {
    void I1丨Ii1();

    void i1IL丨1l();

    void 丨LlIlILl();
}
