/*
 * Header view for a teacher's school home screen. It inflates and binds its own layout, and
 * setViewModel then attaches the view model and starts two asynchronous requests. One request
 * shows whether today's homework status is published and the other shows how many people joined a
 * hot topic. Both callbacks write into the shared binding, so setViewModel only has effect once
 * init has set it.
 */
package com.zenderio.baby.ui.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.TaskPubStatus;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadTeaBinding;

import me.goldze.mvvmhabit.http.BaseResponse;

public class TeaSchoolHeadView extends FrameLayout {
    /**
     * Set once in init; it stays null only if bind returns null, a case setViewModel checks before
     * using it.
     */
    SchoolItemHomeHeadTeaBinding binding;

    public TeaSchoolHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeaSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeaSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with no parent, so addView later applies FrameLayout's default match-parent
        // layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.school_item_home_head_tea, null);
        // DataBindingUtil.bind picks the generated binding class by matching the root view's tag,
        // so this tag must be set before bind.
        view.setTag("layout/school_item_home_head_tea_0");
        binding = (SchoolItemHomeHeadTeaBinding) DataBindingUtil.bind(view);
        addView(view);
    }

    public void setViewModel(SchoolHomeViewModel viewModel) {
        if (binding != null) {
            binding.setVariable(3,viewModel);

            // Without class info no request is made and a placeholder dash pair is shown.
            if(UserCache.getInstance().getTeaBJInfo()==null){
                binding.tvTaskStatus.setText("--");
            }else{
                TeaService.getInstance().isReleaseHomeworkToday(UserCache.getInstance().getTeaBJInfo().getClassId()).subscribeWith(new ApiObserver<BaseResponse<TaskPubStatus>>() {
                    @Override
                    public void onResult(BaseResponse<TaskPubStatus> result) {
                        // An isRelease of "1" shows 未发布; any other value, including null, shows
                        // 已发布.
                        if ("1".equals(result.getResult().getIsRelease())) {
                            TeaSchoolHeadView.this.binding.tvTaskStatus.setText("未发布");
                        } else {
                            TeaSchoolHeadView.this.binding.tvTaskStatus.setText("已发布");
                        }
                    }
                });
            }

            //话题
            MsgService.getInstance().querylatestHotTopicsParticipants().subscribeWith(new ApiObserver<BaseResponse<String>>() {
                @Override
                public void onResult(BaseResponse<String> result) {
                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#F83030"));
                    // Example: a result of "12" gives "12人参与".
                    String field = result.getResult()+"人参与";
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    span.append(field);
                    //人数标红
                    span.setSpan(colorSpan1, 0, result.getResult().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvTopicNum.setText(span);
                }
            });


        }
    }

    /**
     * Changes only the selected state of tvCbDynamic and starts no request.
     */
    public void setTvSchoolDynamicSelected(boolean isSelected) {
        binding.tvCbDynamic.setSelected(isSelected);
    }

}
