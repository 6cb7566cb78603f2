// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: the options an XPopup.Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean isDarkTheme;
    public XPopupCallback xPopupCallback;
}
