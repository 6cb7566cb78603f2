/*
 * Shows one growth album's media in a 4-column grid and lets the user select and delete items.
 * initData takes only the album id and date labels from the passed AlbumItem, then getGrowDetail
 * loads the full album and refreshList stores it in mAlbumItem and builds picAdapter. The right
 * toolbar text toggles a selection mode, which only works once picAdapter exists. The delete
 * button asks for confirmation, then sendDelReq maps the adapter's selected positions back to
 * mAlbumItem's media, calls the delete service, and rebuilds the grid from the media that remain.
 */
package com.zenderio.baby.ui.stu_growth;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityAlbumDetailBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class AlbumDetailActivity extends BaseActivity<PubActivityAlbumDetailBinding, FamilyAuthVModel> {

    AlbumItem mAlbumItem;
    String growthAlbumId;
    ImageThreeAdapter picAdapter;

    /**
     * Packs the album under the "AlbumItem" key that initData reads back, so AlbumItem must be
     * Serializable.
     */
    public static Bundle getBundle(AlbumItem data){
        Bundle b = new Bundle();
        b.putSerializable("AlbumItem",data);
        return b;
    }
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Only the id and the day and month labels come from the passed item; mAlbumItem is filled
        // later from the server result.
        AlbumItem albumItem = (AlbumItem) getIntent().getSerializableExtra("AlbumItem");
        growthAlbumId = albumItem.getGrowthAlbumId();
        viewModel.setTitleText("查看相册");
        viewModel.setRightText("选择");
        viewModel.setRightTextVisible(View.VISIBLE);
        binding.tvDay.setText(albumItem.getMonthOfDay());
        binding.tvMonth.setText(albumItem.getMonth());
        getGrowDetail();
        // The selected state of the right text view is the edit-mode flag. Taps made before the
        // detail request returns do nothing, because picAdapter is still null.
        viewModel.uiClickRightTxt.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(picAdapter!=null){
                    //选中非选中状态,之间的切换
                    binding.include.tvRightText.setSelected(!binding.include.tvRightText.isSelected());
                    if(binding.include.tvRightText.isSelected()){
                        viewModel.setRightText("取消");
                        binding.tvDelete.setVisibility(View.VISIBLE);
                        picAdapter.setEditCheckMode(true);
                    }else{
                        picAdapter.setEditCheckMode(false);
                        viewModel.setRightText("选择");
                        binding.tvDelete.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(picAdapter!=null){
                    //获取选中图片索引，再从AlbumItem取出来
                    if(picAdapter.getSelectIdList().size()>0){
                        (new XPopup.Builder(AlbumDetailActivity.this))
                                .asConfirm("确认删除？", "", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        sendDelReq();
                                    }
                                }, null, false)
                                .show();
                    }else{
                        ToastUtils.showShort("请选择需要删除的图片");
                    }
                }
            }
        });
    }

    /**
     * Selected positions index the adapter's URL list, which is built in the same order as
     * mAlbumItem's media list, so each position picks the matching MediaInfo. For example,
     * positions [0,2] pick the first and third media. The list is captured before the request so
     * onResult can remove those same objects.
     */
    private void sendDelReq() {
        List<Integer> selectIdList = picAdapter.getSelectIdList();
        List<MediaInfo> inforList = new ArrayList<>();
        for (int i = 0; i < selectIdList.size(); i++) {
            inforList.add(mAlbumItem.getMediaResDtos().get(selectIdList.get(i)));
        }
        showDialog("");
        UserService.getInstance().delGrowAlbum(mAlbumItem.getGrowthAlbumId(), inforList).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                // On success the selection and the URL list are cleared and rebuilt from the
                // remaining media, so adapter positions line up with mAlbumItem again for the next
                // selection. Edit mode stays on after a delete.
                picAdapter.getSelectIdList().clear();
                picAdapter.getData().clear();

                //UI更新
                for (MediaInfo delInfo:inforList) {
                    mAlbumItem.getMediaResDtos().remove(delInfo);
                }
                for (MediaInfo dto:mAlbumItem.getMediaResDtos()) {
                    picAdapter.getData().add(dto.getUrl());
                }
                picAdapter.notifyDataSetChanged();
            }

            // Closes the loading dialog opened by showDialog before the request.
            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    /**
     * Loads the full album for the id taken in initData and hands it to refreshList, which
     * replaces any earlier mAlbumItem and adapter.
     */
    private void getGrowDetail() {
        UserService.getInstance().getGrowAlbumDetail(growthAlbumId).subscribeWith(new ApiObserver<BaseResponse<AlbumItem>>() {
            @Override
            public void onResult(BaseResponse<AlbumItem> baseResponse) {
                AlbumItem resultBean = baseResponse.getResult();
                refreshList(resultBean);
            }
        });
    }

    private void refreshList(AlbumItem albumItem) {
        mAlbumItem = albumItem;
        binding.rvGallery.setLayoutManager(new GridLayoutManager(this, 4));
        // The grid width is the screen width minus 20dp and 17dp on each side, 74dp in total. For
        // example, a 1080px-wide screen at density 3 gives 1080 - 222 = 858px, shared across 4
        // columns with 6dp spacing.
        float width_Px = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20 * 2 + 17 * 2);
        List<String> list = new ArrayList<>();
        for (MediaInfo dto:albumItem.getMediaResDtos()) {
            list.add(dto.getUrl());
        }
        // A new adapter is created on each load, so any earlier selection state is dropped.
        picAdapter = new ImageThreeAdapter(list, width_Px);
        picAdapter.setItemCol(4);
        picAdapter.setItemSpace(SizeUtils.dp2px(6));
        picAdapter.setSupportCheck(true);
        binding.rvGallery.setAdapter(picAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_album_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
