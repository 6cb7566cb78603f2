/*
 * Adds a public flag to the picture library's LocalMedia, set through a setter that returns the
 * same instance so calls can be chained.
 */
package com.zenderio.baby.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class CustAddMedia extends LocalMedia {
    //该字段判断是否是添加图片的LocalMedia
    public boolean isAddImg = false;

    public CustAddMedia setIsAddImg(boolean addImg) {
        isAddImg = addImg;
        return this;
    }
}
