/*
 * A centered XPopup dialog that offers two ways to add to the growth album: choosing an existing
 * dynamic or publishing a new one. initPopupContent routes the close icon and both options to the
 * single onClick handler. The close icon dismisses the dialog, while each option starts an
 * activity and leaves the dialog open.
 */
package com.zenderio.baby.ui.grow_album.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.SelSchoolDynamicListActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class CustAlbumAddPopupView extends CenterPopupView implements View.OnClickListener {
    public CustAlbumAddPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Dark styling is applied only when no item layout is bound and the popup was built with a
        // dark theme.
        if (bindItemLayoutId == 0 && popupInfo.isDarkTheme) {
            applyDarkTheme();
        }

        // These ids are looked up in album_layout_add_chooser from getImplLayoutId, so that layout
        // must contain all three or the call throws a NullPointerException.
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_select_dynamic).setOnClickListener(this);
        findViewById(R.id.tv_add_dynamic).setOnClickListener(this);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_close){
            dismiss();
        }else if(v.getId()==R.id.tv_add_dynamic){
            // The publish screen's extras are built with the fixed arguments 5, 0 and an empty
            // string and passed straight to start.
            Bundle bundle = PubDynamicActivity.gePubGrowDataBundle(5, 0, "");
            PubDynamicActivity.start(getContext(), bundle);
        }else if(v.getId()==R.id.tv_select_dynamic){
            SelSchoolDynamicListActivity.start(getContext(),null);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.album_layout_add_chooser;
    }
}
