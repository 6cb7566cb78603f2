/*
 * Shows a finished evaluation. It reads the evaluateId extra, fetches the detail from the
 * evaluation service and fills in the term, the finish date, at most three subjects and the list
 * of student records. Tapping a student opens EvaDoneViewStuScoreActivity with that record. If
 * isSend is anything but "1", a send button appears; it posts the result and flips the status
 * label once the service answers. PreviewStuAdapter draws each student row with a green or orange
 * badge, based on how many items need improving.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.adapter.EvaSubjectAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveDoneDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 已完成评估，详情
 */
public class EvaDoneDetailActivity extends BaseActivity<EvaluateActivityEveDoneDetailBinding, ToolbarViewModel> {
    /**
     * Set in initData and reused by the send button, so the click sends the same evaluation that
     * was loaded.
     */
    String evaluateId;

    /**
     * The key must match the one initData reads back with getStringExtra.
     */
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
        viewModel.setTitleText("评估详情");
        // refreshData runs only when the observer delivers a result. Until then the layout keeps
        // its default text.
        EvaluateService.getInstance().getDoneEvaDetail(evaluateId)
                .subscribeWith(new ApiObserver<BaseResponse<EvaDoneDetail>>() {
                    @Override
                    public void onResult(BaseResponse<EvaDoneDetail> resultData) {
                        refreshData(resultData.getResult());
                    }
                });
    }

    /**
     * Builds new adapters on every call, so a repeat call replaces both lists instead of adding to
     * them.
     */
    private void refreshData(EvaDoneDetail resultData) {
        binding.tvTernName.setText("学期：" + resultData.getTermName());
        binding.tvFinishTime.setText("完成日期：" + resultData.getEvaDateTime());
        // Math.min keeps subList inside the list: with 5 subjects it takes indices 0 to 2, with 2
        // it takes both, and with 0 it takes none.
        EvaSubjectAdapter mSubjectAdapter = new EvaSubjectAdapter();
        // 最多展示前 3 个评估项
        mSubjectAdapter.addData(resultData.getEvaluationLibraryResDtoList()
                .subList(0, Math.min(3, resultData.getEvaluationLibraryResDtoList().size())));
        binding.rvSubject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubject.setAdapter(mSubjectAdapter);

        // Unlike the subjects, every student record is listed.
        PreviewStuAdapter mStuAdpater = new PreviewStuAdapter();
        mStuAdpater.addData(resultData.getEvaluationRecordResDtoList());
        binding.rvStudents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvStudents.setAdapter(mStuAdpater);

        mStuAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看详情
                startActivity(EvaDoneViewStuScoreActivity.class,
                        EvaDoneViewStuScoreActivity.getBundle(mStuAdpater.getItem(position)));
            }
        });
        // Putting the literal first makes the check null-safe: null or any value other than "1"
        // counts as not sent and shows the send button.
        if ("1".equals(resultData.getIsSend())) {
            binding.tvSendStatus.setText("已发送给家长");
        } else {
            binding.tvSendStatus.setText("仅老师可见");
            binding.tvSendToStu.setVisibility(View.VISIBLE);
            binding.tvSendToStu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EvaluateService.getInstance().sendEvaResult(evaluateId)
                            .subscribeWith(new ApiObserver<BaseResponse>() {
                                @Override
                                public void onResult(BaseResponse resultData) {
                                    // The label and button change in place without reloading, and
                                    // hiding the button stops a second send from this screen.
                                    binding.tvSendStatus.setText("已发送给家长");
                                    binding.tvSendToStu.setVisibility(View.GONE);
                                }
                            });
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_done_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 预览学生评估
     */
    class PreviewStuAdapter extends BaseQuickAdapter<EvaDoneDetail.EvaluationRecord, BaseImgHolder> {
        public PreviewStuAdapter() {
            super(R.layout.evaluate_item_preview_student, null);
        }

        @Override
        protected void convert(BaseImgHolder helper, EvaDoneDetail.EvaluationRecord item) {
            helper.loadHead(R.id.iv_head, item.getImgUrl());
            helper.setText(R.id.tv_name, item.getBabyName());

            TextView mTvDesc = helper.getView(R.id.tv_desc);
            // The count is compared as a string. "0" gives the green "all great" badge, while "3"
            // gives the orange text "有3条要加油".
            if ("0".equals(item.getNeedImproveNum())) {
                mTvDesc.setText("全部都很棒");
                mTvDesc.setBackgroundResource(R.drawable.eva_bg_green);
            } else {
                mTvDesc.setText("有" + item.getNeedImproveNum() + "条要加油");
                mTvDesc.setBackgroundResource(R.drawable.eva_bg_orange);
            }
        }
    }
}
