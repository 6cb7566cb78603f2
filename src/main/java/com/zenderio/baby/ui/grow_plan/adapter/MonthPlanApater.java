/*
 * Binds each month plan row and nests a second RecyclerView listing that month's activities, with
 * the inner MonthSubItemApater built fresh on every bind. The outer row shows subject name,
 * content and a term label. For teachers it shows the push state and exposes a send button. For
 * other users it shows the month and day the plan starts. Taps on nested activities open
 * StuPlanDetailActivity. The outer row's isRelease value is handed to the inner adapter so both
 * levels agree on the push state.
 */
package com.zenderio.baby.ui.grow_plan.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.zenderio.baby.R;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_plan.StuPlanDetailActivity;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;

public class MonthPlanApater extends BaseQuickAdapter<PlanOuter, BaseViewHolder> {

    /**
     * Starts with no data. The single layout is inflated for every row.
     */
    public MonthPlanApater() {
        super(R.layout.plan_item_month_thumb, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanOuter item) {


        // Holders are recycled, so the nested list gets its layout manager again on each bind
        // rather than once at creation.
        RecyclerView rvContent = holder.getView(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));


        // The nested adapter is only built when both the subject and its activity list are
        // present.
        if (item.getGrowthFootprintsSubjectResDto() != null&& item.getGrowthFootprintsSubjectResDto().getGrowthActivitiesLibraryResDtoList() != null)
        {
            // A new inner adapter per bind, so clicks always resolve against this row's own
            // activities.
            MonthSubItemApater apater = new MonthSubItemApater(item.getIsRelease());
            apater.addData(item.getGrowthFootprintsSubjectResDto().getGrowthActivitiesLibraryResDtoList());
            rvContent.setAdapter(apater);

            apater.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, StuPlanDetailActivity.class);
                    // planId comes from the tapped nested activity, while classId comes from the
                    // enclosing outer row.
                    intent.putExtra("planId", apater.getItem(position).getPlanId());
                    //班级id
                    intent.putExtra("classId", item.getClassId());
                    mContext.startActivity(intent);
                }
            });
        }


        PlanOuter.GrowFootPrint subject = item.getGrowthFootprintsSubjectResDto();
        holder.setText(R.id.tv_month_desc,subject == null ? "" : subject.getSubjectName());
        holder.setText(R.id.tv_content,subject == null ? "" : subject.getSubjectContent());
        String term = subject == null ? null : subject.getTerm();

        // The constant is compared first so a null term cannot throw. Only "0" and "1" get a
        // label, and any other value clears the text left by a recycled row.
        if ("0".equals(term))
        {
            holder.setText(R.id.tv_banji_type,"上学期");
        }
        else if ("1".equals(term))
        {
            holder.setText(R.id.tv_banji_type,"下学期");
        }
        else
        {
            holder.setText(R.id.tv_banji_type,"");
        }


        TextView tvTime = holder.getView(R.id.tv_time);


        if (UserCache.getInstance().isTeacher())
        {
            if ("1".equals(item.getIsRelease())) //已推送
            {
                tvTime.setText("本条已推送给家长");
                tvTime.setVisibility(View.VISIBLE);
                // setGone with false hides the send button once the plan has been pushed.
                holder.setGone(R.id.tv_send_to_stu,false);
            }
            else
            {
                tvTime.setVisibility(View.GONE);
                holder.setGone(R.id.tv_send_to_stu,true);
                // Registering the child click lets the adapter's item-child click listener receive
                // taps on the send button.
                holder.addOnClickListener(R.id.tv_send_to_stu);
            }
        }
        else
        {
            if (!TextUtils.isEmpty(item.getPlanBeginTime()))
            {

                Date d = new Date();
                // planBeginTime must hold epoch milliseconds as digits, or parseLong throws
                // NumberFormatException.
                d.setTime(Long.parseLong(item.getPlanBeginTime()));

// 创建Calendar对象
                Calendar ca = Calendar.getInstance();
// 设置为计划开始时间
                ca.setTime(d);
// 获取月份值（Calendar.MONTH 从0开始）
                int month = ca.get(Calendar.MONTH) + 1;
                // Uses the device's default time zone. For example, a Calendar.MONTH of 2 with day
                // 5 produces month 3, day 5.
                int day =ca.get(Calendar.DAY_OF_MONTH);

                holder.setText(R.id.tv_time,"布置于"+month+"月"+day+"日");
            }
            else
            {
                holder.setText(R.id.tv_time,"");
            }
        }


    }

    /**
     * Non-static inner class that renders one activity line. The teacher view reads the outer
     * row's push state, and other users see their own completion.
     */
    class MonthSubItemApater extends BaseQuickAdapter<PlanOuter.GrowActive, BaseViewHolder>
    {
        String isRelease;

        public MonthSubItemApater(String isRelease) {
            super(R.layout.plan_item_month_sub,null);
            this.isRelease = isRelease;
        }

        @Override
        protected void convert(BaseViewHolder holder, PlanOuter.GrowActive item) {
            ShapeTextView tvlable1 = holder.getView(R.id.tv_lable_1);
            tvlable1.setText(TypeEnum.ActivityType.getByType(item.getActivitiesType()).desc);
            // getByType is called a second time here for the colour. Color.parseColor throws
            // IllegalArgumentException if the enum's colour string is malformed.
            tvlable1.getShapeBuilder().setShapeSolidColor(Color.parseColor(TypeEnum.ActivityType.getByType(item.getActivitiesType()).color)).into(tvlable1);
            TextView tvStatus = holder.getView(R.id.tv_status);
            if (UserCache.getInstance().isTeacher())
            {
                if ("1".equals(isRelease)) //已推送
                {
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_color_4));
                    tvStatus.setText(item.getCompletedNum()+"人已完成");
                }
                else
                {
                    tvStatus.setText("");
                }
            }
            else
            {
                // Visibility is forced on because rows are recycled.
                tvStatus.setVisibility(View.VISIBLE);
                // Only "0" selects the completed text and colour. Any other value, including null,
                // shows the pending state.
                if ("0".equals( item.getIsCompleted()))  // 已完成
                {
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(Color.parseColor("#6BC152"));
                }
                else
                {
                    tvStatus.setText("待完成");
                    tvStatus.setTextColor(Color.parseColor("#F57DA0"));
                }
            }

            holder.setText(R.id.tv_title,item.getActivitiesTitle());
            holder.setText(R.id.tv_content,item.getActivitiesConten());
        }
    }



}
