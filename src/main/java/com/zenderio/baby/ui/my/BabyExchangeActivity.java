/*
 * Lists the user's babies. Tapping a row opens it in BabyEditorActivity, and tapping a child view
 * inside a row makes that baby the selected one. The list is loaded from the server at start and
 * reloaded when an EventBus event with code 3 or 4 arrives. Bus registration happens in initData
 * and is undone in onDestroy. Switching calls the server first, and only on success marks the new
 * id in the adapter and refreshes the cached user info.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.base.CustBaseActivity;
import com.zenderio.baby.ui.my.adapter.BabyItemAdapter;
import com.zenderio.baby.ui.my.vm.BabyExchangeVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyChangeBinding;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyExchangeActivity extends CustBaseActivity<MyActivityBabyChangeBinding, BabyExchangeVModel> {

    /**
     * The adapter is shared by setup, the reload callback and the switch callback. It is created
     * in initData before refreshData can fill it.
     */
    BabyItemAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        mAdapter = new BabyItemAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(mAdapter);
        viewModel.initToolbar();
        // This only starts the request; rows are filled when the response arrives.
        refreshData();
        EventBusUtil.register(this);
        binding.rvContent.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabyEditorActivity.start(BabyExchangeActivity.this,mAdapter.getItem(position));
            }

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickSwitchBaby(mAdapter.getItem(position).getBabyId());
            }
        });
        // The highlight starts from the cached selection, so the correct row is marked before any
        // switch happens.
        mAdapter.setSelectBabyId(UserCache.getInstance().getSelectBabyId());
    }

    private void clickSwitchBaby(String babyId) {
        UserService.getInstance().switchBaby(babyId).subscribeWith(new ApiObserver<BaseResponse>(this) {
            @Override
            public void onResult(BaseResponse response) {
                // The guard keeps a late response from failing if the adapter was never set.
                if(mAdapter!=null){
                    mAdapter.setSelectBabyId(babyId);
                }
                // The cached user info is reloaded after the server accepts the switch, so the
                // cache's selected baby can follow the new choice.
                UserCache.getInstance().refreshUserInfo();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Codes other than 3 and 4 are ignored. Both handled codes trigger the same full reload.
        switch (eventBean.getCode()) {
            case 3:
                refreshData();
                break;
            case 4:
                refreshData();
                break;
        }
    }

    private void refreshData() {
        UserService.getInstance().getBabyList().subscribe(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
            @Override
            public void onResult(BaseResponse<List<BabyInfo>> response) {
                // Clearing before adding replaces the list instead of appending to it. A null
                // result leaves the list empty, and notifyDataSetChanged redraws every row at
                // once.
                mAdapter.getData().clear();
                if (response.getResult() != null)
                    mAdapter.getData().addAll(response.getResult());
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initData, so the bus stops delivering events to a
        // destroyed activity.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_baby_change;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
