/*
 * Lists the babies who have not submitted a given homework, fetched in one request from
 * getUnSubmitHomeworkBabys. The homework id is read from the "homeworkId" extra. The toolbar title
 * and its right-hand text are set through ToolbarViewModel, and a click on that text, observed
 * from the view model, shows a short toast. Pull-to-refresh and load-more are both turned off. The
 * list therefore loads once in initData, and again when recevieEvent receives code 401.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.homework.adapter.TaskUnSubmitAdapter;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityRefreshListBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaUnSubmitTaskListActivity extends BaseActivity<ActivityRefreshListBinding, ToolbarViewModel> {

    TaskUnSubmitAdapter mAdapter;
    String homeworkId;

    /**
     * The key here is "homeworkId" with a lower-case w, which is not the "homeWorkId" key used by
     * TeaTaskDetailActivity. It must match the key read in initData.
     */
    public static Bundle getBundle(String homeworkId) {
        Bundle bundle = new Bundle();
        bundle.putString("homeworkId", homeworkId);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        if (eventBean.getCode() == 401) {
            getListData(1);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        homeworkId = getIntent().getStringExtra("homeworkId");
        viewModel.setTitleText("未提交打卡");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("发送提醒");
        // The observer is tied to this activity's lifecycle. It runs each time rightClickObserable
        // emits, which is on a click of the right-hand toolbar text.
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.showShort("124");
            }
        });
        mAdapter = new TaskUnSubmitAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(0.5f), 0));
        // With both gestures disabled, the user cannot reload the list by hand, and only the calls
        // to getListData fetch it.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);

        getListData(1);
    }

    /**
     * pageIndex is never sent, because the request takes only the homework id and returns the
     * whole list in one response.
     */
    private void getListData(int pageIndex) {
        TeaService.getInstance().getUnSubmitHomeworkBabys(homeworkId).subscribe(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
            @Override
            public void onResult(BaseResponse<List<BabyInfo>> baseResponse) {
                List<BabyInfo> list = baseResponse.getResult();
                // Rows are always cleared before adding, so a reload replaces the list. A null or
                // empty result leaves it empty, with no toast.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                }
            }

            @Override
            public void onComplete() {
                // Only super is called, since no refresh or load-more indicator can be running
                // here.
                super.onComplete();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refresh_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
