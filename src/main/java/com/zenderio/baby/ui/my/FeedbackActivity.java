/*
 * Collects images for a feedback form. A four-column grid starts with a single add tile (a
 * CustAddMedia). Tapping that tile requests storage and camera permissions and opens an image
 * picker, while tapping a picked image opens a preview. Each picker result replaces the grid's
 * contents, passes the compressed paths to FeedbackVModel and appends a fresh add tile while there
 * is room. getPicDatasNoAddImg strips that trailing tile so the picker and the preview see only
 * real images. The activity registers with the event bus in initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.my.vm.FeedbackVModel;
import com.zenderio.baby.util.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityFeedbackBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseActivity<MyActivityFeedbackBinding, FeedbackVModel> {
    /**
     * Holds the picked images plus, when there are fewer than maxNum, a trailing add tile.
     */
    PhotoItemApater mAdapter;
    /**
     * Cap passed to the picker and compared against the grid size when deciding whether to re-add
     * the add tile.
     */
    int maxNum = 8;

    TypeEnum.ViewRange viewRange = TypeEnum.ViewRange.PUBLIC;
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy so the bus drops its reference once the activity
        // is destroyed.
        EventBusUtil.register(this);
        viewModel.initToolbar(this);

        mAdapter = new PhotoItemApater();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(mAdapter);
        // Seeds the grid with the add tile so an empty form still has something to tap.
        mAdapter.addData(new CustAddMedia());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Add tiles are told apart by type, not by position; any other item is a real
                // image.
                if (mAdapter.getData().get(position) instanceof CustAddMedia) {
                    selectPic();
                } else {
                    // The grid position is used as the preview index into a list with the add tile
                    // removed. The two line up because the add tile, when present, is always last.
                    PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, getPicDatasNoAddImg());
                }

            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        eventBean.getCode();
    }

    // 除去+号图标
    private List<LocalMedia> getPicDatasNoAddImg() {
        // Works on a copy of the adapter data, so removing from it leaves the grid untouched. Only
        // the last item is checked. With three images and an add tile, four items go in and three
        // come out. With eight images and no tile, all eight come back.
        List<LocalMedia> originalList = new ArrayList<>();
        originalList.addAll(mAdapter.getData());
        if (originalList.size() > 0) {
            LocalMedia lastLocalMedia = originalList.get(originalList.size() - 1);
            if (lastLocalMedia instanceof CustAddMedia)
                originalList.remove(lastLocalMedia);
        }
        return originalList;
    }

    /**
     * The picker is seeded with the current images so earlier choices stay selected, and its
     * result is treated as the whole new selection rather than an addition.
     */
    private void selectPic() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        // 进入相册
                        PictureSelector.create(FeedbackActivity.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxNum)// 最大图片选择数量
                                .compress(true)
                                .selectionMedia(getPicDatasNoAddImg())// 是否传入已选图片
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            Log.i("wcz", "是否压缩:" + media.isCompressed());
                                            Log.i("wcz", "压缩:" + media.getCompressPath());
                                            Log.i("wcz", "原图:" + media.getPath());
                                            Log.i("wcz", "是否裁剪:" + media.isCut());
                                            Log.i("wcz", "裁剪:" + media.getCutPath());
                                            Log.i("wcz", "是否开启原图:" + media.isOriginal());
                                            Log.i("wcz", "原图路径:" + media.getOriginalPath());
                                            Log.i("wcz", "Android Q 特有Path:" + media.getAndroidQToPath());
                                            Log.i("wcz", "宽高: " + media.getWidth() + "x" + media.getHeight());
                                            Log.i("wcz", "Size: " + media.getSize());
                                        }
                                        // 添加进adapter里带+号，供显示和选择图片
                                        mAdapter.getData().clear();
                                        // The grid is cleared before the result is added, so the
                                        // result replaces the grid rather than appending to it,
                                        // matching the picker's whole-selection result.
                                        mAdapter.getData().addAll(result);


                                        // The view model receives one compressed file path per
                                        // picked image, in the order the picker returned them.
                                        List<String> list = new ArrayList<>();
                                        for (LocalMedia media : result) {
                                            list.add(media.getCompressPath());
                                        }
                                        viewModel.setLocalPicList(list);


                                        // Example: picking 3 images gives a count of 3, which is
                                        // below 8, so a tile is added for 4 items. Picking 8
                                        // leaves no add tile, which keeps the total at the cap.
                                        if (mAdapter.getItemCount() < maxNum) {
                                            mAdapter.getData().add(new CustAddMedia().setIsAddImg(true));
                                        }
                                        // A full refresh is needed because getData() was edited
                                        // directly, bypassing the adapter's own notifying methods.
                                        mAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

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
        return R.layout.my_activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
