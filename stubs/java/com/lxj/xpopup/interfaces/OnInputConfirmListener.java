// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: called with the text an input popup's user confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
