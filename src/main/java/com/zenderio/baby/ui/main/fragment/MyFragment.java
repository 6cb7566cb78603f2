/*
 * Shows the profile tab: role-dependent controls, the app version, the combined image and file
 * cache size with a confirm-then-clear flow, and a header for either the teacher or the selected
 * baby. initData registers on the event bus and sets up the one-off views. onResume and user-info
 * events both call refreshInfo to redraw the header from UserCache, and onDestroy unregisters.
 */
package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.main.vm.HomeMyVModel;
import com.zenderio.baby.util.FilePathManager;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyFragmentHomeTabBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyFragmentHomeTabBinding, HomeMyVModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_fragment_home_tab;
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
        // Registration here is paired with unRegister in onDestroy; without it recevieEvent never
        // runs.
        EventBusUtil.register(this);
        binding.tvVersion.setRightString("V " + AppUtils.getAppVersionName());

        // Only this method makes the baby switch button visible; refreshInfo may later hide it but
        // never shows it again.
        if (UserCache.getInstance().isTeacher()) {
            binding.tvUpdatePwd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddBaby.setVisibility(View.VISIBLE);
            binding.btnBabyChange.setVisibility(View.VISIBLE);
        }

        // Cache size is the Glide photo cache plus the app file cache directory. It is measured
        // once here and again only after clearing.
        long size = FileUtils.getLength(Glide.getPhotoCacheDir(getContext())) + FileUtils.getLength(new FilePathManager().getFileCacheDirectory());
        binding.tvCache.setRightString(byte2FitMemorySize(size));
        // Each emission of eventCache opens a confirmation dialog, and nothing is deleted until
        // the user confirms.
        viewModel.eventCache.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                new XPopup.Builder(getActivity())
                        .asConfirm("确认清除缓存", "", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                FileUtils.delete(Glide.getPhotoCacheDir(getContext()));
                                FileUtils.delete(new FilePathManager().getFileCacheDirectory());
                                // Re-measures after deletion instead of writing zero, so anything
                                // left or recreated in those directories is shown.
                                long size = FileUtils.getLength(Glide.getPhotoCacheDir(getContext())) + FileUtils.getLength(new FilePathManager().getFileCacheDirectory());
                                binding.tvCache.setRightString(byte2FitMemorySize(size));
                            }
                        }, null, false)
                        .show();
            }
        });
    }

    /**
     * 字节数转合适内存大小
     * <p>保留1位小数</p>
     *
     * @param byteNum 字节数
     * @return 合适内存大小
     */
    private static String byte2FitMemorySize(final long byteNum) {
        // Picks the largest unit that the count does not reach and prints one decimal after adding
        // 0.0005. For example, 1536 bytes gives 1536 / 1024 = 1.5, plus 0.0005 is 1.5005, printed
        // as 1.5KB, while 1023 bytes stays in the byte branch as 1023.0B. Negative input returns a
        // message string rather than a size.
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format("%.1fB", (double) byteNum + 0.0005);
        } else if (byteNum < 1048576) {
            return String.format("%.1fKB", (double) byteNum / 1024 + 0.0005);
        } else if (byteNum < 1073741824) {
            return String.format("%.1fMB", (double) byteNum / 1048576 + 0.0005);
        } else {
            return String.format("%.1fGB", (double) byteNum / 1073741824 + 0.0005);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on every resume picks up UserCache changes made while another screen was in
        // front.
        refreshInfo();
    }

    /**
     * Teachers see their own avatar and name with an empty subtitle, and their id text is left
     * untouched. Parents see the selected baby's id, avatar, name and birthday, or blanks when no
     * baby is selected.
     */
    private void refreshInfo() {
        if (UserCache.getInstance().isTeacher()) {
            ImageLoader.loadHead(binding.ivHead, UserCache.getInstance().getUserInfo().getImgUrl());
            binding.tvUserName.setText(UserCache.getInstance().getUserInfo().getUserName());
            binding.tvPubTime.setText("");
        } else {
            // A null list, or one with fewer than two babies, leaves nothing to switch to, so the
            // switch button is hidden.
            if (UserCache.getInstance().getUserInfo().getUserBabyListResDto() == null || UserCache.getInstance().getUserInfo().getUserBabyListResDto().size() < 2) {
                binding.btnBabyChange.setVisibility(View.GONE);
            }
            BabyInfo baby = UserCache.getInstance().getSelectBabyInfo();
            BanjiInfo banji = UserCache.getInstance().getTeaBJInfo();
            if (baby != null) {
                binding.tvId.setText("贝依号：" + baby.getBabyId());
                ImageLoader.loadHead(binding.ivHead, baby.getImgUrl());
                // For example, a baby named A in class B shows as A·B; with no class info only A
                // appears.
                binding.tvUserName.setText(baby.getName() + (banji != null ? "·" + banji.getClassName() : ""));
                binding.tvPubTime.setText(baby.getBirthday());
            } else {
                binding.tvUserName.setText("");
                binding.tvPubTime.setText("");
                binding.tvId.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        // 5: user info changed, reload it
        if (bean.getCode() == 5) {
            // Fetches the user again and stores it in UserCache before calling refreshInfo,
            // because refreshInfo reads only the cache.
            UserService.getInstance().getUserInfo().subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                @Override
                public void onResult(BaseResponse<UserInfo> response) {
                    UserCache.getInstance().setUserInfo(response.getResult());
                    refreshInfo();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the bus stops holding this fragment.
        EventBusUtil.unRegister(this);
    }
}
