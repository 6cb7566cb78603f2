/*
 * Opens a task list screen that shows rows from a TodayTaskItemApater and sends row taps on to
 * other screens. start() builds the Intent, and getBundle() puts the page type into it as an int
 * under "pageType". initData() sets up the toolbar through the view model, then attaches the
 * adapter, its divider and both click listeners to the recycler view.
 */
package com.zenderio.baby.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.homework.adapter.TodayTaskItemApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.leave.LeaveDetailActivity;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TaskDetailActivity extends BaseActivity<TaskActivityTodayTasksBinding, TodayTaskListVModel> {

    TodayTaskItemApater buKaTimeApater;

    /**
     * Any Context can launch this screen, and the extras come from getBundle so the key always
     * matches.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtras(getBundle(pageType));
        context.startActivity(intent);
    }

    /**
     * Stores the value as an int under the key "pageType".
     */
    public static Bundle getBundle(int pagetype) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pagetype);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        buKaTimeApater = new TodayTaskItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(buKaTimeApater);
        // The divider height is 10dp, which SizeUtils converts to pixels for the device density.
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(10), 0));
        // The tapped position is ignored, so every row opens LeaveDetailActivity with no extras.
        buKaTimeApater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(LeaveDetailActivity.class);
            }
        });
        // Child clicks arrive only for child views the adapter registers. Both the submit icon and
        // the focus text open SubmitTaskActivity, and any other id does nothing.
        buKaTimeApater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_submit_task:
                        startActivity(SubmitTaskActivity.class);
                        break;
                    case R.id.tv_focus:
                        startActivity(SubmitTaskActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The base activity inflates this layout and binds the view model to the variable id
        // returned below.
        return R.layout.task_activity_today_tasks;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
