/*
 * Lets the user report a piece of content identified by an id and a type string. The page offers a
 * list of complaint types loaded from the "complaint_type" dictionary, an optional grid of up to
 * maxNum images, and a free-text note with a character counter. Confirming requires a chosen type.
 * It uploads the images first, then sends the report through MsgService with the string the upload
 * returns. Success posts event 402, shows a toast and closes the page. The image grid works as on
 * the feedback page: a trailing add tile opens the picker and is stripped before images are
 * previewed or uploaded.
 */
package com.zenderio.baby.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.my.adapter.ReportTypeAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.GlideEngine;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityReportBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ReportActivity extends BaseActivity<MyActivityReportBinding, MoreTopicsVModel> {
    String contentId;
    String contentType;
    PhotoItemApater mAdapter;
    ReportTypeAdapter mTypeAdapter;
    int maxNum = 8;

    /**
     * Content type values for start; the activity forwards whatever string it received, unchanged,
     * to the report request.
     */
    public static final String TYPE_TOPIC = "topic";

    public static final String TYPE_COMMENT = "comment";

    public static final String TYPE_DYNAMIC = "dynamic";

    public static final String TYPE_OTHER = "other";

    public static void start(Context context, String contentId, String contentType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("选择举报类型");

        contentType = getIntent().getStringExtra("contentType");
        contentId = getIntent().getStringExtra("contentId");

        // Choice list whose selected item supplies the report type key at submit time.
        mTypeAdapter = new ReportTypeAdapter();
        binding.rvChoice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChoice.setAdapter(mTypeAdapter);
        // One-dp divider between choices, converted to pixels for the screen density.
        binding.rvChoice.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(1)));

        mAdapter = new PhotoItemApater();
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPic.setAdapter(mAdapter);
        // Seeds the grid with the add tile so an empty report still has something to tap.
        mAdapter.addData(new CustAddMedia());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Add tiles are told apart by type; any other item is previewed at its grid
                // position, which matches the stripped list because the add tile is always last.
                if (mAdapter.getData().get(position) instanceof CustAddMedia) {
                    selectPic();
                } else {
                    // Unlike the feedback page, the preview here is locked to portrait.
                    PictureSelector.create(ReportActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, getPicDatasNoAddImg());
                }

            }

        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters typed against a fixed 200; typing "hello" shows "5/200".
                binding.tvNumTotal.setText(s.toString().length() + "/" + 200);
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selected type the report has no type key, so the user is prompted and
                // nothing is sent.
                if(mTypeAdapter.getSelectItem() == null){
                    ToastUtils.showShort("请选择举报类型");
                    return;
                }
                // The progress dialog opened here is closed in onComplete below.
                showDialog("");
                // Paths are read from the grid at click time. The upload emits a String that
                // becomes the images argument of the report.
                UserService.getInstance().uploadPicList(getPicDatas(), TypeEnum.UploadPic.PUB_HOMEWORK)
                        .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                            @Override
                            public ObservableSource<BaseResponse> apply(String imgsJson) throws Exception {
                                return MsgService.getInstance().addReport(mTypeAdapter.getSelectItem().getDictKey(),
                                        contentId, contentType,
                                        imgsJson, binding.etInput.getText().toString());
                            }
                        }).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // Posts code 402 on the event bus before finishing, so subscribers
                        // elsewhere learn a report succeeded.
                        EventBusUtil.post(402);
                        ToastUtils.showShort("举报成功");
                        finish();
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Dismissal sits in onComplete, after onResult has already run.
                        dismissDialog();
                    }
                });
            }
        });
        // Until this returns, the choice list is empty and confirm only shows the prompt. A null
        // result leaves the list empty.
        MsgService.getInstance().getDictList("complaint_type")
                .subscribeWith(new ApiObserver<BaseResponse<List<DictItem>>>() {
                    @Override
                    public void onResult(BaseResponse<List<DictItem>> listBaseResponse) {
                        if(listBaseResponse.getResult() != null)
                            mTypeAdapter.addData(listBaseResponse.getResult());
                    }
                });

    }

    /**
     * Unlike the feedback page, no paths are pushed to a view model here; getPicDatas reads them
     * from the grid at submit time.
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
                        PictureSelector.create(ReportActivity.this)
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
                                        // picker's whole selection replaces the previous grid.
                                        mAdapter.getData().addAll(result);

                                        // Example: picking 3 images gives a count of 3, which is
                                        // below 8, so an add tile makes 4 items. Picking 8 leaves
                                        // no add tile.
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

    // 除去+号图标
    private List<LocalMedia> getPicDatasNoAddImg() {
        // Works on a copy, so the grid keeps its add tile. Only the last item is checked, since
        // the add tile is always appended at the end.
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
     * Maps the remaining images to compressed paths in grid order. With no images this returns an
     * empty list.
     */
    private List<String> getPicDatas() {
        List<LocalMedia> originalList = getPicDatasNoAddImg();
        List<String> list = new ArrayList<>();
        for (LocalMedia media : originalList) {
            list.add(media.getCompressPath());
        }
        return list;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
