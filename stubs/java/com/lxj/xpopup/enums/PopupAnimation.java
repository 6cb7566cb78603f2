// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: how a popup's content enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, TranslateFromBottom
}
