package com.zenderio.baby.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.event.EventCode;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.main.fragment.GrowTeaCenterFragment;
import com.zenderio.baby.ui.main.fragment.MsgHomeFragment;
import com.zenderio.baby.ui.main.fragment.MyFragment;
import com.zenderio.baby.ui.main.fragment.SchoolHomeFragment;
import com.zenderio.baby.ui.publish.PubEnterPopup;
import com.zenderio.baby.ui.publish.PubTeaEnterPopup;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityMainTabBinding;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：校园、成长、消息、我的
 */
public class MainTabActivity extends BaseActivity<ActivityMainTabBinding, BaseViewModel> {

    /**
     * There is one fragment per tab, in the same order as tabs. They are created once in initData
     * and only hidden and shown after that, so each one keeps its state while another tab is in
     * front.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * This is -1 until the first showTab, so the first call has nothing to hide.
     */
    private int curIndex = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. It lets a NEED_LOGIN event close this
        // screen.
        EventBusUtil.register(this);
        fragments[0] = new SchoolHomeFragment();
        fragments[1] = new GrowTeaCenterFragment();
        fragments[2] = new MsgHomeFragment();
        fragments[3] = new MyFragment();
        tabs = new TextView[]{binding.tvTabSchool, binding.tvTabGrow, binding.tvTabMsg, binding.tvTabMy};
        for (int i = 0; i < tabs.length; i++) {
            // Each listener captures its own copy of the loop index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // The teacher check runs on each tap, not once at setup, so the popup follows whatever the
        // cache holds at that moment.
        binding.ivPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(MainTabActivity.this)
                        .asCustom(UserCache.getInstance().isTeacher()
                                ? new PubTeaEnterPopup(MainTabActivity.this, null)
                                : new PubEnterPopup(MainTabActivity.this, null))
                        .show();
            }
        });
        showTab(0);
        UserCache.getInstance().refreshUserInfo();
    }

    /**
     * Hides the current tab's fragment and shows the chosen one. A fragment is added to fl_content
     * on its first visit only. Tapping the tab that is already shown does nothing.
     */
    private void showTab(int index) {
        if (index == curIndex) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (curIndex >= 0) {
            ft.hide(fragments[curIndex]);
        }
        if (fragments[index].isAdded()) {
            ft.show(fragments[index]);
        } else {
            ft.add(R.id.fl_content, fragments[index]);
        }
        // commitNow applies the change at once, so isAdded is true by the next tap. With a posted
        // commit, two quick taps could add the same fragment twice, which FragmentManager rejects.
        ft.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        curIndex = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        // The cache is cleared before the login screen starts, so it opens with no user. finish
        // removes the tabs from the back stack.
        if (event.getCode() == EventCode.NEED_LOGIN) {
            UserCache.getInstance().clearCache();
            startActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
