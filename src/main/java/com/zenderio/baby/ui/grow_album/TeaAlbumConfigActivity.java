/*
 * Shows a teacher a swipeable gallery of growth-album footer configurations for one class and
 * term, and opens the settings screen for the one currently shown. Callers build the extras with
 * getBundle, and initData reads them back by the same keys. initData binds the banner to the
 * shared typeList, then requests the configs and fills that list. The title and label under the
 * banner follow the current page, both on first bind and on each page change.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.ui.grow_album.bean.GrowFootConfig;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaConfigBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class TeaAlbumConfigActivity extends BaseActivity<AlbumActivityTeaConfigBinding, ToolbarViewModel> {

    /**
     * The banner's backing list, read by the adapter and the page listener. It starts empty and is
     * filled once, when the config request returns.
     */
    List<GrowFootConfig> typeList;
    String classType;
    String schoolId;
    String schoolYearId;
    String term;
    String classId;

    /**
     * The parameter order here is schoolYearId, schoolId, term, classId, classType. classType
     * comes last even though it is stored first, so callers must watch the order.
     */
    public static Bundle getBundle(String schoolYearId, String schoolId, String term, String classId, String classType) {
        Bundle bundle = new Bundle();
        bundle.putString("classType", classType);
        bundle.putString("schoolYearId", schoolYearId);
        bundle.putString("schoolId", schoolId);
        bundle.putString("term", term);
        bundle.putString("classId", classId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_tea_config;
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
        viewModel.setTitleText("成长册配置");
        // A missing extra comes back as null and is passed to the config request as is.
        classType = getIntent().getStringExtra("classType");
        schoolId = getIntent().getStringExtra("schoolId");
        schoolYearId = getIntent().getStringExtra("schoolYearId");
        term = getIntent().getStringExtra("term");
        classId = getIntent().getStringExtra("classId");
        typeList = new ArrayList<>();
        binding.banner.isAutoLoop(false);
        binding.banner.setIndicator(binding.indicator, false);
        binding.banner.setBannerGalleryEffect(30, 10);
        // Every bound page loads its sample image, but only the page at the current item writes
        // the title and label, which fills them when the data first arrives.
        binding.banner.setAdapter(new BannerImageAdapter<GrowFootConfig>(typeList) {
            @Override
            public void onBindView(BannerImageHolder holder, GrowFootConfig data, int position, int size) {
                ImageLoader.load(holder.imageView, data.getSampleUrl());
                if (position != binding.banner.getCurrentItem()) return;
                binding.tvTitleName.setText(data.getSetObjectName());
                binding.tvLable1.setText(data.getEffectiveRange());
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Refreshes the texts from typeList by position on every page change after the first
            // bind.
            @Override
            public void onPageSelected(int position) {

                binding.tvTitleName.setText(typeList.get(position).getSetObjectName());
                binding.tvLable1.setText(typeList.get(position).getEffectiveRange());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        GrowAlbumService.getInstance().getGrowFooterConfig(classType, schoolId, schoolYearId, classId, term).subscribeWith(new ApiObserver<BaseResponse<List<GrowFootConfig>>>() {
            @Override
            public void onResult(BaseResponse<List<GrowFootConfig>> listBaseResponse) {
                // A null result leaves typeList empty and the banner blank.
                if (listBaseResponse.getResult() != null) {
                    typeList.addAll(listBaseResponse.getResult());

                    binding.banner.setDatas(typeList);
                }
            }
        });

        // The target is chosen by banner index: 1 opens the school introduction, 2 the garden
        // screen, and 3 the teacher screen, which alone also gets classId. Index 0 or any index
        // above 3 does nothing.
        binding.tvToSet.setOnClickListener(v -> {

            if (binding.banner.getCurrentItem() == 1) {
                startActivity(TeaSchoolIntroduceActivity.class, TeaSchoolIntroduceActivity.getBundle(schoolYearId, schoolId, term));
            } else if (binding.banner.getCurrentItem() == 2) {
                startActivity(TeaSchoolIGardenActivity.class, TeaSchoolIGardenActivity.getBundle(schoolYearId, schoolId, term));
            } else if (binding.banner.getCurrentItem() == 3) {
                startActivity(TeaSchoolMyTeaActivity.class, TeaSchoolMyTeaActivity.getBundle(schoolYearId, schoolId, term, classId));
            }
        });
    }

}
