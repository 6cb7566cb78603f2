/*
 * Shows one week of meals at a time and gives teachers a menu to edit next week or copy the
 * previous week. curDate holds the date being viewed. The previous and next buttons move it by
 * seven days and call getReq, which chooses a teacher or parent endpoint from UserCache. getReq
 * clears layoutContent and hands the returned FoodWeekBean to addItems, which adds one read-only
 * row per returned day. The toolbar action opens a two-item popup that either launches
 * FoodEditActivity or sends a copy request.
 */
package com.zenderio.baby.ui.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.food.AddFoodCopy;
import com.zenderio.baby.entity.food.FoodWeekBean;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;
import com.zenderio.baby.util.DateConverter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.FoodActivityWeekPlanListBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 食谱修改和查看，周食谱
 */
public class FoodListActivity extends BaseActivity<FoodActivityWeekPlanListBinding, FoodsViewModel> {

    // 当前是查看哪周的食谱，用来传给后台
    private Date curDate = new Date();

    @Override
    public void initData() {
        super.initData();
        // Only teachers get the add icon. Either starting title may later be replaced by the class
        // name once data arrives in addItems.
        if (UserCache.getInstance().isTeacher()) {
            viewModel.setRightIconVisible(View.VISIBLE);
            binding.include.ivRightIcon.setImageResource(R.drawable.ic_add);
            binding.include.ivRightIcon.setContentDescription("添加");
            viewModel.setTitleText("食谱");
        } else {
            viewModel.setTitleText("校园食谱");
        }
        viewModel.initToolbar();

        // Each uiMoreEvent emission opens the action popup anchored to the right icon.
        viewModel.uiMoreEvent.observe(this, aBoolean -> {
            showMorePupwin();
        });

        // Going back one week subtracts 7 days through Calendar, which handles month and year
        // rollover. For example, the 3rd of a month lands on a day in the previous month.
        binding.tvWeekPre.setOnClickListener((v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(curDate);
            c.add(Calendar.DAY_OF_YEAR, -7);
            curDate = c.getTime();
            getReq(curDate);
            // The label and the request both use converToMonth(curDate), so the label shows the
            // same value sent to the server.
            binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
        });

        // Going forward one week adds 7 days. Two taps on next followed by one on previous leave
        // curDate 7 days after where it started.
        binding.tvWeekNext.setOnClickListener((v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(curDate);
            c.add(Calendar.DAY_OF_YEAR, 7);
            curDate = c.getTime();
            getReq(curDate);
            binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
        });

        binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));

        // The first load uses today's date, so the screen opens on whatever week the server
        // returns for it.
        getReq(curDate);
    }

    /**
     * 获取 周一到周五 的食谱内容，然后添加到view上
     *
     * @param curDate
     */
    private void getReq(Date curDate) {
        // Teachers query by user id and receive a list, and only its first FoodWeekBean is shown.
        // Other users query by selected baby id and user id and receive a single bean.
        if (UserCache.getInstance().isTeacher()) {
            TeaService.getInstance().getCookWeekInfo(UserCache.getInstance().getUserId(), DateConverter.converToMonth(curDate))
                    .subscribeWith(new ApiObserver<BaseResponse<List<FoodWeekBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<FoodWeekBean>> result) {
                            // Rows are cleared inside onResult, just before new ones are added.
                            // Each response therefore replaces the shown week instead of appending
                            // to it, and an empty list leaves the area empty.
                            binding.layoutContent.removeAllViews();
                            if (result != null && result.getResult() != null
                                    && result.getResult().size() > 0) {
                                addItems(result.getResult().get(0));
                            }
                        }
                    });
        } else {
            TeaService.getInstance().getCookWeekInfoStu(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId(), DateConverter.converToMonth(curDate))
                    .subscribeWith(new ApiObserver<BaseResponse<FoodWeekBean>>() {
                        @Override
                        public void onResult(BaseResponse<FoodWeekBean> result) {
                            // This is the same replace-then-fill step for the single-bean
                            // response.
                            binding.layoutContent.removeAllViews();
                            if (result != null && result.getResult() != null) {
                                addItems(result.getResult());
                            }
                        }
                    });
        }
    }

    /**
     * 添加周一到周五，可能只有几天有数据
     *
     * @param info
     */
    private void addItems(FoodWeekBean info) {
        // A non-empty class name overrides the title set in initData.
        if (!TextUtils.isEmpty(info.getClassName())) {
            viewModel.setTitleText(info.getClassName() + "食谱");
        }

        if (info.getCookbookDayResDto() != null) {
            // Unlike the edit screens, rows are created only for the days the server returned.
            // Each label is the day's own dateTime text rather than a computed date.
            for (int i = 0; i < info.getCookbookDayResDto().size(); i++) {
                FoodWeekBean.CookbookDayResDtoBean cookbookDayResDtoBean = info.getCookbookDayResDto().get(i);

                // 周一到周五的布局
                View view = LayoutInflater.from(this).inflate(R.layout.food_item_week_plan, null);
                binding.layoutContent.addView(view);

                TextView tvDay = view.findViewById(R.id.tv_day);
                TextView tvBefore = view.findViewById(R.id.tv_before_content);
                TextView tvAfter = view.findViewById(R.id.tv_after_content);

                tvDay.setText(cookbookDayResDtoBean.getDateTime());
                // The same slot rule as the editors applies: entry 0 goes to the morning view and
                // entry 1 to the afternoon view, and extra entries are not shown.
                if (cookbookDayResDtoBean.getCookbookListResDto() != null) {
                    if (cookbookDayResDtoBean.getCookbookListResDto().size() > 0) {
                        tvBefore.setText(cookbookDayResDtoBean.getCookbookListResDto().get(0).getContent());
                    }

                    if (cookbookDayResDtoBean.getCookbookListResDto().size() > 1) {
                        tvAfter.setText(cookbookDayResDtoBean.getCookbookListResDto().get(1).getContent());
                    }
                }
            }
        }
    }

    // 点击右上角：show 更多
    private void showMorePupwin() {
        // These labels are also the strings matched in onSelect, so renaming one means changing
        // both places.
        List<String> list = new ArrayList<>();
        list.add("编辑计划表");
        list.add("复制上周");

        String[] names = new String[list.size()];
        list.toArray(names);

        // The popup attaches to the toolbar's right icon and has no dimmed background.
        new XPopup.Builder(this)
                .atView(binding.include.ivRightIcon)
                .hasShadowBg(false) // 去掉半透明背景
                .asAttachList(names, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if ("编辑计划表".equals(text)) {
                            // The edit screen builds its own rows for next week and does not
                            // receive curDate.
                            startActivity(FoodEditActivity.class);
                        } else if ("复制上周".equals(text)) {
                            clickCopyLastWeek();
                        }
                    }
                })
                .show();
    }

    // 复制上周
    private void clickCopyLastWeek() {
        // The copy request carries only today's formatted date, not curDate. It is sent through
        // the same addWeekFood call as the edit screen's AddFood.
        AddFoodCopy r = new AddFoodCopy();
        r.setSelDateTime(DateConverter.converToMonth(new Date()));

        TeaService.getInstance().addWeekFood(r).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // Success only shows a toast, and the rows on screen are not reloaded here.
                ToastUtils.showShort("复制成功");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout is shared with both edit screens, which hide its layoutTop section.
        return R.layout.food_activity_week_plan_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
