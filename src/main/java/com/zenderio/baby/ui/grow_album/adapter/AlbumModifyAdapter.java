/*
 * Binds template content entries into rows using one of three layouts chosen by pageType. These
 * are a thumbnail with sub-title, a dynamic block listing child records with author, time and
 * pictures, or a first-level title with an optional list of child thumbnails. Each nested list
 * gets a new inner adapter on every bind. convertAuthorType maps author codes to labels, and
 * convertStrToImgList splits comma-separated URL strings for the picture rows.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlbumModifyAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO, BaseViewHolder> {

    public AlbumModifyAdapter(){
        super(R.layout.album_item_remove_add,null);
    }

    @Override
    protected void convert(BaseViewHolder holder,RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item) {

        // The thumbnail set is checked first, then the dynamic set. Any other pageType, including
        // null, falls through to the first-level title layout.
        if (isShowThumbTitle(item)){
            //显示二级标题,图片
            holder.setGone(R.id.layout_2, true);
            holder.setGone(R.id.layout_1, false);
            holder.setGone(R.id.rv_sub_items, false);
            converThumb(holder, item);
        }else if (isShowDynamic(item)){
            //显示动态
            holder.setGone(R.id.layout_1, true);
            holder.setGone(R.id.layout_2, false);
            holder.setGone(R.id.rv_sub_items, true);
            holder.setText(R.id.tv_desc, item.getSubject());
            holder.setText(R.id.tv_num, "2/2");

            RecyclerView recyclerView = holder.getView(R.id.rv_sub_items);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The child list is shown even when empty. Data is added only when children exist.
            SubDyanmicAdapter adapter = new SubDyanmicAdapter();
            if (ObjectUtils.isNotEmpty(item.getChildrenGrowthFootprintsContentResDtoList())){
                adapter.addData(item.getChildrenGrowthFootprintsContentResDtoList());
            }
            recyclerView.setAdapter(adapter);

        }else {
            //显示一级标题
            holder.setGone(R.id.layout_1, true);
            holder.setGone(R.id.layout_2, false);
            holder.setText(R.id.tv_desc, item.getSubject());
            holder.setText(R.id.tv_num, "2/2");
            // The nested list is shown only when children exist, otherwise it is hidden.
            if (ObjectUtils.isNotEmpty(item.getChildrenGrowthFootprintsContentResDtoList())){
                holder.setGone(R.id.rv_sub_items, true);
                //设置子列表
                RecyclerView recyclerView = holder.getView(R.id.rv_sub_items);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Every child row shows the parent's template thumbnail, or null when the parent
                // has no template.
                ChildThumbAdapter adapter = new ChildThumbAdapter(item.getGrowthFootprintsTemplateResDto() != null ? item.getGrowthFootprintsTemplateResDto().getThumbnailUrl() : null);
                adapter.addData(item.getChildrenGrowthFootprintsContentResDtoList());
                recyclerView.setAdapter(adapter);
            }else{
                holder.setGone(R.id.rv_sub_items, false);
            }
        }
    }

    /**
     * The thumbnail is loaded only when a template is present, while the sub-title is always set.
     */
    private void converThumb(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item){
        if (item.getGrowthFootprintsTemplateResDto()!=null){
            ImageLoader.load((ImageView) holder.getView(R.id.iv_thumb_1), item.getGrowthFootprintsTemplateResDto().getThumbnailUrl());
        }
        holder.setText(R.id.tv_sub_title, item.getSubject());
    }

    /**
     * Returns true only for the twelve listed codes. The literal-first equals makes a null
     * pageType return false.
     */
    private boolean isShowThumbTitle(RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item){
        if ("0".equals(item.getPageType())
                || "1".equals(item.getPageType())
                || "3".equals(item.getPageType())
                || "11".equals(item.getPageType())
                || "12".equals(item.getPageType())
                || "13".equals(item.getPageType())
                || "14".equals(item.getPageType())
                || "16".equals(item.getPageType())
                || "17".equals(item.getPageType())
                || "18".equals(item.getPageType())
                || "19".equals(item.getPageType())
                || "22".equals(item.getPageType())){
            return true;
        }
        return false;
    }

    /**
     * Returns true only for codes 4 through 7, and false for null.
     */
    private boolean isShowDynamic(RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item){
        if ("4".equals(item.getPageType())
                || "5".equals(item.getPageType())
                || "6".equals(item.getPageType())
                || "7".equals(item.getPageType())){
            return true;
        }
        return false;
    }


    /**
     * 子列表条目，显示模板缩略图和标题
     */
    class ChildThumbAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO, BaseViewHolder>{

        /**
         * A single URL shared by all rows of this list.
         */
        String thumbUrl;

        public ChildThumbAdapter(String url){
            super(R.layout.album_item_stu_edit_evalute);
            this.thumbUrl = url;
        }

        @Override
        protected void convert(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO item) {
            ImageLoader.load((ImageView) holder.getView(R.id.iv_logo), thumbUrl);
            holder.setText(R.id.tv_sub_title, item.getSubject());
        }
    }


    /**
     * 动态的子条目
     */
    class SubDyanmicAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO, BaseViewHolder>{

        public SubDyanmicAdapter(){
            super(R.layout.album_item_stu_edit_dynamic);
        }

        @Override
        protected void convert(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO item) {
            holder.setText(R.id.tv_name, convertAuthorType(item.getAuthorType()));
            holder.setText(R.id.tv_sub_title_2, item.getSubject());
            holder.setText(R.id.tv_content_2, item.getContent());
            // Submit time and pictures need the data set. Without it, or when imgUrlCheck is
            // empty, the picture row is hidden.
            if (item.getGrowthDataSetResDto()!=null){
                holder.setText(R.id.tv_time, item.getGrowthDataSetResDto().getSubmitTime());
                if (!TextUtils.isEmpty(item.getGrowthDataSetResDto().getImgUrlCheck())){
                    holder.setGone(R.id.rv_pic, true);
                    RecyclerView recyclerView =holder.getView(R.id.rv_pic);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
                    // Pictures scroll horizontally, one image per item, in a new adapter for each
                    // bind.
                    PicMaxAdapter adapter = new PicMaxAdapter(convertStrToImgList(item.getGrowthDataSetResDto().getImgUrlCheck()));
                    recyclerView.setAdapter(adapter);
                }else {
                  holder.setGone(R.id.rv_pic, false);
                }
            }else {
                holder.setGone(R.id.rv_pic, false);
            }
        }
    }

    /**
     * Shows each URL in its own image item. imgList becomes the adapter data and is also kept in
     * dataList.
     */
    class PicMaxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        List<String> dataList;
        boolean hasPicChanged; //有图片改变

        public PicMaxAdapter(List<String> imgList){
            super(R.layout.album_item_pic_one, imgList);
            this.dataList = imgList;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageLoader.load((ImageView) holder.getView(R.id.iv_image), item);
        }
    }

    /**
     * 用户类型 {0:爸爸记录, 1:妈妈记录, 2:爷爷记录, 3:奶奶记录, 4:外公记录, 5:外婆记录, 6:叔伯记录, 7:姑姑记录, 8:舅舅记录,9:姨记录,100:老师,101:系统}
     */
    private String convertAuthorType(String type){
        // Codes outside the list are returned as they are. For example "42" gives "42", and null
        // gives null.
        if ("0".equals(type)){
            return "爸爸记录";
        }
        if ("1".equals(type)){
            return "妈妈记录";
        }
        if ("2".equals(type)){
            return "爷爷记录";
        }
        if ("3".equals(type)){
            return "奶奶记录";
        }
        if ("4".equals(type)){
            return "外公记录";
        }
        if ("5".equals(type)){
            return "外婆记录";
        }
        if ("6".equals(type)){
            return "叔伯记录";
        }
        if ("7".equals(type)){
            return "姑姑记录";
        }
        if ("8".equals(type)){
            return "舅舅记录";
        }
        if ("9".equals(type)){
            return "姨记录";
        }
        if ("100".equals(type)){
            return "老师记录";
        }
        if ("101".equals(type)){
            return "系统记录";
        }
        return type;

    }

    /**
     * Null or empty input gives an empty list. String.split drops trailing empty strings but keeps
     * inner ones, so "a,b," gives [a, b] while "a,,b" gives [a, "", b].
     */
    public static List<String> convertStrToImgList(String imgs) {
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgs)) {
            String[] sourcesStrArray = imgs.split(",");
            for (String source : sourcesStrArray) {
                picList.add(source);
            }
        }
        return picList;
    }
}
