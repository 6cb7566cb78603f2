/*
 * Lists the past submissions of one survey template for one baby in a single vertical list.
 * Refresh and load-more are switched off, so the list is loaded once. The baby and template ids
 * come from the extras written by getBundle. Tapping a row opens HealthHisDetailActivity with that
 * SurvyHistory, which renders it without another fetch. The screen reuses the leave-list layout
 * and view model.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.health.SurvyHistory;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.health.adapter.SurvyHisItemApater;
import com.zenderio.baby.ui.leave.vm.LeaveListViModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthSurvyHisListActivity extends BaseActivity<LeaveActivityLeaveListBinding, LeaveListViModel> {

    SurvyHisItemApater mAdapter;

    /**
     * The keys must match the getStringExtra calls in initData.
     */
    public static Bundle getBundle(String babyUserId, String surveyTemplateId){
        Bundle bundle = new Bundle();
        bundle.putString("surveyTemplateId", surveyTemplateId);
        bundle.putString("babyId", babyUserId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        bean.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.setTitleText("填报历史");

        mAdapter = new SurvyHisItemApater();
        ((LeaveActivityLeaveListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((LeaveActivityLeaveListBinding) binding).recyclerView.setAdapter(mAdapter);
        ((LeaveActivityLeaveListBinding) binding).recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Using the SurvyHistory overload makes the detail screen take its local branch,
                // with the baby's info read from UserCache.
                startActivity(HealthHisDetailActivity.class, HealthHisDetailActivity.getBundle(mAdapter.getItem(position)));
            }
        });
        ((LeaveActivityLeaveListBinding) binding).smartRefreshLayout.setEnableRefresh(false);
        ((LeaveActivityLeaveListBinding) binding).smartRefreshLayout.setEnableLoadMore(false);

        String surveyTemplateId = getIntent().getStringExtra("surveyTemplateId");
        String babyId = getIntent().getStringExtra("babyId");
        UserService.getInstance().getSurveyHistoryList(babyId, surveyTemplateId).subscribeWith(new ApiObserver<BaseResponse<List<SurvyHistory>>>() {

            @Override
            public void onResult(BaseResponse<List<SurvyHistory>> baseResponse) {
                // A null result leaves the list empty. addData appends, and it runs once, so the
                // list holds a single batch.
                if(baseResponse.getResult() != null)
                {
                    mAdapter.addData(baseResponse.getResult());
                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
