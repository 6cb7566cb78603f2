// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a popup's life-cycle callbacks (the no-argument 2.0.x form).
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** Returns true when it handled the back key itself (the popup then stays). */
    boolean onBackPressed();
}
