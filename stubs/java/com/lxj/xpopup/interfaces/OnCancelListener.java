// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: called when a confirm popup's cancel button is clicked.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
