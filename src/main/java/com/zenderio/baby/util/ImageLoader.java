/*
 * Loads images into ImageViews with Glide, with an optional placeholder and a head-image variant
 * that uses the default head drawable.
 */
package com.zenderio.baby.util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.zenderio.baby.R;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void load(ImageView imageView, String url, @DrawableRes int placeholder) {
        // The placeholder also serves as the error image, so a failed or missing URL leaves it
        // shown; dontAnimate skips the fade-in.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
    }

    /**
     * 头像，无图时显示默认头像
     */
    public static void loadHead(ImageView imageView, String url) {
        load(imageView, url, R.drawable.head_default);
    }
}
