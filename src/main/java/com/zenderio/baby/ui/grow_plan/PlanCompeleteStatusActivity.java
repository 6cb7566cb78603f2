/*
 * Shows which babies have and have not completed one growth plan. initData sets up two five-column
 * grids, reads the plan id from the launching intent and requests the completion info. The
 * response callback passes the result to initBean, which fills both grids and writes a colored
 * count into each heading. Callers build the launch extras with createBundle, whose key must match
 * the one initData reads.
 */
package com.zenderio.baby.ui.grow_plan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.ui.grow_plan.adapter.FinishUserApater;
import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PlanActivityPCompleteStatusBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class PlanCompeleteStatusActivity  extends BaseActivity<PlanActivityPCompleteStatusBinding, ToolbarViewModel> {
    /**
     * Read from the "planId" extra before the completion request that sends it.
     */
    String planId;
    FinishUserApater mFinishAdapter;
    FinishUserApater mUnFinishAdapter;
    /**
     * Holds the completion info from the last response; it is only assigned in initBean.
     */
    FinishStatus mBean;
    public static Bundle createBundle(String planId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("planId", planId);
        return bundle;
    }
    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public void initData() {
        super.initData();
        // The adapters are attached before the request goes out because initBean only appends data
        // to them.
        mFinishAdapter=new FinishUserApater();
        mUnFinishAdapter=new FinishUserApater();
        binding.rvFinish.setLayoutManager(new GridLayoutManager(this,5));
        binding.rvUnfinish.setLayoutManager(new GridLayoutManager(this,5));
        binding.rvFinish.setAdapter(mFinishAdapter);
        binding.rvUnfinish.setAdapter(mUnFinishAdapter);

        viewModel.setTitleText("完成情况");
        planId=getIntent().getStringExtra("planId");
        GrowPlanService.getInstance().getCompleteInfo(planId).subscribeWith(new ApiObserver<BaseResponse<FinishStatus>>(){

            @Override
            public void onResult(BaseResponse<FinishStatus> response) {
                // A null result leaves both grids empty and both headings with their layout text.
                if(response.getResult()!=null){
                    initBean(response.getResult());
                }
            }
        });
    }

    private void initBean(FinishStatus bean) {
        mBean=bean;
        // Stays "0" when the list is null or empty, so the heading still shows a number.
        String unfinishCount="0";
        if(bean.getNotCompleteBaby()!=null&&bean.getNotCompleteBaby().size()>0){
            unfinishCount=bean.getNotCompleteBaby().size()+"";
            mUnFinishAdapter.addData(bean.getNotCompleteBaby());
        }
        ForegroundColorSpan unfinishSpan=new ForegroundColorSpan(Color.parseColor("#EC1111"));
        SpannableStringBuilder unfinishBuilder = new SpannableStringBuilder("未完成");
        unfinishBuilder.append(unfinishCount).append("人");
        // The span starts at index 3, right after the three-character prefix, and covers only the
        // digits. For example, 12 babies give prefix + "12" + suffix, so the digits span indexes 3
        // to 5.
        unfinishBuilder.setSpan(unfinishSpan,3,3+unfinishCount.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvUnfinishNum.setText(unfinishBuilder);

        String finishCount="0";
        if(bean.getCompleteBaby()!=null&&bean.getCompleteBaby().size()>0){
            finishCount=bean.getCompleteBaby().size()+"";
            mFinishAdapter.addData(bean.getCompleteBaby());
        }
        ForegroundColorSpan finishSpan=new ForegroundColorSpan(Color.parseColor("#23BF41"));
        SpannableStringBuilder finishBuilder = new SpannableStringBuilder("已完成");
        finishBuilder.append(finishCount).append("人");
        finishBuilder.setSpan(finishSpan,3,3+finishCount.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The finished heading is built the same way as the unfinished one, with its own color
        // span.
        binding.tvFinishNum.setText(finishBuilder);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.plan_activity_p_complete_status;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
