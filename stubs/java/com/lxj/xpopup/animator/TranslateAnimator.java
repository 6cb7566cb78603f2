// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: slides a popup's content in from an edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    public TranslateAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void animateShow() {
        if (popupAnimation == PopupAnimation.TranslateFromBottom && targetView != null) {
            targetView.setTranslationY(targetView.getResources().getDisplayMetrics().heightPixels);
            targetView.animate().translationY(0).setDuration(250).start();
        }
    }
}
