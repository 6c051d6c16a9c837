/*
 * Panel modes that animatePanels switches on; a null type is mapped to NONE.
 */
package com.velviria.chatroom.util.keyboard

enum class PanelType {
    INPUT_MOTHOD,
    VOICE,
    EXPRESSION,
    MORE,
    SHORTCUT,
    NONE
}
