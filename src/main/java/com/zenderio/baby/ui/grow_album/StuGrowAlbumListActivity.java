/*
 * Shows the selected baby's growth album: a banner of the baby's class terms, three record
 * counters, and a paged list of records with pull-to-refresh and load-more. initData wires the
 * list and the refresh layout, then loads page 1 and the counters. getListData(1) also refetches
 * the banner, while load-more asks for curPageIndex + 1. The selected baby is read from UserCache
 * each time. When no baby is selected, the title is empty, the counters are not requested and the
 * refresh indicators are just closed.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.adapter.AlbumDataApater;
import com.zenderio.baby.ui.grow_album.adapter.BannerAlbumAdapter;
import com.zenderio.baby.ui.grow_album.bean.AlbumRecordNum;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowPhotosListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuGrowAlbumListActivity extends BaseActivity<AlbumActivityGrowPhotosListBinding, MoreTopicsVModel> {


    /**
     * Created in initData and holds every loaded page appended in order; it is emptied only when a
     * page-1 result arrives.
     */
    AlbumDataApater mAdapter;
    /**
     * The 1-based number of the last page whose result arrived. For example, after page 1 and one
     * successful load-more it is 2, so the next load-more requests page 3.
     */
    int curPageIndex = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_grow_photos_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Delivered on the main thread, and only while the activity is registered, between initData
     * and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        if (event.getCode() == 650)
            if (!TextUtils.isEmpty(event.getData().getString("dynamicInfoId"))) {
                mAdapter.getData().size();


            }
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unRegister call in onDestroy.
        EventBusUtil.register(this);
        viewModel.setTitleText(getBabyName());
        mAdapter = new AlbumDataApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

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
        getListData(1);
        // Counters are requested only for a selected baby, keyed by its babyId and classId.
        if (UserCache.getInstance().getSelectBabyInfo() != null) {
            GrowAlbumService.getInstance().getRecordNum(UserCache.getInstance().getSelectBabyInfo().getBabyId(), UserCache.getInstance().getSelectBabyInfo().getClassId()).subscribeWith(new ApiObserver<BaseResponse<List<AlbumRecordNum>>>() {

                @Override
                public void onResult(BaseResponse<List<AlbumRecordNum>> listBaseResponse) {
                    refreshRecordNum(listBaseResponse.getResult());

                }
            });
        }

    }

    /**
     * Falls back to an empty string so the title concatenations still work without a selected
     * baby.
     */
    private String getBabyName() {
        return UserCache.getInstance().getSelectBabyInfo() != null ? UserCache.getInstance().getSelectBabyInfo().getName() : "";
    }

    /**
     * Routes each counter to one of three TextViews by its type. Unknown types are ignored, and if
     * a type appears twice, the later entry wins.
     */
    private void refreshRecordNum(List<AlbumRecordNum> result) {
        for (AlbumRecordNum num : result) {
            if ("total".equals(num.getType())) {
                binding.tvTernNum.setText(num.getPublishNum());
            } else if ("teacher".equals(num.getType())) {
                binding.tvTeaRecordNum.setText(num.getPublishNum());
            } else if ("family".equals(num.getType())) {
                binding.tvFamilyRecordNum.setText(num.getPublishNum());
            }
        }
    }

    private void getListData(int index) {
        /***
         * 首次加载读取 banner 列表
         */
        if (index == 1)
            GrowAlbumService.getInstance().getStuGrowthList().subscribeWith(new ApiObserver<List<GrowAlbumInfo.BabyAlbum>>() {
                @Override
                public void onResult(List<GrowAlbumInfo.BabyAlbum> growthList) {
                    // With a null or empty list, the banner gets no adapter, listener or arrow
                    // handlers.
                    if (growthList == null || growthList.size() <= 0) return;
                    binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The title is the class name, then "上" when term is "0" or "下"
                            // otherwise, then "·" and the baby name. For example, a class name
                            // "A", term "0" and baby "Tom" give "A上·Tom".
                            viewModel.setTitleText(growthList.get(position).getClassName() +
                                    ("0".equals(growthList.get(position).getTerm()) ? "上" : "下") +
                                    "·" +
                                    getBabyName());
                            // The arrows are hidden at the ends. With three albums, position 2
                            // hides the next arrow and position 0 hides the previous one.
                            if (position == growthList.size() - 1) {
                                binding.ivNext.setVisibility(View.GONE);
                            } else {
                                binding.ivNext.setVisibility(View.VISIBLE);
                            }
                            binding.ivPre.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Auto-loop stays off, and the banner is not set to loop endlessly, because
                    // the page listener and the arrow buttons treat banner positions directly as
                    // growthList indices.
                    binding.banner.isAutoLoop(false);
                    binding.banner.setBannerGalleryEffect(90, 20);
                    binding.banner.setAdapter(new BannerAlbumAdapter(growthList), false);
                    // Opens on the first album flagged isNowTerm "1", without animation, and sets
                    // its title here. If none is flagged, the banner stays on its first page and
                    // the title keeps its previous value.
                    for (int i = 0; i < growthList.size(); i++) {
                        GrowAlbumInfo.BabyAlbum album = growthList.get(i);
                        if ("1".equals(album.getIsNowTerm())) {
                            viewModel.setTitleText(album.getClassName() + ("0".equals(album.getTerm()) ? "上" : "下") + "·" +
                                    getBabyName());
                            binding.banner.setCurrentItem(i, false);
                            break;
                        }
                    }
                    // Each arrow steps one page from the current item. The page listener hides
                    // whichever arrow would step past an end.
                    binding.ivNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
                        }
                    });

                    binding.ivPre.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1);
                        }
                    });

                }

            });

        // The record list request is separate from the banner request and runs for every page, not
        // only page 1.
        BabyInfo babyInfo = UserCache.getInstance().getSelectBabyInfo();
        // With no selected baby, both indicators are closed so a pending refresh or load-more does
        // not keep spinning.
        if (babyInfo == null) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Unlike the counters, this request uses the schoolId plus the page number.
        GrowAlbumService.getInstance().getGrowDataList(babyInfo.getBabyId(), babyInfo.getSchoolId(), index).subscribeWith(new ApiObserver<BaseResponse<List<RecordData>>>() {
            @Override
            public void onResult(BaseResponse<List<RecordData>> listBaseResponse) {
                List<RecordData> growList = listBaseResponse.getResult();
                // Old records are cleared only when the page-1 result arrives, so the list stays
                // visible while a refresh is running.
                if (index == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // An empty page turns off load-more. The toast differs between the first page and
                // later pages.
                if (growList == null || growList.size() == 0) {
                    if (index == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(growList);
                    // A page of 20 or more is taken to mean more may follow. For example, 20 items
                    // keep load-more on and 13 turn it off.
                    if (growList.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                // This is set even for an empty page. In that case load-more has already been
                // switched off, so the higher index is not used to request a further page.
                curPageIndex = index;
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
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }


}
