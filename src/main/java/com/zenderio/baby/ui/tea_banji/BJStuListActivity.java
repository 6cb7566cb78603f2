/*
 * Shows the students of one class in a paged list with pull-to-refresh and load-more. The class
 * arrives as a serialized BanjiInfo extra. initData sets up the adapter and the refresh layout,
 * then triggers an automatic refresh that requests page 1. Load-more asks for curPageIndex + 1,
 * and that index only advances when a response is handled. While alive, the activity is registered
 * on the event bus; an event with code 6 re-fetches the user info and then reloads page 1.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.tea_banji.adapter.BanjiBabyAdapter;
import com.zenderio.baby.ui.tea_banji.vm.BJStuListVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityStuListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BJStuListActivity extends BaseActivity<TeaBanjiActivityStuListBinding, BJStuListVModel> {

    BanjiBabyAdapter mAdapter;
    BanjiInfo mBanjiInfo;

    /**
     * Page number of the last handled response, 0 before any arrives; after pages 1 and 2 have
     * come back, load-more asks for page 3.
     */
    int curPageIndex = 0;

    /**
     * The extra key must match the one initData reads; without it mBanjiInfo is null and
     * getListData makes no request.
     */
    public static Bundle createBundle(BanjiInfo banjiInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BanjiInfo", banjiInfo);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus stops delivering events to a destroyed
        // activity.
        EventBusUtil.unRegister(this);
    }

    /**
     * MAIN delivery means the reload started here runs on the UI thread and can touch views;
     * events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        if (bean.getCode() == 6) {

            //重新拉取用户信息后刷新列表
            UserService.getInstance().getUserInfo()
                    .subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                        // The user info in the response is not read; its arrival only triggers a
                        // reload from page 1.
                        @Override
                        public void onResult(BaseResponse<UserInfo> response) {
                            getListData(1);
                        }
                    });

        }
    }


    @Override
    public void initData() {
        super.initData();
        // Registered before the first load, so an event arriving during setup still reaches
        // recevieEvent.
        EventBusUtil.register(this);

        mBanjiInfo = (BanjiInfo) getIntent().getSerializableExtra("BanjiInfo");

        viewModel.initToolbar();

        mAdapter = new BanjiBabyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));


        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);

            }
        });
        // autoRefresh fires onRefresh, which is what loads the first page.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * page is 1-based and sent to the service as a string; results are appended to the adapter,
     * except that page 1 replaces them.
     */
    private void getListData(int page) {

        if (mBanjiInfo != null) {
            TeaService.getInstance()
                    .getBjStuList(mBanjiInfo.getClassId(), mBanjiInfo.getSchoolId(), page + "")
                    .subscribe(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
                        @Override
                        public void onResult(BaseResponse<List<BabyInfo>> response) {
                            List<BabyInfo> list = response.getResult();

                            // Any page-1 response, from pull-down or the event reload, clears the
                            // old rows first, even if the new list turns out empty.
                            if (page == 1) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                            }


                            // A null or empty result ends paging, and the toast differs between an
                            // empty first page and running out on a later page.
                            if (list == null || list.size() == 0) {

                                if (page == 1) {
                                    ToastUtils.showShort("暂时没有数据哦");
                                } else {
                                    ToastUtils.showShort("没有更多数据哦");
                                }
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            } else {

                                mAdapter.addData(list);

                                // A page of at least 20 items is taken as a sign more may follow:
                                // 20 items keeps load-more on, 13 turns it off.
                                if (list.size() >= 20) {
                                    binding.smartRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                }

                            }
                            // Set even for an empty page, so the index records the last page asked
                            // for and answered, not the last page that had rows.
                            curPageIndex = page;

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Both indicators are stopped because this callback serves both
                            // refresh and load-more and does not know which one started it.
                            if (binding.smartRefreshLayout != null) {
                                binding.smartRefreshLayout.finishRefresh();
                                binding.smartRefreshLayout.finishLoadMore();
                            }

                        }
                    });
        } else {
            // Without a class no request is made, but the indicators are still stopped so the
            // automatic refresh does not keep spinning.
            if (binding.smartRefreshLayout != null) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_banji_activity_stu_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
