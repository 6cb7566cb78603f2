/*
 * Loads one unfinished evaluation and steps through its questions one at a time, showing every
 * student in a five-column grid with the option chosen for them on the current question. The
 * previous and next buttons move mCurIndex through selectIndex, which redraws the question text,
 * counter, progress bar and grid. Tapping a student opens a single-choice dialog, and the pick is
 * stored in mDataHm under the student's position and then the question index. Past the last
 * question, the next button opens the preview screen with mDataHm and the loaded detail. Nothing
 * responds until refreshData has set mTotalCount from the server response.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.KVItem;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveBatchBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 *批量评估
 */
public class EvaUnDoneBatchActivity extends BaseActivity<EvaluateActivityEveBatchBinding, ToolbarViewModel> {


    /**
     * Stores the id under the "evaluateId" key that initData reads back from the intent.
     */
    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        return bundle;
    }

    String evaluateId;
    EvaUnDoneDetail mDetailInfo;
    EvaStudentAdapter subjectAdapter;
    /**
     * Index of the question on screen, kept in 0..mTotalCount-1 once data has loaded.
     */
    int mCurIndex = 0;
    /**
     * Stays 0 until refreshData sees a non-null question list, so both buttons and showSelect do
     * nothing before then.
     */
    int mTotalCount = 0;
    /**
     * Indexed by option position: a stored option 0 shows the first label, so stored values must
     * lie in 0..2 for the lookup in convert.
     */
    String[]scoreArr = {"三星","二星","一星"};
    // 学生位置 -> (题目序号 -> 选项序号)
    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_batch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        evaluateId = getIntent().getStringExtra("evaluateId");
        viewModel.setTitleText("批量评估");

        // The request is asynchronous, so the buttons wired below can be tapped before refreshData
        // has run.
        EvaluateService.getInstance().getUnDoneEvaDetail(evaluateId).subscribeWith(new ApiObserver<BaseResponse<EvaUnDoneDetail>>() {

            @Override
            public void onResult(BaseResponse<EvaUnDoneDetail> response) {
                refreshData(response.getResult());
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTotalCount>0) {
                    // With 5 questions, taps at indexes 0 to 3 advance by one, and a tap at index
                    // 4 opens the preview instead.
                    if (mCurIndex < mTotalCount-1) {
                        selectIndex(++mCurIndex);
                    } else {
                        //跳转预览
                        startActivity(EvaUnDonePreviewActivity.class, EvaUnDonePreviewActivity.getBundle(mDataHm, mDetailInfo));
                    }
                }
            }
        });
        binding.tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTotalCount>0) {
                    // Stops at the first question rather than wrapping around to the last.
                    if (mCurIndex > 0) {
                        selectIndex(--mCurIndex);
                    }
                }
            }
        });
    }

    private void refreshData(EvaUnDoneDetail info) {
        mDetailInfo = info;
        if (info.getEvaluationLibraryResDtoList()!=null) {
            // The seek bar's maximum equals the question count, so selectIndex can set progress to
            // index+1 and reach full on the last question.
            mTotalCount = info.getEvaluationLibraryResDtoList().size();
            binding.sbProgress.setMax(mTotalCount);
        }

        // 进度条只做展示，不响应拖动
        binding.sbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the thumb never moves under the user's
                // finger.
                return true;
            }
        });
        subjectAdapter = new EvaStudentAdapter();
        // The order of this student list fixes the position keys used in mDataHm, both here and in
        // the preview screen.
        subjectAdapter.addData(info.getBabyResDtoList());
        // Five columns, matching the itemW width computed in the adapter.
        binding.rvStudents.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvStudents.setAdapter(subjectAdapter);

        if (mTotalCount>0) {
            selectIndex(0);
        }

        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showSelect(position);
            }
        });
    }

    /**
     * Preselects the student's stored option for the current question, or option 0 if nothing is
     * stored yet.
     */
    private void showSelect(int position){
        if (mTotalCount<=0)
            return;
        EvaSubject subject = mDetailInfo.getEvaluationLibraryResDtoList().get(mCurIndex);
        // The options arrive as a JSON string on the question and are parsed again on every tap.
        List<KVItem> items = GsonUtil.jsonToList(subject.getOptions(), KVItem.class);
        int curIndex = 0;
        HashMap<Integer, Integer> hashMap = mDataHm.get(position);
        if (hashMap!=null) {
            if (hashMap.containsKey(mCurIndex)) {
                curIndex = hashMap.get(mCurIndex);
            }
        }

        new MaterialDialog.Builder(this)
                .title("请选择评估情况")
                .items(items)
                .itemsCallbackSingleChoice(curIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The student's inner map is created on their first choice and then reused
                        // for later questions.
                        HashMap<Integer, Integer> dt = mDataHm.get(position);
                        if (dt == null) {
                            dt = new HashMap<>();
                            mDataHm.put(position, dt);
                        }
                        dt.put(mCurIndex, which);
                        // Rebinds only the tapped cell so that its label shows the new choice.
                        subjectAdapter.notifyItemChanged(position);
                        return true;
                    }
                })
                .build()
                .show();
    }

    /**
     * For 5 questions, index 0 disables the back button, and index 4 sets the next button to the
     * finish-and-preview text and the counter to 5/5. The counter shows the current position, not
     * how many students have been rated.
     */
    private void selectIndex(int index) {
        mCurIndex = index;
        if (mCurIndex==0) {
            binding.tvPre.setEnabled(false);
        } else {
            binding.tvPre.setEnabled(true);
        }
        if (mCurIndex==mTotalCount-1) {
            binding.tvNext.setText("完成并预览");
        } else {
            binding.tvNext.setText("下一条");
        }
        // Every cell's label depends on mCurIndex, so the whole grid is rebound.
        subjectAdapter.notifyDataSetChanged();
        binding.tvContent.setText(mDetailInfo.getEvaluationLibraryResDtoList().get(mCurIndex).getContent());

        binding.tvFinishNum.setText("已完成"+(mCurIndex+1)+"/"+ mTotalCount);
        binding.sbProgress.setProgress(mCurIndex+1);
    }

    public class EvaStudentAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

        /**
         * Screen width minus 50dp, split five ways. For example, a 1080px screen at 3x density
         * gives (1080-150)/5 = 186px. It is computed once, when the adapter is created.
         */
        int itemW = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(50))/5;
        public EvaStudentAdapter() {
            super(R.layout.evaluate_item_batch_student,null);
        }



        @Override
        protected void convert(BaseImgHolder holder, BabyInfo item) {
            RoundRectView view = holder.getView(R.id.layout_round);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Width and height are set to the same value to keep each avatar cell square.
            params.width = params.height = itemW;
            view.setLayoutParams(params);

            holder.loadHead(R.id.iv_head, item.getImgUrl());
            holder.setText(R.id.tv_name,item.getName());
            // Uses the adapter position as the student key, the same key that the click listener
            // passes to showSelect.
            HashMap<Integer, Integer> hashMap = mDataHm.get(holder.getAdapterPosition());
            if (hashMap!=null) {
                if (hashMap.containsKey(mCurIndex)) {
                    holder.setText(R.id.tv_score, scoreArr[hashMap.get(mCurIndex)]);
                    return;
                }
            }
            // A student with no stored choice shows the first label, which matches the dialog's
            // default of option 0.
            holder.setText(R.id.tv_score, scoreArr[0]);
        }
    }

}
