// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a list popup placed next to the view given to Builder.atView,
// below it, or above it when it is in the lower half of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachListPopupView extends CenterListPopupView {
    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onShow() {
        super.onShow();
        View atView = popupInfo.atView, host = (View) getParent();
        if (atView == null || host == null) return;
        int[] at = new int[2], origin = new int[2];
        atView.getLocationOnScreen(at);
        host.getLocationOnScreen(origin);
        int x = at[0] - origin[0], y = at[1] - origin[1];
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boolean below = y + atView.getHeight() / 2 < host.getHeight() / 2;
        boolean left = x + atView.getWidth() / 2 < host.getWidth() / 2;
        lp.gravity = (below ? Gravity.TOP : Gravity.BOTTOM) | (left ? Gravity.LEFT : Gravity.RIGHT);
        if (below) lp.topMargin = y + atView.getHeight(); else lp.bottomMargin = host.getHeight() - y;
        if (left) lp.leftMargin = x; else lp.rightMargin = host.getWidth() - x - atView.getWidth();
        centerPopupContainer.setLayoutParams(lp);
    }
}
