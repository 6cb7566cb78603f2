// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: XPopup.Builder, which makes the popups and gives them its options.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** true: the popup and its shadow also cover the status bar. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context);
            view.setTitleContent(title, content).setButtonTexts(cancelBtnText, confirmBtnText).setListener(confirmListener, cancelListener);
            view.isHideCancel = isHideCancel;
            // None of the as* methods here records a popup type in the shared options, unlike the
            // library, which marks each kind (this one as centred).
            view.popupInfo = popupInfo;
            return view;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCenterList(title, data, null, -1, selectListener);
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener selectListener) {
            CenterListPopupView view = new CenterListPopupView(context).setStringData(title, data, iconIds)
                    .setCheckedPosition(checkedPosition).setOnSelectListener(selectListener);
            view.popupInfo = popupInfo;
            return view;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView view = new AttachListPopupView(context);
            view.setStringData(null, data, iconIds).setOnSelectListener(selectListener);
            view.popupInfo = popupInfo;
            return view;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView view = new ImageViewerPopupView(context).setSrcView(srcView, currentPosition)
                    .setImageUrls(urls).setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader);
            view.popupInfo = popupInfo;
            return view;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // The library's asCustom also sets the popup type from the view's class; here only the
            // collected options are handed over.
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
