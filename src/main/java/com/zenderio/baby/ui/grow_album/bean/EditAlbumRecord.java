/*
 * Tags an entry in the album-editing list as a title, dynamic or evaluation page, so a multi-type
 * adapter can choose its layout through getItemType.
 */
package com.zenderio.baby.ui.grow_album.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EditAlbumRecord implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_EVALUATE = 2;

    /**
     * The no-argument constructor leaves this as TYPE_TITLE. The int constructor stores any value
     * without checking it.
     */
    private int pageType=TYPE_TITLE;

    public EditAlbumRecord() {
    }

    public EditAlbumRecord(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int getItemType() {
        return pageType;
    }
}
