/*
 * A centered XPopup dialog that shares a link to WeChat. The link is given to the constructor and
 * kept in mUrl until the share area is tapped. onClick then adds the current user's token, shares
 * the link through ShareUtil with the app name and launcher icon, and dismisses the dialog.
 */
package com.zenderio.baby.ui.grow_album.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.wxapi.ShareUtil;
import com.lxj.xpopup.core.CenterPopupView;

import me.goldze.mvvmhabit.utils.Utils;

public class ShareWechatPopupView extends CenterPopupView implements View.OnClickListener {
    String mUrl;
    public ShareWechatPopupView(@NonNull Context context,String url) {
        super(context);
        mUrl=url;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Dark styling is applied only when no item layout is bound and the popup was built with a
        // dark theme.
        if (bindItemLayoutId == 0 && popupInfo.isDarkTheme) {
            applyDarkTheme();
        }

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.layout_share).setOnClickListener(this);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_close){
            dismiss();
        }else if(v.getId()==R.id.layout_share){
            ShareUtil util=new ShareUtil();
            // The token is joined with "&", so mUrl must already carry a query string that this
            // parameter extends.
            util.shareToWechat(mUrl+"&token="+ UserCache.getInstance().getToken(), Utils.getContext().getResources().getString(R.string.app_baobei), R.mipmap.ic_launcher);
            // The dialog closes right after the share call, whatever that call does.
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.album_layout_share_wechat;
    }
}
