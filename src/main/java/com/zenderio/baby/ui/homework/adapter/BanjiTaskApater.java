/*
 * Binds homework items to task_item_banji_task rows. Each row shows the current user's avatar from
 * UserCache rather than a per-item author, then the title (or a fixed fallback), the content, the
 * date and one task image.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BanjiTaskApater extends BaseQuickAdapter<HomeworkItem, BaseImgHolder> {

    public BanjiTaskApater() {
        super(R.layout.task_item_banji_task, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, HomeworkItem item) {
        holder.loadHead(R.id.iv_head, UserCache.getInstance().getUserInfo().getImgUrl());
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getTitle()) ? "今日打卡" : item.getTitle());
        holder.setText(R.id.tv_task_content, item.getCentent());
        holder.setText(R.id.tv_date, item.getDateTime());
        ImageView task = holder.getView(R.id.iv_task);
        // The image field can hold several comma-separated URLs and only the first is loaded:
        // "a.jpg,b.jpg" loads a.jpg. task_today is the placeholder, and it is also shown when the
        // field is empty.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            task.setImageResource(R.drawable.task_today);
        } else {
            ImageLoader.load(task, item.getImgUrl().split(",")[0], R.drawable.task_today);
        }
    }

}
