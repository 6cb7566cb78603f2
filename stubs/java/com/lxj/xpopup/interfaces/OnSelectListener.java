// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: called with the list item a list popup's user picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
