/*
 * Shows, for one chosen day, the babies whose health survey is submitted or not yet submitted,
 * fetched for the current user. initData sets up the list, the previous/next day arrows and the
 * two tabs, then calls sendReq. sendReq asks the server for a TeaSurvyRsp for curDate and keeps
 * the reply in mBean. The selected tab decides which of mBean's two lists fills the adapter, both
 * when a reply arrives and when the user switches tabs, so switching tabs sends no new request.
 * The screen registers with the event bus in initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.health.BabySurvy;
import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.health.adapter.TeaSurvyStatusAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.HealthActivityTeaSurvyListBinding;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaSurvyListActivity extends BaseActivity<HealthActivityTeaSurvyListBinding, MoreTopicsVModel> {

    TeaSurvyStatusAdapter mAdapter;
    /**
     * Last reply from sendReq. It stays null until the first reply arrives, and while it is null
     * the tab handlers do nothing.
     */
    TeaSurvyRsp mBean;

    /**
     * Day being viewed. It starts at the current time and moves one day per arrow tap, and sendReq
     * converts it to seconds for the request.
     */
    Date curDate = new Date();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        bean.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.setTitleText("健康日报");
        binding.layoutTop.setVisibility(View.VISIBLE);
        mAdapter = new TeaSurvyStatusAdapter();


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        // Only rows whose isSubmit value equals "0" open the history detail screen; taps on other
        // rows are ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabySurvy item = mAdapter.getItem(position);
                if ("0".equals(item.getIsSubmit())) {
                    startActivity(HealthHisDetailActivity.class, HealthHisDetailActivity.getBundle(item));
                }
            }
        });
        //不启用上下拉刷新
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);


        binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
        binding.tvWeekNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.add on DAY_OF_YEAR rolls over month and year ends, so Dec 31 plus one
                // gives Jan 1 of the next year. The request goes out before the centre label is
                // updated to the new day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                curDate = calendar.getTime();
                sendReq();
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });
        binding.tvWeekPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                curDate = calendar.getTime();
                sendReq();
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });
        // The submitted tab starts selected, so the first reply fills the list from
        // getSubmitBabyList.
        binding.tvHasSubmit.setSelected(true);
        binding.tvHasSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is ignored before any reply is cached or when this tab is already
                // selected. Otherwise it flips both tab selections and refills the adapter from
                // the cached reply. Clearing getData alone does not refresh the view, so when the
                // list is null the code calls notifyDataSetChanged to show it empty.
                if (mBean != null && !binding.tvHasSubmit.isSelected()) {
                    binding.tvHasSubmit.setSelected(true);
                    binding.tvUnSubmit.setSelected(false);
                    mAdapter.getData().clear();
                    if (mBean.getSubmitBabyList() != null) {
                        mAdapter.addData(mBean.getSubmitBabyList());
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        binding.tvUnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the submitted tab, but for getNotSubmitBabyList.
                if (mBean != null && !binding.tvUnSubmit.isSelected()) {
                    binding.tvUnSubmit.setSelected(true);
                    binding.tvHasSubmit.setSelected(false);
                    mAdapter.getData().clear();
                    if (mBean.getNotSubmitBabyList() != null) {
                        mAdapter.addData(mBean.getNotSubmitBabyList());
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        sendReq();
    }

    /**
     * Sends curDate in seconds together with the cached user id. The reply replaces mBean, and the
     * adapter is refilled for whichever tab is selected.
     */
    private void sendReq() {
        UserService.getInstance().getBanjiSurveyList(DateConverter.converToSecs(curDate)
                , UserCache.getInstance().getUserId())
                .subscribeWith(new ApiObserver<BaseResponse<TeaSurvyRsp>>() {
                    @Override
                    public void onResult(BaseResponse<TeaSurvyRsp> response) {
                        mBean = response.getResult();
                        mAdapter.getData().clear();
                        // A null reply, or a null list for the selected tab, falls through to the
                        // last branch, which only refreshes the now empty list.
                        if (mBean != null && binding.tvHasSubmit.isSelected() && mBean.getSubmitBabyList() != null) {
                            mAdapter.addData(mBean.getSubmitBabyList());
                        } else if (mBean != null && binding.tvUnSubmit.isSelected() && mBean.getNotSubmitBabyList() != null) {
                            mAdapter.addData(mBean.getNotSubmitBabyList());
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_activity_tea_survy_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
