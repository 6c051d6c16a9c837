// Stand-in for KulaKeyboard's IPanel (com.freddy.kulakeyboard; no registry serves it): a panel
// below the input bar.
package com.freddy.kulakeyboard.library;

public interface IPanel {
    void reset();

    int getPanelHeight();
}
