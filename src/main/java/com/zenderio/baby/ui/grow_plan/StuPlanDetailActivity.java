/*
 * Shows one growth activity for the current user and, below it, the homework submitted by those
 * who finished it. sendReq picks the teacher or student detail request from the cached role.
 * initBean fills the header, then adds a teacher link to the completion screen or a student status
 * button, and finally calls getFinishUsers, whose result refreshFinishList puts into a two-column
 * grid. When a student goes off to complete the work, isNeedRefresh is set so that onResume
 * reloads the detail and the list on return.
 */
package com.zenderio.baby.ui.grow_plan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_plan.adapter.FinishUserV2Apater;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.ui.grow_plan.bean.PlanSubmitWork;
import com.zenderio.baby.ui.homework.StuSubmitHomeworkDetailActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PlanActivityPDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class StuPlanDetailActivity extends BaseActivity<PlanActivityPDetailBinding, ToolbarViewModel> {
    /**
     * Both values come from the extras written by createBundle. classId is used only when looking
     * up the homework to submit.
     */
    String planId,classId;
    /**
     * Set just before the submit screen opens and cleared in onResume before reloading, so each
     * return triggers exactly one reload.
     */
    boolean isNeedRefresh;
    /**
     * Holds the detail from the last response that had a non-null result.
     */
    PlanOuter.GrowActive mBean;
    public static Bundle createBundle(String planId,String classId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("planId", planId);
        bundle.putSerializable("classId", classId);
        return bundle;
    }
    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("详情");
        planId=getIntent().getStringExtra("planId");
        classId=getIntent().getStringExtra("classId");

        sendReq();
    }

    private void sendReq() {
        (UserCache.getInstance().isTeacher()?
                        GrowPlanService.getInstance().getTeaGrowthActivityInfo(planId):
                        GrowPlanService.getInstance().getGrowthActivityInfo(UserCache.getInstance().getSelectBabyId(),planId))
                .subscribeWith(new ApiObserver<BaseResponse<PlanOuter.GrowActive>>(){
            @Override
            public void onResult(BaseResponse<PlanOuter.GrowActive> response) {
                if(response.getResult()!=null){
                    initBean(response.getResult());
                }
            }
        });
    }

    private void initBean(PlanOuter.GrowActive item) {
        mBean=item;
        binding.tvTitle.setText(item.getActivitiesTitle());
        binding.tvContentMain.setText(item.getActivitiesConten());
        binding.tvLable1.setText(TypeEnum.ActivityType.getByType(item.getActivitiesType()).desc);
        // The label text and its fill color both come from the same type lookup on activitiesType.
        binding.tvLable1.getShapeBuilder().setShapeSolidColor(Color.parseColor(TypeEnum.ActivityType.getByType(item.getActivitiesType()).color)).into(binding.tvLable1);
        binding.tvLable4.setText("记录方式");

        // Builds the note-taker description, then a full-width colon, then the recording method
        // description plus a fixed suffix.
        binding.tvRecordRequest.setText(item.getNoteTakerDesc()+"："+TypeEnum.RecordMethod.getByType(item.getRecordingMethod()).desc+"方式");
        if(UserCache.getInstance().isTeacher()){
            // Teachers see the completed count and a link that opens the completion screen for the
            // same planId.
            binding.tvLable5.setText("已完成"+item.getCompletedNum()+"人");
            binding.tvViewFinishStatus.setVisibility(View.VISIBLE);
            binding.tvViewFinishStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(PlanCompeleteStatusActivity.class,PlanCompeleteStatusActivity.createBundle(planId));
                }
            });
        }else{
            binding.tvLable5.setText("其他小朋友完成情况");
            // An isCompleted of "1" gives an active button that leads to toFinishWork, and "0"
            // gives a disabled button. Any other value leaves the button as the layout defines it.
            if("1".equals(item.getIsCompleted())){
                binding.btnStatus.setVisibility(View.VISIBLE);
                binding.btnStatus.setText("去完成");
                binding.btnStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toFinishWork(item);
                    }
                });
            }else if("0".equals(item.getIsCompleted())){
                binding.btnStatus.setVisibility(View.VISIBLE);
                binding.btnStatus.setText("已完成");
                binding.btnStatus.setEnabled(false);
                binding.btnStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        // The finished list is fetched for both roles after the header is filled, and again on
        // every reload.
        getFinishUsers();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before sendReq, so later resumes do not reload unless another submit
        // has been started.
        if(isNeedRefresh){
            isNeedRefresh=false;
            sendReq();
        }
    }

    private void toFinishWork(PlanOuter.GrowActive item) {
        // Looks up the homework id from the plan id and classId. The flag is set and the submit
        // screen opens only when the id is non-empty, so an empty result neither navigates nor
        // triggers a reload.
        GrowPlanService.getInstance().getHomeworkIdByPlan(item.getPlanId(),classId).subscribeWith(new ApiObserver<BaseResponse<String>>(){
            @Override
            public void onResult(BaseResponse<String> response) {
                if(!TextUtils.isEmpty(response.getResult())){
                    isNeedRefresh=true;
                    startActivity(PubDynamicActivity.class, PubDynamicActivity.getSubmitHomeworkBundle(response.getResult(),UserCache.getInstance().getSelectBabyId()));

                }
            }
        });
    }

    private void getFinishUsers() {
        GrowPlanService.getInstance().querySubmitHomeworksIdByPlan(planId).subscribeWith(new ApiObserver<BaseResponse<List<PlanSubmitWork>>>(){
            @Override
            public void onResult(BaseResponse<List<PlanSubmitWork>> response) {
                if(response.getResult()!=null){
                    refreshFinishList(response.getResult());
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call and replaces the old one, so a reload shows fresh rows
     * instead of appending to the previous ones.
     */
    private void refreshFinishList(List<PlanSubmitWork> result) {
        binding.rvFinish.setLayoutManager(new GridLayoutManager(this,2));
        FinishUserV2Apater apater=new FinishUserV2Apater();
        apater.addData(result);
        apater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the submission detail for the tapped row's homeworkSubmitId, taken from
                // the adapter created in this call.
                startActivity(StuSubmitHomeworkDetailActivity.class,StuSubmitHomeworkDetailActivity.getBundle(apater.getItem(position).getHomeworkSubmitId()));
            }
        });
        binding.rvFinish.setAdapter(apater);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.plan_activity_p_detail;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
