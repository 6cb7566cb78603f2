// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: called when a confirm popup's confirm button is clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
