/*
 * Shows each student of an unfinished evaluation with the levels chosen so far, lets the teacher
 * tap a student to edit them, and submits all answers at once. The per-student maps come in
 * through the intent, one entry per student index. Tapping a row opens EvaUnDoneEditScoreActivity
 * with that row's index. An event with code 751 carries the edited copy back, and the same index
 * picks the row to overwrite. The right title action builds one answer per subject for every
 * student, posts them as JSON, then opens the success screen.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.adapter.PreviewStuAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaUnDonePreviewActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    PreviewStuAdapter mAdapter;
    /**
     * Outer key is the student's position in getBabyResDtoList, inner map is subject position in
     * getEvaluationLibraryResDtoList mapped to the chosen level.
     */
    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();

    EvaUnDoneDetail mDetailInfo;

    /**
     * The keys "data" and "EvaUnDoneDetail" must match the ones read back in initData.
     */
    public static Bundle getBundle(HashMap<Integer, HashMap<Integer, Integer>> dataHm, EvaUnDoneDetail detailInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataHm);
        bundle.putSerializable("EvaUnDoneDetail", detailInfo);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Code 751 carries a student edited in EvaUnDoneEditScoreActivity; its index is the one
        // set in the item click listener before that screen was opened.
        if (eventBean.getCode() == 751) {
            EvaStuPreviewCount stuPreviewCount = (EvaStuPreviewCount) eventBean.getData().getSerializable("EvaStuPreviewCount");

            EvaStuPreviewCount preStuPreviewCount = mAdapter.getItem(stuPreviewCount.index);

            // The existing row object is updated in place instead of being replaced, then only
            // that position is redrawn.
            preStuPreviewCount.dataHm = stuPreviewCount.dataHm;
            preStuPreviewCount.babyInfo = stuPreviewCount.babyInfo;

            preStuPreviewCount.refreshLevelOneNum();
            mAdapter.notifyItemChanged(stuPreviewCount.index);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unRegister in onDestroy so events stop reaching a
        // destroyed screen.
        EventBusUtil.register(this);
        mDataHm = (HashMap<Integer, HashMap<Integer, Integer>>) getIntent().getSerializableExtra("data");
        mDetailInfo = (EvaUnDoneDetail) getIntent().getSerializableExtra("EvaUnDoneDetail");
        mAdapter = new PreviewStuAdapter();

        for (int i = 0, size = mDetailInfo.getBabyResDtoList().size(); i < size; i++) {
            EvaStuPreviewCount evaStuPreviewCount = new EvaStuPreviewCount();
            evaStuPreviewCount.babyInfo = (BabyInfo) mDetailInfo.getBabyResDtoList().get(i);
            // A student with no saved choices gets an empty map, so later containsKey calls in
            // submit never run on null. For example, with three students and data only for index
            // 1, students 0 and 2 start empty.
            evaStuPreviewCount.dataHm = mDataHm.get(i);
            if (evaStuPreviewCount.dataHm == null)
                evaStuPreviewCount.dataHm = new HashMap<>();
            else
                evaStuPreviewCount.refreshLevelOneNum();
            mAdapter.addData(evaStuPreviewCount);
        }

        viewModel.setTitleText("评估预览");
        viewModel.setRightText("确定");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submit();
            }
        });


        // The list is built locally from the intent, so pull-to-refresh and load-more are turned
        // off below.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EvaStuPreviewCount stuPreviewCount = mAdapter.getItem(position);
                stuPreviewCount.index = position;
                startActivity(EvaUnDoneEditScoreActivity.class, EvaUnDoneEditScoreActivity.getBundle(stuPreviewCount, mDetailInfo));
            }
        });

        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    /**
     * Gson serializes these by field name, so babyId, submitEvaluationContent,
     * evaluation_library_id and answer become the JSON keys.
     */
    class SubmitStu {
        String babyId;
        List<SubmitItem> submitEvaluationContent = new ArrayList<>();
    }

    class SubmitItem {
        String evaluation_library_id;
        String answer;
    }

    private void submit() {
        // The progress dialog opened here is closed in the observer's onComplete.
        showDialog("");
        List<SubmitStu> submitStus = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            EvaStuPreviewCount stuPreviewCount = mAdapter.getItem(i);
            SubmitStu submitStu = new SubmitStu();
            submitStu.babyId = stuPreviewCount.babyInfo.getBabyId();
            // Every student gets one entry per subject, in library order, whether or not a level
            // was chosen.
            for (int j = 0, size1 = mDetailInfo.getEvaluationLibraryResDtoList().size(); j < size1; j++) {
                SubmitItem submitItem = new SubmitItem();
                submitItem.evaluation_library_id = ((EvaSubject) (mDetailInfo.getEvaluationLibraryResDtoList().get(j))).getEvaluationLibraryId();
                // answer is 3 minus the chosen level; subjects without a choice default to "3"
                if (stuPreviewCount.dataHm.containsKey(j))
                    submitItem.answer = (3 - stuPreviewCount.dataHm.get(j)) + "";
                else
                    submitItem.answer = "3";
                submitStu.submitEvaluationContent.add(submitItem);
            }

            submitStus.add(submitStu);
        }

        EvaluateService.getInstance().submitEva(mDetailInfo.getEvaluationReleaseId(), GsonUtil.toJson(submitStus)).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                // The success screen receives the same release id that was just submitted.
                startActivity(EvaSucessActivity.class, EvaSucessActivity.getBundle(mDetailInfo.getEvaluationReleaseId()));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
