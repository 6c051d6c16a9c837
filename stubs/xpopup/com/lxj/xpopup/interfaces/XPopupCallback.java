// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup, served by no registry). The project only
// holds it as a field type (BCConfig.popupCallback), so it declares no members.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
}
