/*
 * Hosts a tabbed message screen. initData attaches a pager adapter to the bound view pager and
 * then links the tab strip to it, so the tabs are built from the adapter's count and page titles.
 * The page count and each tab label come from the titles array, and every page is a new
 * SubMsgTypeFragment.
 */
package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.message.SubMsgTypeFragment;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentHomeTabBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgHomeFragment extends BaseFragment<MsgFragmentHomeTabBinding, BaseViewModel> {

    /**
     * Drives both getCount and getPageTitle, so each entry added here adds a tab whose page is
     * another SubMsgTypeFragment.
     */
    String[] titles = {"消息"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_home_tab;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be set before setupWithViewPager, which reads its titles. The 1 is the
        // androidx behavior value that resumes only the visible page.
        binding.viewPager.setAdapter(new CustPageAdapter(getChildFragmentManager(), 1));
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    class CustPageAdapter extends FragmentPagerAdapter {
        public CustPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new SubMsgTypeFragment();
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
