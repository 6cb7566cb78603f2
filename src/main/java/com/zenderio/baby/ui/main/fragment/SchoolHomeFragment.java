package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.tea_banji.InviteStudentActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenderio.baby.app.BeriyiModelFactory;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.SchoolFragmentHomeTabBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolHomeFragment extends BaseFragment<SchoolFragmentHomeTabBinding, SchoolHomeViewModel> {

    SchoolDynamicAdapter mAdapter;
    SchoolHeadView mHeadView;

    int curPageIndex = 1;

    public String[] dynamicTypes = {"0", "1"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.school_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SchoolHomeViewModel initViewModel() {
        BeriyiModelFactory factory = BeriyiModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SchoolHomeViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        switch (bean.getCode()) {
            case 501:
                refreshUI();
                break;
            case 650:
                String delDynamicId = bean.getData().getString("dynamicInfoId");
                if (!TextUtils.isEmpty(delDynamicId)) {
                    if (mAdapter.getData().size() > 0) {
                        int size = mAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            if (delDynamicId.equals(mAdapter.getData().get(i).dynamicInfo.getDynamicInfoId())) {
                                mAdapter.remove(i);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    private void refreshUI() {
        if(mHeadView!=null){
            mHeadView.refresh();
        }
        if (UserCache.getInstance().getTeaBJInfo() != null && UserCache.getInstance().getSelectBabyInfo() != null) {
            binding.tvLeftTitle.setText(UserCache.getInstance().getTeaBJInfo().getClassName() + "·" + UserCache.getInstance().getSelectBabyInfo().getName());
        }else{
            binding.tvLeftTitle.setText(UserCache.getInstance().getUserInfo().getUserName());
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        mAdapter = new SchoolDynamicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        binding.recyclerView.setAdapter(mAdapter);
        mHeadView = new SchoolHeadView(getActivity());
        mAdapter.addHeaderView(mHeadView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(mAdapter.getItem(position).dynamicInfo.getDynamicInfoId()));
            }
        });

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

        viewModel.moreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showMorePupwin();
            }
        });

        mHeadView.schoolDynamicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dynamicTypes = new String[]{"1"};
                } else {
                    dynamicTypes = new String[]{"0", "1"};
                }
                getListData(1);
            }
        });
        getListData(1);

        //宝宝
        if (!UserCache.getInstance().isTeacher()) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            MsgService.getInstance().getMsgCount("0").subscribeWith(new ApiObserver<BaseResponse<String>>() {
                @Override
                public void onResult(BaseResponse<String> result) {
                    if (!TextUtils.isEmpty(result.getResult()) && !"0".equals(result.getResult())) {
                        binding.viewMsgNum.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void showMorePupwin() {
        List<String> actions = new ArrayList<>();
        if(UserCache.getInstance().isTeacher()){
            actions.add("发布动态");
            actions.add("邀请学生加入班级");
        }else{
            actions.add("发布动态");
            if (UserCache.getInstance().getSelectBabyInfo() != null) {
                actions.add("邀请亲友关注宝宝");
            }
            actions.add("添加宝宝");
        }
        String[] arrays = new String[actions.size()];
        actions.toArray(arrays);

        new XPopup.Builder(getActivity())
                .atView(binding.ivMore)
                .hasShadowBg(false)
                .asAttachList(arrays, null
                        , new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String text) {
                                if("邀请亲友关注宝宝".equals(text)){
                                    startActivity(InviteFamilyActivity.class, InviteFamilyActivity.createBundle(UserCache.getInstance().getSelectBabyInfo()));
                                }else if("发布动态".equals(text)){
                                    if(UserCache.getInstance().isTeacher()||UserCache.getInstance().isBabyJoinClass()){
                                        PubDynamicActivity.start(getContext(),null);
                                    }
                                }else if("添加宝宝".equals(text)){
                                    BabyEditorActivity.start(getContext(), null);
                                }else if("邀请学生加入班级".equals(text)){
                                    if(UserCache.getInstance().getTeaBJInfo()!=null){
                                        startActivity(InviteStudentActivity.class,InviteStudentActivity.createBundle(UserCache.getInstance().getTeaBJInfo().getClassId()));
                                    }
                                }
                            }
                        }).show();
    }

    private void getListData(int page) {
        String schoolId = "";
        String classId = "";
        if(UserCache.getInstance().isTeacher()){
            BanjiInfo banjiInfo = UserCache.getInstance().getTeaBJInfo();
            if(banjiInfo!=null){
                schoolId = banjiInfo.getSchoolId();
                classId = banjiInfo.getClassId();
            }
        }else{
            if(UserCache.getInstance().getSelectBabyInfo()!=null){
                schoolId = UserCache.getInstance().getSelectBabyInfo().getSchoolId();
                classId = UserCache.getInstance().getSelectBabyInfo().getClassId();
            }
        }

        MsgService.getInstance().getDynamicList(dynamicTypes,schoolId,classId,page).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<RspDynamic>> result) {
                List<RspDynamic> dynamics = result.getResult();
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (dynamics==null || dynamics.size() == 0) {
                    if (page == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(dynamics);
                    if (dynamics.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

}
