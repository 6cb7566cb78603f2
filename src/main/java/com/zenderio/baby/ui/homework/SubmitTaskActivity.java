/*
 * Lets the user pick up to maxNum photos for a homework submission and shows them in a 4-column
 * grid. The adapter's list holds the chosen LocalMedia items, followed by one CustAddMedia
 * placeholder that acts as the "add" tile for as long as there is room. Tapping the placeholder
 * requests storage and camera permissions and opens the picker with the current photos
 * preselected. The picker result replaces the whole list. Tapping a photo opens a full-screen
 * preview of the real photos only.
 */
package com.zenderio.baby.ui.homework;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.homework.vm.SubmitTaskVModel;
import com.zenderio.baby.util.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitTaskBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SubmitTaskActivity extends BaseActivity<TaskActivitySubmitTaskBinding,SubmitTaskVModel> {

    PhotoItemApater mAdapter;
    /**
     * Upper limit passed to the picker, and the count at which the add tile is no longer appended.
     */
    int maxNum = 8;

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        mAdapter = new PhotoItemApater();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        binding.recyclerView.setAdapter(mAdapter);
        // Starts with only the add tile, so an empty grid still has something to tap.
        mAdapter.addData(new CustAddMedia());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The placeholder is a LocalMedia subclass stored in the same list, so it is told
                // apart by its type rather than by its position.
                if (mAdapter.getData().get(position) instanceof CustAddMedia) {
                    selectPic();
                } else {
                    PictureSelector.create(SubmitTaskActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, getPicDatasNoAddImg());
                }
            }
        });
    }

    /**
     * Copies the adapter data and drops the placeholder only when it is the last entry. The
     * adapter's own list is left unchanged.
     */
    private List<LocalMedia> getPicDatasNoAddImg() {
        ArrayList<LocalMedia> picDatas = new ArrayList<>();
        picDatas.addAll(mAdapter.getData());

        if (picDatas.size() > 0) {
            LocalMedia lastData = picDatas.get(picDatas.size()-1);
            if (lastData instanceof CustAddMedia) {
                //自添加的图片
                picDatas.remove(lastData);
            }
        }

        return picDatas;
    }

    @SuppressLint("CheckResult")
    private void selectPic() {
        final RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean grantResult) throws Exception {
                PictureSelector.create(SubmitTaskActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxNum)
                        .compress(true)
                        .selectionMedia(getPicDatasNoAddImg())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia> () {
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

                                // The picker result is the complete new selection, so it replaces
                                // everything, including the old placeholder.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);
                                // The add tile is appended only while there is room: 5 picks give
                                // 6 items, while 8 picks give 8 items and no tile.
                                if (mAdapter.getItemCount() < maxNum) {
                                    mAdapter.getData().add(new CustAddMedia().setIsAddImg(true));
                                }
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_submit_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
