// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a popup whose content slides up from the bottom, at most getMaxHeight() tall.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        // A plain FrameLayout, so the content cannot be dragged down to dismiss it, unlike XPopup,
        // whose bottom popup sits in a draggable layout.
        bottomPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = BottomPopupView.this.getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(bottomPopupContainer, PopupAnimation.TranslateFromBottom);
    }
}
