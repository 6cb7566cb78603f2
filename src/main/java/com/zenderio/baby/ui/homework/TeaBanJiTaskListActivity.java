/*
 * Shows the homework list returned by TeaService.getMyPubHomeworkList, one page at a time.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after curPageIndex. Each
 * response either replaces the rows (page 1) or appends to them, and it sets whether load-more
 * stays enabled. The activity registers with EventBus in initData and unregisters in onDestroy.
 * While registered, it reloads page 1 when a code-401 event arrives. Tapping a row opens
 * TeaTaskDetailActivity for that row's homework id.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.BanjiTaskApater;
import com.zenderio.baby.ui.homework.vm.BanjiHomeListVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityBanjiHomelistBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaBanJiTaskListActivity extends BaseActivity<TaskActivityBanjiHomelistBinding, BanjiHomeListVModel> {

    BanjiTaskApater mAdapter;
    /**
     * Holds the last page number whose response has arrived. It starts at 1, which matches the
     * first request made in initData.
     */
    int curPageIndex = 1;

    public static Bundle getBundle(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        return bundle;
    }

    // 401 is posted after a homework has been deleted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Any other event code is ignored. Reloading page 1 replaces every row, so the deleted
        // homework no longer appears.
        if (eventBean.getCode() == 401) {
            getListData(1);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the bus stops delivering events to
        // this activity once it is destroyed.
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration happens before the first load, so a 401 posted from here on triggers a
        // reload.
        EventBusUtil.register(this);
        viewModel.initToolbar();
        mAdapter = new BanjiTaskApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(0.5f), 0));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The homework id of the tapped row goes into the detail screen's bundle under the
                // key that screen reads.
                startActivity(TeaTaskDetailActivity.class, TeaTaskDetailActivity.getBundle(mAdapter.getItem(position).getHomeworkId()));
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 has loaded, curPageIndex is 2, so load-more requests
                // page 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        getListData(1);
    }

    private void getListData(int pageIndex) {
        // The page number is sent as a string, so page 3 becomes "3".
        TeaService.getInstance().getMyPubHomeworkList(pageIndex + "").subscribe(new ApiObserver<BaseResponse<List<HomeworkItem>>>() {
            @Override
            public void onResult(BaseResponse<List<HomeworkItem>> baseResponse) {
                List<HomeworkItem> list = baseResponse.getResult();
                // Page 1 clears the old rows first, so a refresh replaces the list instead of
                // adding to it.
                if (pageIndex == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // A null or empty result shows a different toast for the first page than for later
                // pages, and in both cases it turns load-more off.
                if (list == null || list.size() == 0) {
                    if (pageIndex == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(list);
                    // A page of 20 or more items suggests more pages may exist. For example, 20
                    // items keep load-more on, while 13 items turn it off.
                    if (list.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // curPageIndex changes only when a result arrives, so a request that never reaches
                // onResult leaves it on the previous page.
                curPageIndex = pageIndex;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are finished here, because this callback cannot tell whether a
                // refresh or a load-more started the request.
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_banji_homelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
