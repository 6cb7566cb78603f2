/*
 * Hosts a two-tab pager of approval lists. A tab layout is bound to a view pager whose adapter
 * creates one list fragment per title and passes the tab position to it as the fragment's page
 * type. The base activity gets the layout and binding variable from initContentView and
 * initVariableId.
 */
package com.zenderio.baby.ui.approve;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.approve.vm.TeaApprovalEnterVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ApproveActivityTeaEnterBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TeaApprovalEnterActivity extends BaseActivity<ApproveActivityTeaEnterBinding, TeaApprovalEnterVModel> {

    /**
     * Order matters: position 0 becomes the fragment's PAGE_LEAVE and position 1 its PAGE_KAOQIN,
     * and the array length fixes the page count.
     */
    String[] titles = {"请假审批", "补打卡审批"};

    @Override
    public void initData() {
        super.initData();
        // With this behavior only the visible page's fragment reaches the resumed state.
        binding.viewPager.setAdapter(new CustPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The tabs take their labels from getPageTitle and follow swipes.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.approve_activity_tea_enter;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    class CustPageAdapter extends FragmentPagerAdapter {

        public CustPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, so each fragment's type is fixed when it is created.
            return TeaApproveListFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
