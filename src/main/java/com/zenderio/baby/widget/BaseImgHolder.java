/*
 * ViewHolder that adds a chainable loadHead, which loads a head image with the default
 * placeholder.
 */
package com.zenderio.baby.widget;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenderio.baby.util.ImageLoader;

/**
 * 可加载头像的 ViewHolder
 */
public class BaseImgHolder extends BaseViewHolder {

    public BaseImgHolder(View view) {
        super(view);
    }

    public BaseImgHolder loadHead(int viewId, String url) {
        // The view at viewId must be an ImageView, otherwise the cast throws.
        ImageLoader.loadHead((ImageView) getView(viewId), url);
        return this;
    }
}
