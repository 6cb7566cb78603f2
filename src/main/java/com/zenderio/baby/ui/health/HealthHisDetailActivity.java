/*
 * Shows a submitted health survey read-only, reusing the edit screen's layout with the confirm
 * button disabled. The data arrives in one of two ways. A SurvyHistory passed in the intent is
 * rendered at once, with the baby's details taken from UserCache. A BabySurvy instead triggers a
 * fetch by health record and template id, and the result supplies both the baby's details and the
 * questions. Both paths end in refreshInfo, which rebuilds the radio questions with selection
 * disabled and preselects each stored answer found by getAnserItem.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.health.AnswerItem;
import com.zenderio.baby.entity.health.BabySurvy;
import com.zenderio.baby.entity.health.SurvyHistory;
import com.zenderio.baby.entity.health.SurvyItem;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.health.adapter.ChoiceCbAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.HealthActivityDalyEditBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthHisDetailActivity  extends BaseActivity<HealthActivityDalyEditBinding, MoreTopicsVModel> {

    /**
     * The two factories use different extra keys. initData checks the SurvyHistory key first, so a
     * bundle carrying both takes that branch.
     */
    public static Bundle getBundle(SurvyHistory bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("SurvyHistory", bean);
        return bundle;
    }
    public static Bundle getBundle(BabySurvy bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("BabySurvy", bean);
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
        EventBusUtil.register(this);
        viewModel.setTitleText("健康日报");

        // The button is repurposed as a disabled status label, because the shared layout includes
        // it.
        binding.btnConfirm.setText("已提交");
        binding.btnConfirm.setEnabled(false);

        // If neither extra is present, only the title and the disabled button are shown.
        if(getIntent().hasExtra("SurvyHistory"))
        {
            SurvyHistory survyHistory = (SurvyHistory) getIntent().getSerializableExtra("SurvyHistory");
            refreshInfo(survyHistory);
            BabyInfo curInfo = UserCache.getInstance().getSelectBabyInfo();
            if(curInfo != null)
            {
                binding.tvBabyName.setText(curInfo.getName());
                binding.tvBabyAge.setText(curInfo.getBirthday());
                if(UserCache.getInstance().getUserInfo().getClassResDto() != null)
                {
                    binding.tvBabyClass.setText(UserCache.getInstance().getUserInfo().getClassResDto().getClassName());
                }
                binding.tvBabySex.setText(curInfo.getSexDesc());
            }
            // The date string is shown exactly as stored on the history record.
            binding.tvDate.setText("填报日期：" +  survyHistory.getDateTime());
        }else if(getIntent().hasExtra("BabySurvy")){
            BabySurvy babySurvy = (BabySurvy) getIntent().getSerializableExtra("BabySurvy");
            // The result must carry a HealthRecordResDto, because both the header fields and
            // refreshInfo read it.
            UserService.getInstance().getTeaHealthRecordInfo(babySurvy.getHealthRecordId(), babySurvy.getSurveyTemplateId()).subscribeWith(new ApiObserver<BaseResponse<SurvyHistory>>() {
                @Override
                public void onResult(BaseResponse<SurvyHistory> baseResponse) {
                    SurvyHistory survyHistory = baseResponse.getResult();
                    binding.tvBabyName.setText(survyHistory.getHealthRecordResDto().getName());
                    binding.tvBabyAge.setText(survyHistory.getHealthRecordResDto().getAge());
                    binding.tvBabyClass.setText(survyHistory.getHealthRecordResDto().getClassName());
                    binding.tvBabySex.setText(survyHistory.getHealthRecordResDto().getSexDesc());
                    binding.tvDate.setText("填报日期：" + survyHistory.getHealthRecordResDto().getSubmitDate());
                    refreshInfo(survyHistory);
                }
            });
        }

    }

    /**
     * For each radio question, the adapter is loaded with the options, locked with
     * setEnableChoice(false), and given the stored answer's key before it is attached. A question
     * with no matching answer is shown with nothing selected. answerList must not be null, because
     * getAnserItem iterates it.
     */
    private void refreshInfo(SurvyHistory mBean) {
        binding.tvFirstDesc.setText(mBean.getFirst());
        binding.tvLastDesc.setText(mBean.getRemark());

        List<AnswerItem> answerList = mBean.getHealthRecordResDto().getAnswerList();

        if(mBean.getSurveyQuestionResDtoList() != null && mBean.getSurveyQuestionResDtoList().size() > 0)
        {
            for (SurvyItem itemInfo : mBean.getSurveyQuestionResDtoList()) {
                if(itemInfo.isRadioType())
                {
                    View itemView = LayoutInflater.from(this).inflate(R.layout.health_item_single_choice, null);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_item_title);
                    final RecyclerView  recyclerView = itemView.findViewById(R.id.rv_choice);

                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    ChoiceCbAdapter adapter = new ChoiceCbAdapter();
                    adapter.addData(itemInfo.getOptions());
                    adapter.setEnableChoice(false);
                    AnswerItem answerItem = getAnserItem(itemInfo.getSurveyQuestionId(), answerList);
                    if(answerItem != null)
                    {
                        adapter.setSelectKey(answerItem.answer);
                    }
                    recyclerView.setAdapter(adapter);
                    tvTitle.setText(itemInfo.getContent());

                    binding.layoutContent.addView(itemView);
                }else if(itemInfo.isSelectType()){


                }
            }
        }
    }

    /**
     * Searches linearly and returns the first answer whose survey_question_id equals id, or null
     * if none matches. For example, with answers for q1 and q2 and id q3, it returns null. equals
     * is called on the stored id, so stored ids must not be null.
     */
    private AnswerItem getAnserItem(String id,  List<AnswerItem> answerList)
    {
        for (int i = 0; i < answerList.size(); i++){
            if(answerList.get(i).survey_question_id.equals(id))
            {
                return answerList.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
