// Stand-in for KulaKeyboard's IInputPanel (com.freddy.kulakeyboard; no registry serves it): the
// input bar, told when the soft keyboard shows and hides.
package com.freddy.kulakeyboard.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public interface IInputPanel extends IPanel {
    /** The soft keyboard was shown. */
    void onSoftKeyboardOpened();

    /** The soft keyboard was hidden. */
    void onSoftKeyboardClosed();

    void setOnInputStateChangedListener(OnInputPanelStateChangedListener listener);

    /** Called with (panelType, lastPanelType, from, to) when the bar switches panels. */
    void setOnLayoutAnimatorHandleListener(Function4<PanelType, PanelType, Float, Float, Unit> listener);
}
