/*
 * Shows one week of a class timetable or weekly plan at a time, and what it shows depends on
 * whether the cached user is a teacher. initData sets the title and header icon, wires the
 * previous and next buttons to shift curDate by seven days, then loads the current week. getReq
 * picks the teacher or parent endpoint for the week containing curDate, clears the row container
 * and passes the response to addItems, which inflates one row per plan day. For teachers, each
 * uiMoreEvent from the view model opens a popup offering to edit the plan or copy last week's
 * plan.
 */
package com.zenderio.baby.ui.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.food.AddPlanCopy;
import com.zenderio.baby.entity.food.WeekPlanRsp;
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
 * 老师端
 * 家长端周计划界面
 */
public class KebiaoListActivity extends BaseActivity<FoodActivityWeekPlanListBinding, FoodsViewModel> {
    /**
     * Anchor date for the displayed week; it starts at today and only the previous and next
     * buttons move it, while each request and the centre label are derived from it through
     * DateConverter.converToMonth.
     */
    private Date curDate = new Date();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.food_activity_week_plan_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only teachers get the add icon and the timetable title; for both roles addItems may
        // later replace the title with the class name from the response.
        if(UserCache.getInstance().isTeacher()){
            viewModel.setRightIconVisible(View.VISIBLE);
            binding.include.ivRightIcon.setImageResource(R.drawable.ic_add);
            binding.include.ivRightIcon.setContentDescription("添加");
            viewModel.setTitleText("课表");
        }else{
            viewModel.setTitleText("周计划表");
        }
        ((FoodsViewModel)viewModel).uiMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showMorePupwin();
            }
        });

        binding.tvWeekPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back seven days from the current anchor, e.g. Wednesday the 10th becomes
                // Wednesday the 3rd; adding to DAY_OF_YEAR rolls over month and year boundaries,
                // so the 3rd of a month moves into the previous month.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                curDate = calendar.getTime();
                getReq(curDate);
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });

        binding.tvWeekNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the previous-week handler, seven days forward, followed by the same
                // reload and label update.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                curDate = calendar.getTime();
                getReq(curDate);
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });
        // Initial label and load for today's week, after both navigation listeners are in place.
        binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
        getReq(curDate);
    }

    private void getReq(Date date) {

        // The teacher endpoint is keyed by user id and returns a list of which only the first
        // element is rendered; the parent endpoint is also keyed by the selected baby and returns
        // a single plan.
        if(UserCache.getInstance().isTeacher()){
            TeaService.getInstance().getPlanWeekInfo(UserCache.getInstance().getUserId(), DateConverter.converToMonth(date))
                    .subscribeWith(new ApiObserver<BaseResponse<List<WeekPlanRsp>>>(){
                        @Override
                        public void onResult(BaseResponse<List<WeekPlanRsp>> t) {
                            // Rows are cleared before the result is checked, so a null or empty
                            // response leaves the list blank instead of still showing the previous
                            // week.
                            binding.layoutContent.removeAllViews();
                            if(t!=null && t.getResult()!=null && t.getResult().size()>0){
                                addItems(t.getResult().get(0));
                            }
                        }
                    });
        }else{
            TeaService.getInstance().getPlanWeekInfoStu(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId(), DateConverter.converToMonth(date))
                    .subscribeWith(new ApiObserver<BaseResponse<WeekPlanRsp>>(){
                        @Override
                        public void onResult(BaseResponse<WeekPlanRsp> t) {
                            binding.layoutContent.removeAllViews();
                            if(t!=null && t.getResult()!=null){
                                addItems(t.getResult());
                            }
                        }
                    });
        }
    }


    private void addItems(WeekPlanRsp item) {
        // The title is replaced only when a class name is present; otherwise the earlier title
        // stays.
        if(!TextUtils.isEmpty(item.getClassName())){
            viewModel.setTitleText(item.getClassName() + "课表");
        }
        if(item.getPlan()!=null){
            for(int k=0;k<item.getPlan().size();k++){
                WeekPlanRsp.PlanBean bean = item.getPlan().get(k);
                // Each plan day gets a freshly inflated row appended to layoutContent in list
                // order; inflating with a null parent means the row's root layout attributes are
                // not applied and addView supplies default parameters.
                View view = LayoutInflater.from(this).inflate(R.layout.kebiao_item_week_plan, null);
                binding.layoutContent.addView(view);
                TextView tvDateTime = view.findViewById(R.id.tv_day);
                TextView tvPre = view.findViewById(R.id.tv_before_content);
                TextView tvAfter = view.findViewById(R.id.tv_after_content);
                // The row shows the day label, then the morning and afternoon descriptions, taken
                // as returned.
                tvDateTime.setText(bean.getDateTime());
                tvPre.setText(bean.getFornnoonDesc());
                tvAfter.setText(bean.getAfternnoonDesc());
            }
        }
    }

    private void showMorePupwin() {
        List<String> textList = new ArrayList<>();
        textList.add("编辑计划表");
        textList.add("复制上周");
        // The list is turned into an array because asAttachList takes a String array; the null
        // argument means the entries have no icons.
        String[] arrays = new String[textList.size()];
        textList.toArray(arrays);
        new XPopup.Builder(this)
                .atView(binding.include.ivRightIcon)
                .hasShadowBg(false)
                .asAttachList(arrays, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The choice is matched on the displayed text, so these literals
                                // must stay identical to the entries added above.
                                if("编辑计划表".equals(text)){
                                    startActivity(KebiaoEditActivity.class);
                                }else if("复制上周".equals(text)){
                                    clickCopyLastWeek();
                                }
                            }
                        }).show();
    }

    private void clickCopyLastWeek() {
        AddPlanCopy addPlanCopy = new AddPlanCopy();
        // The copy request is built from today's date rather than curDate, so it does not depend
        // on which week is on screen.
        addPlanCopy.setSelDateTime(DateConverter.converToMonth(new Date()));
        TeaService.getInstance().copyWeekPlan(addPlanCopy)
                .subscribeWith(new ApiObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse t) {
                        // The toast appears only when a result arrives; the list is not reloaded
                        // afterwards.
                        ToastUtils.showShort("复制成功");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Dismissal happens in onComplete after the superclass handling,
                        // separately from the result callback.
                        dismissDialog();
                    }
                });
    }
}
