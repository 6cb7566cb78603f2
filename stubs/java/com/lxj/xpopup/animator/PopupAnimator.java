// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: animates a popup's content in.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    protected View targetView;
    protected PopupAnimation popupAnimation;

    public PopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void animateShow();
}
