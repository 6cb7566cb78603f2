/*
 * Edits one growth data record identified by growthDataId. It loads the record, then shows either
 * the title and content editors or a notice depending on roleId, and lays the record's images out
 * in a three-column grid where a tap toggles whether an image is checked. The title-bar Save sends
 * the title and content and closes the screen on success. The delete button confirms in a dialog,
 * then deletes the record and closes. Image toggles are sent immediately through sendChooseImg,
 * one request per tap, independent of Save. Loading, saving and toggling are skipped when
 * growthDataId is empty, and the delete button only gets its listener after a successful load.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityEditContentBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuEditAlbumContentActivity extends BaseActivity<AlbumActivityEditContentBinding,MoreTopicsVModel> {

    /**
     * Builds the extras read below; the key must match the getStringExtra call.
     */
    public static Bundle getBundle(String growthDataId) {
        Bundle bundle = new Bundle();
        bundle.putString("growthDataId",growthDataId);
        return bundle;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.setTitleText("修改内容");
        viewModel.setRightTextVisible(View.VISIBLE);

        viewModel.setRightText("保存");
        // The observer is registered before growthDataId is assigned, which works because the
        // field is read when Save is clicked, not when the observer is created.
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // Without an id, Save does nothing and the screen stays open.
                if (TextUtils.isEmpty(growthDataId)){
                    return;
                }

                // Arguments go in the order content, title, id; swapping the first two would store
                // the title as the content.
                GrowAlbumService.getInstance().updateGrowDataContent(
                        binding.etDynamicContent.getText().toString()
                        ,
                        binding.etDynamicTitle.getText().toString(),
                        growthDataId
                ).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                });
            }
        });

        // Null when the extra is absent; TextUtils.isEmpty treats that the same as an empty
        // string.
        growthDataId    = getIntent().getStringExtra("growthDataId");
        binding.rvPic.setLayoutManager(new GridLayoutManager(this,3));
        // With no id nothing is loaded, refreshData never runs, and the delete button never gets a
        // listener.
        if (!TextUtils.isEmpty(growthDataId))
            GrowAlbumService.getInstance().getGrowDataInfo(growthDataId).subscribeWith(new ApiObserver<BaseResponse<RecordData>>() {
                @Override
                public void onResult(BaseResponse<RecordData> response) {
                    refreshData(response.getResult());
                }
            });
    }

    PicThreeAdapter  mPicAdapter;
    String  growthDataId;
    int  curPageIndex = 1;
    /**
     * Fills the screen from the loaded record and builds a new image adapter each time it is
     * called, replacing the previous one.
     */
    private void refreshData(RecordData  result) {
        binding.tvRecordPersion.setText(result.getPublisherRelation());

        // A roleId of "2" shows tvTeacherContentTip and hides tvEditDynamic. In that branch the
        // title and content editors are neither made visible nor filled in, yet Save still sends
        // whatever text they hold.
        if ("2".equals(result.getRoleId())){
            binding.tvTeacherContentTip.setVisibility(View.VISIBLE);
            binding.tvEditDynamic.setVisibility(View.GONE);
        }else{
            binding.tvEditDynamic.setVisibility(View.VISIBLE);

            binding.etDynamicTitle.setVisibility(View.VISIBLE);
            binding.etDynamicContent.setVisibility(View.VISIBLE);

            binding.etDynamicTitle.setText(result.getTitle());
            binding.etDynamicContent.setText(result.getContent());
        }

        String  imgAllUrls = result.getImgUrlOption();
        String  imgCheckUrls = result.getImgUrlCheck();

        List<String>  allDatas = new ArrayList<>();
        // Comma split: "a,b,c" gives three URLs. String.split drops trailing empties, so "a,b,"
        // gives two, but "a,,b" keeps an empty entry in the middle. An empty or null string gives
        // an empty list.
        if (!TextUtils.isEmpty(imgAllUrls)){
            String[] arr =  imgAllUrls.split(",");
            for(String  demo : arr){
                allDatas.add(demo);
            }
        }

        // The checked URLs are parsed the same way and become the adapter's initial selection,
        // which the adapter then changes in place.
        List<String>  checkDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(imgCheckUrls)){
            String[] arr =  imgCheckUrls.split(",");
            for(String  demo : arr){
                checkDatas.add(demo);
            }
        }

        mPicAdapter = new PicThreeAdapter(allDatas,checkDatas);
        binding.rvPic.setAdapter(mPicAdapter);
        binding.tvDelDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialogUtils.showBasicDialog(
                        StuEditAlbumContentActivity.this,
                        "提示",
                        "确认删除此条动态"
                ).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {

                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {

                        // growthDataId is known to be non-empty here, because this listener is
                        // only attached after a load that required it.
                        GrowAlbumService.getInstance().delGrowthData(growthDataId).subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse response) {
                                finish();
                            }
                        });
                    }
                }).show();

            }
        });
    }

    /**
     * Called after the adapter has already changed its local selection. isCheck true adds the URL
     * to the checked set on the server and false removes it. Neither response is inspected.
     */
    private void    sendChooseImg(String  picUrl,boolean isCheck){
        if (TextUtils.isEmpty(growthDataId)){
            return;
        }


        if (isCheck){
            GrowAlbumService.getInstance().addImgUrlCheck(picUrl,growthDataId ).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {

                }
            });
        }else{
            GrowAlbumService.getInstance().delImgUrlCheck(picUrl,growthDataId ).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {

                }
            });
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_edit_content;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    /**
     * A non-static inner class, so taps can call the enclosing activity's sendChooseImg directly.
     */
    class  PicThreeAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        /**
         * The same list object given to BaseQuickAdapter as its data, so positions here line up
         * with adapter positions.
         */
        List<String> dataList;
        /**
         * Checked URLs held in a plain list; contains and remove are linear scans and match by
         * string equality.
         */
        List<String>  selList;
        boolean  hasPicChanged;
        public PicThreeAdapter(List<String> dataList,List<String>  selList) {
            super(R.layout.album_item_pic_three,
                    dataList);
            this.dataList = dataList;
            this.selList = selList;

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap removes the URL if it is checked and adds it otherwise, then notifies
                    // the cell so convert redraws its check mark. If the same URL appears twice in
                    // dataList, both cells share a single checked state.
                    String url = dataList.get(position);
                    if(selList.contains(url)){
                        selList.remove(url);
                        sendChooseImg(url,false);
                    }else{
                        selList.add(url);
                        sendChooseImg(url,true);
                    }
                    notifyItemChanged(position);
                    hasPicChanged = true;
                }
            });
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv = helper.getView(R.id.iv_image);
            ImageLoader.load(iv,item);
            // The check mark is shown only when the URL is currently in selList, so every rebind
            // reflects the latest toggle.
            if (selList.contains(item)){
                helper.setVisible(R.id.iv_check,true);
            }else{
                helper.setVisible(R.id.iv_check,false);
            }
        }

    }
}
