// Stand-in for KulaKeyboard's PanelType (com.freddy.kulakeyboard; no registry serves it).
package com.freddy.kulakeyboard.library;

public enum PanelType {
    NONE, INPUT_MOTHOD, VOICE, EXPRESSION, MORE, DEFAULT
}
