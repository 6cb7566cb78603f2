// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a popup shown over the activity, added full-screen to its content
// (or decor) view; a touch outside its content or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created, showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Any tap outside the content dismisses the popup in this stub; XPopup first checks the
        // popup's dismiss-on-touch-outside setting.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's content; subclasses inflate getImplLayoutId() here. */
    protected void initPopupContent() {
    }

    protected void applyDarkTheme() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) { // as XPopup, which adds the popup in a task posted to the UI thread
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            initPopupContent();
            if (getPopupContentView() != null) getPopupContentView().setClickable(true);
            onCreate();
            if (callback != null) callback.onCreated();
        }
        if (callback != null) callback.beforeShow();
        Activity activity = activityOf(getContext());
        ViewGroup host = popupInfo.hasStatusBarShadow ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        setBackgroundColor(popupInfo.hasShadowBg != null && popupInfo.hasShadowBg ? 0x7F000000 : 0);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) animator.animateShow();
        onShow();
        if (callback != null) callback.onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        // This stub removes the view at once; XPopup first plays the popup's exit animation and
        // removes the view only after it ends.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This stub always handles the back key; XPopup dismisses only when the popup's
        // dismiss-on-back-pressed setting allows it.
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed())) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
