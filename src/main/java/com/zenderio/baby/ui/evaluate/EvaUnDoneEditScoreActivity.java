/*
 * Lets the user adjust one student's star rating on every question of an evaluation before
 * confirming. The student record and the evaluation detail arrive as serialized intent extras.
 * Each question row's rating bar is seeded from the student's dataHm, which maps a question
 * position to an option index, and user changes are written back into it. The confirm action posts
 * an event with code 751 carrying the modified record, then closes the screen. Event-bus
 * registration happens in initData and is undone in onDestroy.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBinding;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *修改评估分数
 */
public class EvaUnDoneEditScoreActivity extends BaseActivity<EvaActivityUpdateScoreBinding, MoreTopicsVModel>   {


    /**
     * Keys match the ones initData reads back with getSerializableExtra.
     */
    public static Bundle getBundle(EvaStuPreviewCount evaStuPreviewCount, EvaUnDoneDetail mDetailInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EvaStuPreviewCount", evaStuPreviewCount);
        bundle.putSerializable("EvaUnDoneDetail", mDetailInfo);
        return bundle;
    }

    ScoreAdapter mAdapter;
    EvaStuPreviewCount mStuInfo;
    EvaUnDoneDetail mDetailInfo;
    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();


    /**
     * Delivered on the main thread, and only reads the event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        // Serializable extras are deserialized into new objects, so edits reach the previous
        // screen only through the event posted on confirm.
        mStuInfo = (EvaStuPreviewCount) getIntent().getSerializableExtra("EvaStuPreviewCount");
        mDetailInfo =(EvaUnDoneDetail) getIntent().getSerializableExtra("EvaUnDoneDetail");
        mAdapter = new ScoreAdapter();
        mAdapter.addData(mDetailInfo.getEvaluationLibraryResDtoList());
        viewModel.setTitleText("评估修改");
        viewModel.setRightText("确定");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
           // Sends back the same mStuInfo object whose dataHm the rating listeners have been
           // updating.
           EventBusUtil.post(new EventBean(751).put("EvaStuPreviewCount", mStuInfo));
                finish();
            }
        });

        ImageLoader.loadHead(binding.ivHead,mStuInfo.babyInfo.getImgUrl());
        binding.tvName.setText(mStuInfo.babyInfo.getName());
        binding.tvTernName.setText(mDetailInfo.getTermName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // The list is fixed, so both pull-to-refresh and load-more are turned off.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }



    public class ScoreAdapter extends BaseQuickAdapter<EvaSubject, BaseImgHolder> {
        public ScoreAdapter() {
            super(R.layout.evaluate_item_stu_score,null);
        }

        @Override
        protected void convert(BaseImgHolder holder, EvaSubject item) {
            holder.setText(R.id.tv_desc, item.getContent());
            ScaleRatingBar rb_score = holder.getView(R.id.rb_score);
            rb_score.setClearRatingEnabled(true);

            rb_score.setAnimationCacheEnabled(false);
            if (mStuInfo.dataHm!=null) {
                if (mStuInfo.dataHm.containsKey(holder.getAdapterPosition())) {
                    // 选项序号 0 对应三星
                    int score = 3 - mStuInfo.dataHm.get(holder.getAdapterPosition());
                    rb_score.setRating(score);
                    // Applies the rating again from the view's message queue, after the current
                    // bind and layout pass have finished.
                    rb_score.post(new Runnable() {
                        @Override
                        public void run() {
                            rb_score.setRating(score);
                        }
                    });
                } else {
                    // A question with no stored option shows 3 stars, the same as option 0, which
                    // is the default in the batch screen.
                    rb_score.setRating(3);
                }
            } else {
                rb_score.setRating(3);
            }

            rb_score.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean b) {
                    // The flag is true only for user changes, so the setRating calls made while
                    // binding never write into dataHm.
                    if (b) {
                        // The rating is truncated to an int before conversion, so choosing 2 stars
                        // stores option 1.
                        mStuInfo.dataHm.put(holder.getAdapterPosition(), 3-(int)v);
                    }

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the destroyed activity no longer receives
        // events.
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
}
