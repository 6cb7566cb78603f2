/*
 * Lists family follow applications in a pull-to-refresh RecyclerView and opens
 * VerfyFamilyApplyActivity for a tapped row. initData wires the adapter, turns off load-more and
 * calls autoRefresh, whose refresh callback runs getApplyList for the first load. Every later
 * pull, and every EventBus event with code 201, reloads through the same method. Each load
 * replaces the adapter's whole list with the server result, and the refresh indicator closes when
 * the request completes. The activity registers on the bus at the end of initData and unregisters
 * in onDestroy.
 */
package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.message.adapter.FamilyApplyAdapter;
import com.zenderio.baby.ui.message.vm.MsgConfirmListVModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 亲友关注申请列表
 */
public class FamilyApplyListActivity extends BaseActivity<MsgActivityMsgConfirmBinding, MsgConfirmListVModel> {

    FamilyApplyAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        mAdapter = new FamilyApplyAdapter();
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's FamilyApply is passed whole to the detail screen through
                // createBundle.
                startActivity(VerfyFamilyApplyActivity.class, VerfyFamilyApplyActivity.createBundle(mAdapter.getItem(position)));
            }
        });
        // Only pull-to-refresh is offered, because getFamilyApplyList takes no page argument and
        // returns the whole list in one call.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getApplyList();
            }
        });
        // autoRefresh shows the refresh header and fires onRefresh, which performs the first load.
        binding.smartRefreshLayout.autoRefresh();
        EventBusUtil.register(this);
    }

    private void getApplyList() {
        StuService.getInstance().getFamilyApplyList()
                .subscribeWith(new ApiObserver<BaseResponse<List<FamilyApply>>>() {
                    @Override
                    public void onResult(BaseResponse<List<FamilyApply>> response) {
                        // Clearing first makes each response replace the list rather than append
                        // to it. A null result leaves the list empty.
                        mAdapter.getData().clear();
                        if (response.getResult() != null) {
                            mAdapter.addData(response.getResult());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Delivered on the main thread. Only code 201 triggers a reload; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        if (event.getCode() == 201) {
            getApplyList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_msg_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
