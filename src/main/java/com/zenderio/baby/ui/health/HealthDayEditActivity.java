/*
 * Loads the daily health survey for the baby selected in UserCache, shows each single-choice
 * question as a two-column grid of options, and submits the chosen answers. initData starts the
 * fetch, and its result goes to mBean. refreshData then builds the question views and fills
 * wrapperList, which pairs each shown question with its adapter. The confirm button reads
 * wrapperList through clickConfirm, so nothing is sent before the fetch has returned and at least
 * one radio question has been shown. The right-hand title text opens the history list for the same
 * template, also only once mBean is set.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.health.AnswerItem;
import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.baby.entity.health.HealthSubmitReq;
import com.zenderio.baby.entity.health.SurvyItem;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.health.adapter.ChoiceCbAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.DateConverter;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.HealthActivityDalyEditBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthDayEditActivity extends BaseActivity<HealthActivityDalyEditBinding, MoreTopicsVModel> {

    /**
     * Survey response. It stays null until getSurveyInfo returns, and both click handlers check it
     * before use.
     */
    HealthInfoRsp               mBean;
    /**
     * Holds one entry per shown radio question, in the order of the response list, and
     * clickConfirm walks it in that order.
     */
    List<SurvayItemWrapper> wrapperList = new ArrayList<>();

    /**
     * initData does not read these extras; it takes the baby id from UserCache.
     */
    public static Bundle getBundle(String babyUserId, String surveyTemplateId){
        Bundle bundle = new Bundle();
        bundle.putString("surveyTemplateId", surveyTemplateId);
        bundle.putString("babyId", babyUserId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_activity_daly_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        bean.getCode();
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBusUtil.register(this);
        viewModel.setTitleText("健康日报");
        viewModel.setRightText("填写历史");
        viewModel.setRightTextVisible(View.VISIBLE);

        // The baby id comes from UserCache rather than the intent. refreshData runs only from this
        // callback, once per screen.
        UserService.getInstance().getSurveyInfo(UserCache.getInstance().getSelectBabyId()).subscribeWith(new ApiObserver<BaseResponse<HealthInfoRsp>>() {
            @Override
            public void onResult(BaseResponse<HealthInfoRsp> baseResponse) {
                mBean = baseResponse.getResult();
                refreshData();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBean == null)
                {
                    return;
                }
                // An empty list means no radio question was shown, so the tap does nothing.
                if(wrapperList.size() > 0)
                {
                    clickConfirm();
                }
            }
        });

        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(mBean != null)
                {
                    startActivity(HealthSurvyHisListActivity.class, HealthSurvyHisListActivity.getBundle(UserCache.getInstance().getSelectBabyId(), mBean.getSurveyTemplateId()));
                }
            }
        });
    }

    /**
     * Builds one AnswerItem per question, with the question id and the selected option's key. Any
     * unanswered question stops the loop with a toast before the request is built, so partial
     * answers are never sent. For example, with three questions where only the second has no
     * selection, the first answer is built, the second shows the toast and returns, and the list
     * is discarded.
     */
    private void clickConfirm() {
        final HealthSubmitReq submitReq = new HealthSubmitReq();
        List<AnswerItem> list = new ArrayList<>();
        AnswerItem answerItem = null;
        for (SurvayItemWrapper wrapper : wrapperList) {
            if(wrapper.mRadioAdapter.getSelectItem() != null)
            {
                answerItem = new AnswerItem();
                answerItem.survey_question_id = wrapper.itemData.getSurveyQuestionId();
                answerItem.answer = wrapper.mRadioAdapter.getSelectItem().getKey();
                list.add(answerItem);
            }else{
                ToastUtils.showShort("请填完所有选项后再提交");
                return;
            }
        }
        submitReq.babyId = UserCache.getInstance().getSelectBabyId();
        // The submit time is set from the current time through DateConverter.converToSecs.
        submitReq.submitDate = DateConverter.converToSecs(new Date());
        submitReq.surveyTemplateId = mBean.getSurveyTemplateId();
        submitReq.fillContent = list;

        // The request is sent only from onConfirm. The cancel button has a null listener and is
        // not hidden (false), so it just closes the dialog and leaves the selections in place for
        // editing.
        new XPopup.Builder(this)
                .asConfirm("提交后不能修改", "", "重新编辑", "提交",new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        // The progress dialog opened here is closed in onComplete below, not in
                        // onResult.
                        showDialog("");
                        UserService.getInstance().saveSurveyInfo(submitReq)
                                .subscribeWith(new ApiObserver<BaseResponse>() {

                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        ToastUtils.showShort("提交成功");
                                        // After a successful save the screen closes, which
                                        // prevents a second submission from the same screen.
                                        finish();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        dismissDialog();
                                    }
                                });
                    }
                }, null, false)
                .show();


    }

    /**
     * Fills the header from mBean and UserCache, then appends the question views to layoutContent.
     * Neither the layout nor wrapperList is cleared first, so each call adds to what is already
     * there.
     */
    private void refreshData() {
        binding.tvFirstDesc.setText(mBean.getFirst());
        binding.tvLastDesc.setText(mBean.getRemark());
        binding.tvDate.setText("填报日期：" + DateConverter.converToMonth(new Date()));
        BabyInfo curInfo = UserCache.getInstance().getSelectBabyInfo();
        if(curInfo != null)
        {
            binding.tvBabyName.setText(curInfo.getName());
            binding.tvBabyAge.setText(curInfo.getBirthday());
            // The class name comes from the logged-in user's info, not from the selected baby's
            // record.
            if(UserCache.getInstance().getUserInfo().getClassResDto() != null)
            {
                binding.tvBabyClass.setText(UserCache.getInstance().getUserInfo().getClassResDto().getClassName());
            }
            binding.tvBabySex.setText(curInfo.getSexDesc());
        }

        // Only radio-type questions get a view and a wrapper, so select-type questions add nothing
        // to the submission.
        if(mBean.getSurveyQuestionResDtoList() != null && mBean.getSurveyQuestionResDtoList().size() > 0)
        {
            for (SurvyItem itemInfo : mBean.getSurveyQuestionResDtoList()) {
                if(itemInfo.isRadioType())
                {
                    View itemView = LayoutInflater.from(this).inflate(R.layout.health_item_single_choice, null);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
                    final RecyclerView  recyclerView = itemView.findViewById(R.id.rv_choice);

                    // Shows the options two per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    ChoiceCbAdapter adapter = new ChoiceCbAdapter();
                    adapter.addData(itemInfo.getOptions());
                    recyclerView.setAdapter(adapter);
                    tvTitle.setText(itemInfo.getContent());

                    binding.layoutContent.addView(itemView);
                    SurvayItemWrapper wrapper = new SurvayItemWrapper();
                    wrapper.itemData = itemInfo;
                    wrapper.mRadioAdapter = adapter;
                    wrapperList.add(wrapper);


                }else if(itemInfo.isSelectType()){
                    SurvayItemWrapper wrapper = new SurvayItemWrapper();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
