/*
 * Binds a mixed list where type codes 0, 1 and 2 each map to their own layout; only type 0 title
 * rows get data filled in.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AlbumAddDelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AlbumAddDelAdapter(){
        // Passing null starts the adapter with an empty data list until items are supplied.
        super(null);
        addItemType(0, R.layout.album_item_stu_edit_title);
        addItemType(2, R.layout.album_item_stu_edit_evalute);
        addItemType(1, R.layout.album_item_stu_edit_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item.getItemType()==0){
            // The cast relies on every type 0 item being a GrowthFootprintsContentResDtoListDTO;
            // any other class throws ClassCastException.
            convertTitleHolder(holder, (RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO)item);
        }else if(item.getItemType()==2){
        }else if (item.getItemType()==1){
        }
    }

    private void convertTitleHolder(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item){
        holder.setText(R.id.tv_desc, item.getSubject());
        // The counter text is a fixed literal, not derived from the item.
        holder.setText(R.id.tv_num, "2/2");

    }
}
