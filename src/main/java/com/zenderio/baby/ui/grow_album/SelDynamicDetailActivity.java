/*
 * Shows one dynamic post by id and lets the user choose which of its pictures belong to a
 * growth-record entry. initData checks the id, fetches the post through MsgService, and refreshUi
 * fills in the author, time and text, seeds hasAddPicList from any existing growth data and builds
 * a two-column picture grid. Tapping a picture's check control toggles it: adding sends the whole
 * selection through saveToGrowthData, which stores the returned growth record id, and removing
 * calls delContentImg once that id is known.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.grow_album.adapter.ImageTwoAdapter;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivitySelDynamicDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SelDynamicDetailActivity extends BaseActivity<AlbumActivitySelDynamicDetailBinding, TodayTaskListVModel> {
    View mHeadView;
    int curPageIndex = 1;
    ImageTwoAdapter picAdapter;
    String dynamicInfoId;
    /**
     * Picture URLs currently in the growth record; seeded from the existing record, changed by
     * check taps, and sent in full on each add.
     */
    List<String> hasAddPicList = new ArrayList<>();
    /**
     * Id of the server-side growth record; it stays empty until an existing set is loaded or the
     * first save returns, and removal requests are skipped while it is empty.
     */
    private String growSetDataId;

    public static Bundle getBundle(String dynamicInfoId) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicInfoId", dynamicInfoId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_sel_dynamic_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        dynamicInfoId = getIntent().getStringExtra("dynamicInfoId");
        // Without a post id there is nothing to fetch, so the screen closes immediately.
        if (TextUtils.isEmpty(dynamicInfoId)) {
            finish();
            return;
        }
        viewModel.setTitleText("详情");
        MsgService.getInstance().getDynamicInfo(dynamicInfoId)
                .subscribeWith(new ApiObserver<BaseResponse<RspDynamic>>() {
                    @Override
                    public void onResult(BaseResponse<RspDynamic> t) {
                        // The result is passed straight to refreshUi, which reads dynamicInfo and
                        // the growth data set from it.
                        refreshUi(t.getResult());
                    }
                });
    }


    private void refreshUi(RspDynamic t) {
        if (t.dynamicInfo != null) {
            if (t.dynamicInfo.getUserInfo() != null) {
                ImageLoader.loadHead(binding.ivHead, t.dynamicInfo.getUserInfo().getImgUrl());
                binding.tvName.setText(t.dynamicInfo.getUserInfo().getUserName());
            }
            binding.tvTime.setText(t.dynamicInfo.getCreated());
            binding.tvContent.setText(t.dynamicInfo.getCentent());

            // imgUrlOption is a comma-separated list, e.g. "a.jpg,b.jpg" adds two entries; the
            // record id is taken only when that list is non-empty.
            if (t.getGrowthDataSet() != null && !TextUtils.isEmpty(t.getGrowthDataSet().imgUrlOption)) {
                growSetDataId = t.getGrowthDataSet().growthDataId;
                for (String pic : t.getGrowthDataSet().imgUrlOption.split(",")) {
                    hasAddPicList.add(pic);
                }
            }

            if (!TextUtils.isEmpty(t.dynamicInfo.getImgUrl())) {
                binding.rvGallery.setVisibility(View.VISIBLE);
                binding.rvGallery.setLayoutManager(new GridLayoutManager(this, 2));
                // The post's image field is split on commas in the same way, giving the fixed-size
                // list the grid shows.
                List<String> picList = Arrays.asList(t.dynamicInfo.getImgUrl().split(","));
                picAdapter = new ImageTwoAdapter(picList, hasAddPicList);
                binding.rvGallery.setAdapter(picAdapter);
                picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int id = view.getId();
                        // Membership in hasAddPicList decides the direction of the toggle, so the
                        // same control both adds and removes a picture.
                        if (id == R.id.tv_check) {
                            if (!hasAddPicList.contains(picAdapter.getItem(position))) {
                                hasAddPicList.add(picAdapter.getItem(position));
                                adapter.notifyItemChanged(position);
                                // The picture is added locally and the row refreshed before the
                                // request, and the request carries the whole updated selection,
                                // not just this picture.
                                saveToGrowthData();
                            } else {
                                String url = picAdapter.getItem(position);
                                // The delete request is sent with the URL before the local
                                // removal; if no record id exists yet, only the local list and row
                                // change.
                                removeFromGrowthData(url);
                                hasAddPicList.remove(url);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
            }
        }

    }

    private void saveToGrowthData() {
        GrowAlbumService.getInstance().addToGrowthData(dynamicInfoId, hasAddPicList)
                .subscribeWith(new ApiObserver<BaseResponse<RspAddToGrowData>>() {
                    @Override
                    public void onResult(BaseResponse<RspAddToGrowData> t) {
                        // Each successful save replaces the stored record id with the one the
                        // server returns, so later removals target that record.
                        growSetDataId = t.getResult().getGrowthDataId();
                    }
                });
    }

    private void removeFromGrowthData(String url) {
        // No growth record yet means nothing exists on the server to delete this picture from.
        if(TextUtils.isEmpty(growSetDataId)){
            return;
        }
        GrowAlbumService.getInstance().delContentImg(url, growSetDataId)
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse t) {

                    }
                });
    }
}
