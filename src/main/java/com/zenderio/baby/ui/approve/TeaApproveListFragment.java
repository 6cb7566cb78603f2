/*
 * Shows one paged approval list, either leave or attendance depending on the page type read from
 * the arguments, with a pending/approved toggle. initData registers for bus events, wires the
 * toggle, item clicks and pull-to-refresh, and then loads page 1. Every load goes through
 * getListData, which picks one of four TeaService calls from the page type and toggle state.
 * Results replace or extend the adapter's data, and curPageIndex records the last page loaded so
 * load-more can ask for the next one. Bus events 601 and 602 reload page 1 of the matching list.
 */
package com.zenderio.baby.ui.approve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.approve.adapter.LeaveItemApater;
import com.zenderio.baby.ui.kaoqin.KaoqinDetailActivity;
import com.zenderio.baby.ui.leave.LeaveDetailActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ApproveFragmentListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaApproveListFragment extends BaseFragment<ApproveFragmentListBinding, BaseViewModel> {


    /**
     * Values match the pager positions that newInstance receives; getListData and the click
     * handler treat any value other than PAGE_LEAVE as the attendance list.
     */
    public static int PAGE_LEAVE = 0;
    public static int PAGE_KAOQIN = 1;



    /**
     * The type is stored in the arguments bundle under pageType, so it comes back when the
     * fragment is recreated.
     */
    public static TeaApproveListFragment newInstance(int type) {
        TeaApproveListFragment fragment =new TeaApproveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves PAGE_LEAVE, the same as the field's default.
        pageType = getArguments().getInt("pageType", PAGE_LEAVE);
    }

    /**
     * Runs on the main thread because the reload touches views. Code 601 refreshes only leave
     * lists and 602 only attendance lists, so the other tab ignores the event; other codes do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        switch (event.getCode()) {
            case 601:
                //刷新数据
                if(pageType == PAGE_LEAVE)
                    getListData(1);
                break;
            case 602:
                if(pageType == PAGE_KAOQIN)
                    getListData(1);
                break;
        }
    }

    /**
     * Created in initData and shared by the click handler and getListData.
     */
    LeaveItemApater mAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops holding this fragment after it
        // is destroyed.
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        // Pending starts selected, so the first load asks for the not-yet-approved list.
        binding.tvUnApprove.setSelected(true);

        binding.tvUnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the toggle that is already selected does nothing. A switch flips both
                // selections before reloading page 1, because getListData reads the selection to
                // pick the endpoint.
                if(!binding.tvUnApprove.isSelected()) {
                    binding.tvUnApprove.setSelected(true);
                    binding.tvHasApproved.setSelected(false);
                    getListData(1);
                }
            }
        });

        binding.tvHasApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!binding.tvHasApproved.isSelected()) {
                    binding.tvHasApproved.setSelected(true);
                    binding.tvUnApprove.setSelected(false);
                    getListData(1);
                }
            }
        });

        mAdapter = new LeaveItemApater();
        // The adapter is told the page type, since both lists use the same adapter and item class.
        mAdapter.setCurPageType(pageType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情
                if(pageType == PAGE_LEAVE) {
                    // The clicked item opens the detail screen for the current list type; any type
                    // other than PAGE_LEAVE opens the attendance detail.
                    startActivity(LeaveDetailActivity.class, LeaveDetailActivity.getBundle(mAdapter.getItem(position)));
                } else {
                    startActivity(KaoqinDetailActivity.class, KaoqinDetailActivity.getBundle(mAdapter.getItem(position)));
                }
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one whose result arrived, for example 3 after
                // pages 1 and 2. curPageIndex only changes in onResult.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // Initial load of page 1 once the toggle and listeners are in place.
        getListData(1);


    }

    int pageType = PAGE_LEAVE;
    int curPageIndex = 1;

    /**
     * Page 1 means a reload that replaces the list, while higher pages append. The page number is
     * sent as a string along with the current user's id.
     */
    private void getListData(int page) {

        Observable<BaseResponse<LeaveWraper>> observable = null;
        if(pageType == PAGE_LEAVE) {
            if(binding.tvHasApproved.isSelected()) {
                observable = TeaService.getInstance().getHasApprovaledLeaveList(UserCache.getInstance().getUserId(), page + "");
            } else {
                observable = TeaService.getInstance().getUnApprovalLeaveList(UserCache.getInstance().getUserId(), page + "");
            }
        } else {
            if(binding.tvHasApproved.isSelected()) {
                observable = TeaService.getInstance().getHasApprovalAttendanceList(UserCache.getInstance().getUserId(), page + "");
            } else {
                observable = TeaService.getInstance().getUnApprovalAttendanceList(UserCache.getInstance().getUserId(), page + "");
            }
        }

        // The observable is always set, because each of the four branches above assigns it.
        observable.subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
               @Override
               public void onResult(BaseResponse<LeaveWraper> stringBaseResponse) {
                   // askList is used when present, otherwise babyRepairAttendanceListResDto, so
                   // one wrapper type serves both list kinds.
                   List<LeaveData> items = stringBaseResponse.getResult().askList;
                   if(items == null) {
                       items = stringBaseResponse.getResult().babyRepairAttendanceListResDto;
                   }
                   // Clearing comes before the empty check, so a refresh that returns nothing
                   // still removes the old rows, and notifyDataSetChanged below redraws them.
                   if (page == 1) {
                       mAdapter.getData().clear();
                   }
                   // For a null or empty list, the toast differs for the first page and later
                   // pages, and load-more is switched off either way.
                   if (items == null || items.size() == 0) {
                       if (page == 1) {
                           ToastUtils.showShort("暂时没有数据哦");
                       } else {
                           ToastUtils.showShort("没有更多数据哦");
                       }
                       binding.smartRefreshLayout.setEnableLoadMore(false);
                       mAdapter.notifyDataSetChanged();
                   } else {
                       mAdapter.addData(items);
                       // A full page of 20 or more items suggests more may follow, so load-more
                       // stays on. For example, 20 items enable it and 19 disable it.
                       if(items.size() >= 20) {
                           binding.smartRefreshLayout.setEnableLoadMore(true);
                       }else {
                           binding.smartRefreshLayout.setEnableLoadMore(false);
                       }
                   }
                   // Set after the data is applied; a page-1 result resets the index to 1, so
                   // load-more restarts at 2.
                   curPageIndex = page;
               }

               @Override
               public void onComplete() {
                   super.onComplete();
                   // Ends whichever indicator is showing, refresh or load-more, once the request
                   // completes.
                   if (binding.smartRefreshLayout != null) {
                       binding.smartRefreshLayout.finishRefresh();
                       binding.smartRefreshLayout.finishLoadMore();
                   }
               }
           }
        );
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.approve_fragment_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
