/*
 * Shows the class apply/invite entries for the current user in a pull-to-refresh list, and opens
 * VerfyBanjiApplyActivity for a tapped entry. initData builds the adapter, wires item clicks and
 * the refresh listener, then starts an automatic refresh that runs getApplyList. Each response
 * replaces the whole list, and onComplete stops the refresh spinner. The activity is registered
 * with EventBus from initData until onDestroy, so an event with code 201 reloads the list while it
 * is alive.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.msg.RspConfirmBanjiInvite;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.message.adapter.BanjiApplyAdapater;
import com.zenderio.baby.ui.message.vm.MsgConfirmListVModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class BanjiApplyListActivity extends BaseActivity<MsgActivityMsgConfirmBinding, MsgConfirmListVModel> {

    int curPageIndex = 0;
    BanjiApplyAdapater mAdapter;

    public static Bundle getBundle(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        mAdapter = new BanjiApplyAdapater();

        viewModel.initToolbar();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped adapter item itself is put into the verify screen's bundle, so that
                // screen can render at once before its own request returns.
                startActivity(VerfyBanjiApplyActivity.class, VerfyBanjiApplyActivity.createBundle(mAdapter.getItem(position)));
            }
        });
        // Load-more is off because getApplyList always replaces the entire list instead of
        // appending a page.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPageIndex = 1;
                getApplyList();
            }
        });

        // autoRefresh fires the onRefresh listener above, so the first load takes the same
        // getApplyList path as a manual pull and shows the spinner.
        binding.smartRefreshLayout.autoRefresh();

        // Paired with unRegister in onDestroy; without this call recevieEvent is never delivered.
        EventBusUtil.register(this);
    }

    private void getApplyList() {
        TeaService.getInstance().getInviteList("0", UserCache.getInstance().getUserId())
                .subscribeWith(new ApiObserver<BaseResponse<RspConfirmBanjiInvite>>() {
                    @Override
                    public void onResult(BaseResponse<RspConfirmBanjiInvite> response) {

                        // The data is cleared before the result is checked, so a null result or a
                        // null list ends with an empty list rather than stale entries.
                        mAdapter.getData().clear();


                        if (response.getResult() == null || response.getResult().list == null) {

                        } else {
                            mAdapter.addData(response.getResult().list);
                        }
                        // A single full notify covers both the clear and the add.
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The spinner is stopped here, after onResult has updated the list, and
                        // not inside onResult.
                        binding.smartRefreshLayout.finishRefresh();
                    }

                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_msg_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        // Only code 201 triggers a reload; every other event code is ignored.
        if (event.getCode() == 201) {
            getApplyList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

}
