/*
 * Full-screen popup that offers publish choices over an optional background image. onCreate binds
 * the views inside centerPopupContainer and, when a bitmap was passed, uses it as layout_1's
 * background. Each bound click may open PubDynamicActivity and then dismisses the popup.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenderio.baby.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PubTeaEnterPopup extends FullScreenPopupView {

    @BindView(R.id.layout_1)
    ConstraintLayout layout_1;
    /**
     * May be null, in which case layout_1 keeps whatever background its layout gives it.
     */
    Bitmap blurBmp;

    public PubTeaEnterPopup(@NonNull Context context, Bitmap bmp) {
        super(context);
        blurBmp = bmp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen before layout_1 is read below; until then the field is null.
        ButterKnife.bind(this, centerPopupContainer);
        if(blurBmp!=null) {
            layout_1.setBackground(new BitmapDrawable(getResources(), blurBmp));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pub_tea_menus;
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // NoAnimation makes the popup appear and leave without a slide.
        return new TranslateAnimator(getPopupContentView(), PopupAnimation.NoAnimation);
    }


    @Override
    protected void onDismiss() {

    }



    @OnClick({R.id.iv_close, R.id.tv_pub_dynamic, R.id.tv_pub_notice, R.id.tv_pub_homework, R.id.layout_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pub_dynamic:
                // Opens the publish screen with a null bundle, whereas the homework choice passes
                // getBundle(2,0).
                PubDynamicActivity.start(getContext(),null);
                break;
            case R.id.tv_pub_notice:
                break;
            case R.id.tv_pub_homework:
                PubDynamicActivity.start(getContext(),PubDynamicActivity.getBundle(2,0));
                break;
        }
        // Runs for every bound id, so iv_close and a tap on layout_1 close the popup without a
        // case of their own.
        dismiss();
    }
}
