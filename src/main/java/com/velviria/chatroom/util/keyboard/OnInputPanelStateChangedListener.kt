/*
 * Callbacks the input panel uses to ask the helper to show or hide panels.
 */
package com.velviria.chatroom.util.keyboard

interface OnInputPanelStateChangedListener {
    fun onShortcutPanelShown()
    fun onMorePanelShown()
    fun onPanelsHidden()
    fun onAllPanelsHidden()
}
