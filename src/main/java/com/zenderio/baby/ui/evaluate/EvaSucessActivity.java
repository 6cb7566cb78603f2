/*
 * Shown after an evaluation is created. It lets the teacher leave the result unsent or send it to
 * parents, and both choices lead back to TeaEvaluateEnterActivity. evaluateId comes from the extra
 * that getBundle writes.
 */
package com.zenderio.baby.ui.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveSucessBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 创建评估成功
 */
public class EvaSucessActivity extends BaseActivity<EvaluateActivityEveSucessBinding, ToolbarViewModel> {
    String evaluateId;

    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        evaluateId = getIntent().getStringExtra("evaluateId");
        viewModel.setTitleText("评估结果");

        binding.btnNoSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToList();
            }
        });
        binding.btnSendStu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only inside onResult, so if no result arrives the user stays
                // here and can tap again.
                EvaluateService.getInstance().sendEvaResult(evaluateId)
                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse resultData) {
                                startToList();
                            }
                        });
            }
        });
    }

    private void startToList() {
        Intent intent = new Intent(this, TeaEvaluateEnterActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if TeaEvaluateEnterActivity is already in the task, every
        // activity above it, this one included, is finished. Back then no longer returns to this
        // result page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_sucess;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
