/*
 * Shows the content that can be removed or restored for one baby's growth footprints, identified
 * by the growthFootprintsBabyId extra. initData reads the extra, sets up the list and sends one
 * query. refreshUi then writes a summary of the content date range and the current page count, and
 * appends the returned content items to the adapter. The EventBus registration in initData is
 * undone in onDestroy.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.adapter.AlbumModifyAdapter;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ObjectUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityAddDelBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuAlbumAddDelActivity extends BaseActivity<AlbumActivityAddDelBinding,MoreTopicsVModel> {


    /**
     * Builds the extras this screen reads in initData; the key must match the one passed to
     * getStringExtra.
     */
    public static Bundle getBundle(String growthFootprintsBabyId) {
        Bundle bundle = new Bundle();
        bundle.putString("growthFootprintsBabyId",growthFootprintsBabyId);
        return bundle;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }

    AlbumModifyAdapter mAdapter;


    String  growthFootprintsBabyId;

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing this is null, and it is passed to the query unchanged.
        growthFootprintsBabyId  = getIntent().getStringExtra("growthFootprintsBabyId");
        EventBusUtil.register(this);
        viewModel.setTitleText("删减内容");

        mAdapter = new AlbumModifyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        GrowAlbumService.getInstance().queryRemoveAndRestoreContent(growthFootprintsBabyId).subscribeWith(new ApiObserver<BaseResponse<RemoveAndRestoreContent>>() {
            @Override
            public void onResult(BaseResponse<RemoveAndRestoreContent> response) {
                    refreshUi(response.getResult());
            }
        });

    }

int  curPageIndex = 1;

    private void refreshUi(RemoveAndRestoreContent result) {
        // Each timestamp must have at least ten characters, or substring throws; a value shaped
        // like yyyy-MM-dd HH:mm:ss is cut to yyyy-MM-dd. The text ends with a line break followed
        // by the page count.
        binding.tvTopDesc.setText("内容时间范围是"+
                result.getContentSubmitDatetimeBegin().substring(0,10) +"~"+
                result.getContentSubmitDatetimeEnd().substring(0,10)+

                "\n" +
                "当前成长页数"+
                result.getPageNum()  +"页"
        );
        // Items are added only when the list is non-empty; addData appends, so the items add to
        // whatever the adapter already holds.
        if (ObjectUtils.isNotEmpty(result.getGrowthFootprintsContentResDtoList())){
            mAdapter.addData(result.getGrowthFootprintsContentResDtoList());
        }

    }

    private void getListData(final int pageIndex) {
        UserCache.getInstance().getSelectBabyInfo();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_add_del;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
