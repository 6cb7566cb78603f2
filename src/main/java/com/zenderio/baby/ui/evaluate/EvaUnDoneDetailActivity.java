/*
 * Fetches an unfinished evaluation by the id passed in the intent and shows its term name, its
 * total question count and at most its first three questions. The next button hands only the same
 * id to the batch screen, which fetches the detail again.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.adapter.EvaSubjectAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveUndoneDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 *待评估详情
 */
public class EvaUnDoneDetailActivity extends BaseActivity<EvaluateActivityEveUndoneDetailBinding, ToolbarViewModel> {


    /**
     * Uses the same "evaluateId" key that initData reads back from the intent.
     */
    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        return bundle;
    }

    String evaluateId;
    EvaUnDoneDetail mDetailInfo;
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_undone_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        evaluateId = getIntent().getStringExtra("evaluateId");
        viewModel.setTitleText("评估详情");

        // The view is filled asynchronously once the response arrives, and the next button has no
        // listener until then.
        EvaluateService.getInstance().getUnDoneEvaDetail(evaluateId).subscribeWith(new ApiObserver<BaseResponse<EvaUnDoneDetail>>() {

            @Override
            public void onResult(BaseResponse<EvaUnDoneDetail> response) {
                refreshData(response.getResult());
            }
        });
    }

    private void refreshData(EvaUnDoneDetail info) {
        mDetailInfo = info;
        binding.tvTernName.setText("学期："+info.getTermName());
        // The count shows the full list size even though the list below is cut to three.
        binding.tvViewRecord.setText("查看全部共（"+info.getEvaluationLibraryResDtoList().size()+"）");
        EvaSubjectAdapter subjectAdapter = new EvaSubjectAdapter();
        // With 2 questions both are shown, and with 10 only indexes 0 to 2. subList returns a view
        // backed by the response list.
        subjectAdapter.addData(info.getEvaluationLibraryResDtoList().subList(0, Math.min(3, info.getEvaluationLibraryResDtoList().size())));
        binding.rvSubject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubject.setAdapter(subjectAdapter);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id travels, not mDetailInfo.
                startActivity(EvaUnDoneBatchActivity.class, EvaUnDoneBatchActivity.getBundle(evaluateId));
            }
        });

    }

}
