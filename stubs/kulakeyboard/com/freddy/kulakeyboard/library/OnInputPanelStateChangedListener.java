// Stand-in for KulaKeyboard's OnInputPanelStateChangedListener (com.freddy.kulakeyboard; no
// registry serves it).
package com.freddy.kulakeyboard.library;

public interface OnInputPanelStateChangedListener {
    void onShowMorePanel();

    void onShowVoicePanel();

    void onShowInputMethodPanel();
}
