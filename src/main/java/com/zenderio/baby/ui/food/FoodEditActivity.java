/*
 * Builds an editable form for next week's breakfast and lunch and submits it to the server.
 * initData inflates five day rows and ties the toolbar's right-hand text action to sendReq.
 * addItems fills two shared arrays: etContent holds the ten editors and etDate holds five date
 * strings. sendReq reads both arrays back by index, so addItems must run before any submit. The
 * text is packed into an AddFood request and sent through TeaService.addWeekFood, and a successful
 * response closes the screen.
 */
package com.zenderio.baby.ui.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.food.AddFood;
import com.zenderio.baby.entity.food.FoodWeekBean;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;
import com.zenderio.baby.util.DateConverter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.FoodActivityWeekPlanListBinding;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Day i owns etContent slots 2i (first editor, breakfast) and 2i+1 (second editor, lunch), plus
 * etDate slot i. For example, Wednesday is i = 2, so it uses slots 4 and 5 and etDate[2]. Both
 * arrays hold only nulls until addItems runs.
 */
public class FoodEditActivity extends BaseActivity<FoodActivityWeekPlanListBinding, FoodsViewModel> {

    // 0-9是上午、下午：偶数下标为早餐，奇数下标为午餐
    EditText[] etContent = new EditText[10];

    // 周一到周五的时间，传给后台用
    String[] etDate = new String[5];

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("下周编辑");
        viewModel.setRightText("确定");
        viewModel.setRightTextVisible(View.VISIBLE);
        // The layoutTop section of the shared week layout is hidden here, so only the day rows in
        // layoutContent are shown.
        binding.layoutTop.setVisibility(View.GONE);

        // Each uiMoreEvent emission submits the form, and the emitted value is ignored.
        viewModel.uiMoreEvent.observe(this, aBoolean -> {
            sendReq();
        });

        // Passing null skips any prefill, so every editor starts empty. This call must happen
        // before any submit, because sendReq reads all ten editors.
        addItems(null);
    }

    private void sendReq() {
        // Dates are copied in day order. Breakfast then reads the even slots and lunch the odd
        // slots, matching how addItems stored the first and second editor of each row.
        AddFood r = new AddFood();
        r.setDateTime1(etDate[0]);
        r.setDateTime2(etDate[1]);
        r.setDateTime3(etDate[2]);
        r.setDateTime4(etDate[3]);
        r.setDateTime5(etDate[4]);

        r.setBreakfast1(etContent[0].getText().toString());
        r.setBreakfast2(etContent[2].getText().toString());
        r.setBreakfast3(etContent[4].getText().toString());
        r.setBreakfast4(etContent[6].getText().toString());
        r.setBreakfast5(etContent[8].getText().toString());

        r.setLunch1(etContent[1].getText().toString());
        r.setLunch2(etContent[3].getText().toString());
        r.setLunch3(etContent[5].getText().toString());
        r.setLunch4(etContent[7].getText().toString());
        r.setLunch5(etContent[9].getText().toString());

        // The request goes out only if at least one field has text. A single filled Friday lunch
        // (slot 9) is enough to pass.
        if (TextUtils.isEmpty(r.getBreakfast1())&&TextUtils.isEmpty(r.getBreakfast2())&&TextUtils.isEmpty(r.getBreakfast2())
        &&TextUtils.isEmpty(r.getBreakfast3())&&TextUtils.isEmpty(r.getBreakfast4())&&TextUtils.isEmpty(r.getBreakfast5())
        &&TextUtils.isEmpty(r.getLunch1())&&TextUtils.isEmpty(r.getLunch2())&&TextUtils.isEmpty(r.getLunch3())
        &&TextUtils.isEmpty(r.getLunch4())&&TextUtils.isEmpty(r.getLunch5())){
            ToastUtils.showShort("请填写内容");
            return;
        }

        // The progress dialog opened here is closed in the observer's onComplete.
        showDialog("");

        TeaService.getInstance().addWeekFood(r).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                // A successful result toasts and finishes this activity, which drops any typed
                // text.
                ToastUtils.showShort("添加成功");
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    /**
     * 添加周一到周五，可能只有几天有数据
     *
     * @param info
     */
    private void addItems(FoodWeekBean info) {
        // Exactly five rows are always built, whatever info holds. Day entries are matched by list
        // position, so entry i fills row i, and a short list leaves the remaining rows blank.
        String[] weeks = {"周一", "周二", "周三", "周四", "周五"};
        Date d = null;
        for (int i = 0; i < 5; i++) {
            FoodWeekBean.CookbookDayResDtoBean cookbookDayResDtoBean = null;
            // 有的天没有数据，所以要取出是哪一天的数据
            if (info != null && info.getCookbookDayResDto() != null
                    && info.getCookbookDayResDto().size() > i) {
                cookbookDayResDtoBean = info.getCookbookDayResDto().get(i);
            }

            // 周一到周五的布局
            View view = LayoutInflater.from(this).inflate(R.layout.food_item_week_edit, null);
            binding.layoutContent.addView(view);

            TextView tvDay = view.findViewById(R.id.tv_day);
            EditText tvBefore = view.findViewById(R.id.tv_before_content);
            EditText tvAfter = view.findViewById(R.id.tv_after_content);

            // These two stores create the slot layout that sendReq depends on. Changing the row
            // order or the editor ids breaks the breakfast and lunch mapping.
            etContent[i * 2] = tvBefore;
            etContent[i * 2 + 1] = tvAfter;

            // Row dates chain forward from the date DateConverter.getNextMonday gives for today.
            // Each later row takes the next day after the previous row, which is why d must keep
            // its value across iterations.
            if (i == 0) {
                // 取下周一，
                d = DateConverter.getNextMonday(new Date());
            } else {
                // 往后推一天
                d = DateConverter.getNextDay(d);
            }

            // The same formatted string is sent in the request and shown in the row label, so the
            // label matches what is submitted.
            etDate[i] = DateConverter.converToMonth(d);

            tvDay.setText(weeks[i] + "(" + DateConverter.converToMonth(d) + ")");
            // A day's first cookbook entry prefills the morning editor and its second the
            // afternoon editor. Any further entries are ignored.
            if (cookbookDayResDtoBean != null) {
                if (cookbookDayResDtoBean.getCookbookListResDto().size() > 0) {
                    tvBefore.setText(cookbookDayResDtoBean.getCookbookListResDto().get(0).getContent());
                }
                if (cookbookDayResDtoBean.getCookbookListResDto().size() > 1) {
                    tvAfter.setText(cookbookDayResDtoBean.getCookbookListResDto().get(1).getContent());
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout is shared with the list and timetable screens. It supplies layoutTop and
        // layoutContent.
        return R.layout.food_activity_week_plan_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
