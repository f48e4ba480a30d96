// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener: confirm of an input popup, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
