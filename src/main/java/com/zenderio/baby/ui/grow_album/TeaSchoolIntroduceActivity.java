package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.ui.grow_album.bean.SchoolIntroduce;
import com.zenderio.baby.util.GlideEngine;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolIntroduceBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeaSchoolIntroduceActivity extends BaseActivity<AlbumActivitySchoolIntroduceBinding, ToolbarViewModel> {

    String schoolId;
    String schoolYearId;
    String term;
    SchoolIntroduce mBean;

    public static Bundle getBundle(String schoolYearId, String schoolId, String term) {
        Bundle bundle = new Bundle();
        bundle.putString("schoolYearId", schoolYearId);
        bundle.putString("schoolId", schoolId);
        bundle.putString("term", term);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_school_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("学校介绍");
        schoolId = getIntent().getStringExtra("schoolId");
        schoolYearId = getIntent().getStringExtra("schoolYearId");
        term = getIntent().getStringExtra("term");
        mBean = new SchoolIntroduce();

        GrowAlbumService.getInstance().getSchoolIntroduceInfo(schoolId, schoolYearId, term)
                .subscribeWith(new ApiObserver<BaseResponse<SchoolIntroduce>>() {
                    @Override
                    public void onResult(BaseResponse<SchoolIntroduce> o) {
                        if (o.getResult() != null) {
                            mBean = o.getResult();
                            refresh();
                        }
                    }
                });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBean.getSchoolUrl())) {
                    ToastUtils.showShort("请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showShort("请输入学校介绍");
                    return;
                }

                String templateId = "";
                if (mBean.getGrowthFootprintsTemplateResDtoList() != null && mBean.getGrowthFootprintsTemplateResDtoList().size() > 0) {
                    templateId = mBean.getGrowthFootprintsTemplateResDtoList().get(0).getTemplateId();
                }
                ApiObserver<BaseResponse> observer = new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse o) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                };
                if (TextUtils.isEmpty(mBean.getSchoolIntroduceId())) {
                    GrowAlbumService.getInstance().saveSchoolIntroduce(binding.etContent.getText().toString(), mBean.getSchoolUrl(),
                            schoolId, schoolYearId, term, templateId).subscribeWith(observer);
                } else {
                    GrowAlbumService.getInstance().updateSchoolIntroduce(binding.etContent.getText().toString(), mBean.getSchoolUrl(),
                            schoolId, schoolYearId, term, templateId, mBean.getSchoolIntroduceId()).subscribeWith(observer);
                }
            }
        });

        binding.tvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
    }

    private void refresh() {
        if (!TextUtils.isEmpty(mBean.getSchoolIntroduceId())) {
            ImageLoader.load(binding.ivPic, mBean.getSchoolUrl());
            binding.etContent.setText(mBean.getSchoolIntroduce());
        }
    }

    private void selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .compress(true)
                .enableCrop(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            showDialog("");
                            mBean.setTempLocalPicPath(result.get(0).getCompressPath());
                            ImageLoader.load(binding.ivPic, mBean.getTempLocalPicPath());
                            UserService.getInstance()
                                    .uploadPic(mBean.getTempLocalPicPath(), TypeEnum.UploadPic.AVATAR)
                                    .subscribe(new DisposableObserver<String>() {
                                        @Override
                                        public void onNext(String url) {
                                            mBean.setSchoolUrl(url);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            dismissDialog();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
