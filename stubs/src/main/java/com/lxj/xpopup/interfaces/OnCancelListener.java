// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener: the cancel button of a popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
