/*
 * Read-only view of one student's finished evaluation. The record arrives serialized in the
 * intent, the header shows the avatar and name, and each subject is drawn as a star rating that
 * cannot be changed. Refresh and load-more are switched off because all data comes from the passed
 * record. The activity registers with EventBusUtil in initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBinding;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看已评估学生的评估详情
 */
public class EvaDoneViewStuScoreActivity extends BaseActivity<EvaActivityUpdateScoreBinding, MoreTopicsVModel> {
    ScoreAdapter mAdapter;
    EvaDoneDetail.EvaluationRecord mStuInfo;//学生评估详情信息

    /**
     * 将数据封装给另一个页面
     */
    public static Bundle getBundle(EvaDoneDetail.EvaluationRecord info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EvaluationRecord", info);
        return bundle;
    }

    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        // The cast expects the extra written by getBundle. With no extra, mStuInfo is null and the
        // next line throws.
        mStuInfo = (EvaDoneDetail.EvaluationRecord) getIntent().getSerializableExtra("EvaluationRecord");
        mAdapter = new ScoreAdapter();
        // A null subject list leaves the adapter empty instead of failing.
        if (mStuInfo.getEvaluationLibraryResDtoList() != null) {
            mAdapter.addData(mStuInfo.getEvaluationLibraryResDtoList());
        }

        viewModel.setTitleText("评估详情");
        ImageLoader.loadHead(binding.ivHead, mStuInfo.getImgUrl());
        binding.tvName.setText(mStuInfo.getBabyName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // Neither gesture could load anything new, since the data comes only from the intent.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.eva_activity_update_score;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 展示学生评分
     */
    public class ScoreAdapter extends BaseQuickAdapter<EvaSubject, BaseImgHolder> {

        public ScoreAdapter() {
            super(R.layout.evaluate_item_stu_score, null);
        }

        @Override
        protected void convert(BaseImgHolder helper, EvaSubject item) {
            helper.setText(R.id.tv_desc, item.getContent());

            // Rows are recycled, so the bar is set up on every bind.
            ScaleRatingBar scaleRatingBar = helper.getView(R.id.rb_score);
            scaleRatingBar.setClearRatingEnabled(true);
            scaleRatingBar.setAnimationCacheEnabled(false);
            // Setting the rating in both branches stops a recycled row from showing the previous
            // item's stars. An empty score shows 0.
            if (!TextUtils.isEmpty(item.getScore())) {
                // The score is stored as text, so "3.5" shows three and a half stars, while
                // non-numeric text would throw NumberFormatException.
                scaleRatingBar.setRating(Float.parseFloat(item.getScore()));
            } else {
                scaleRatingBar.setRating(0f);
            }
            // Turning off clicks and scrolling makes the bar display-only, matching a finished
            // evaluation.
            scaleRatingBar.setClickable(false);
            scaleRatingBar.setScrollable(false);
        }
    }
}
