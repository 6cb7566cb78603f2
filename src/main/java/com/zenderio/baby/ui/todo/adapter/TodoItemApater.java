package com.zenderio.baby.ui.todo.adapter;

import com.allen.library.shape.ShapeTextView;
import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TodoItemApater extends BaseQuickAdapter<NotifyItem, BaseImgHolder> {

    public TodoItemApater() {
        // Passing null as the initial data means rows come from items given to the adapter later.
        super(R.layout.todo_item_remind, null);
    }

    @Override
    protected void convert(BaseImgHolder baseViewHolder, NotifyItem item) {
        baseViewHolder.setText(R.id.tv_title, item.getSubject());

        // The description view shows the item's creation time, not descriptive text.
        baseViewHolder.setText(R.id.tv_desc, item.getCreateTime());
        baseViewHolder.setText(R.id.tv_lable, item.getTargetTypeDesc());
        ShapeTextView tv_lable = (ShapeTextView) baseViewHolder.getView(R.id.tv_lable);

    }
}
