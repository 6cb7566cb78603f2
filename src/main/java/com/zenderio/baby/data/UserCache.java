/*
 * Keeps the logged-in user's profile and token in memory, backed by SharedPreferences through
 * SPUtils, with the profile stored as Gson JSON. Getters load from preferences when the in-memory
 * copy is missing, and setters update both copies. Selected-baby lookups scan the profile's baby
 * list for the entry flagged "1". refreshUserInfo fetches the profile from the server, stores it
 * and posts event 501, while clearCache blanks the stored profile, token and login way.
 */
package com.zenderio.baby.data;

import android.text.TextUtils;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserBabyWrap;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Description: 用户Cache管理类
 */

public class UserCache {

    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static UserCache userCache;
    /**
     * A null value means the profile is not loaded yet or has been cleared, so the next read
     * reloads it from preferences.
     */
    private UserInfo mUserInfo;
    private String token;
    /**
     * Held only in memory and never written to preferences.
     */
    private String registrationId = "";
    private UserCache() {

    }

    public static UserCache getInstance() {
        if (userCache == null) {
            synchronized (UserCache.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (userCache == null) {
                    userCache = new UserCache();
                }
            }
        }
        return userCache;
    }

    public UserInfo getUserInfo() {
        // The profile is parsed only while nothing is cached. An empty stored string, as left by
        // clearCache or setUserInfo(null), keeps it null.
        if (mUserInfo == null) {
            String json = SPUtils.getInstance().getString(SpKey.USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                mUserInfo = gson.fromJson(json, UserInfo.class);
            }
        }
        return mUserInfo;
    }

    public String getUserId() {
        if (mUserInfo == null) {
            String json = SPUtils.getInstance().getString(SpKey.USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                mUserInfo = gson.fromJson(json, UserInfo.class);
            }
        }
        // Returns an empty string rather than null when no profile exists.
        if (mUserInfo != null) {
            return mUserInfo.getUserId();
        }
        return "";
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        // Null is stored as an empty string, so later reads see no profile instead of parsing
        // JSON.
        SPUtils.getInstance().put(SpKey.USER_INFO, userInfo == null ? "" : new Gson().toJson(userInfo));
    }



    public String getToken() {
        // A null or empty token triggers a reload from preferences. After clearCache both are
        // empty, so the result stays empty.
        if (TextUtils.isEmpty(token)) {
            token = SPUtils.getInstance().getString(SpKey.TOKEN,"");
        }
        return token;
    }


    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public boolean isTeacher() {
        if (getUserInfo() != null) {
            return getUserInfo().isTeacher();
        }
        return false;
    }

    /**
     * Returns the first wrap flagged "1". For flags "0","1","1", the second entry's baby is
     * returned; with no flagged entry or an empty list, the result is null.
     */
    public BabyInfo getSelectBabyInfo() {
        getUserInfo();
        if (mUserInfo != null && mUserInfo.getUserBabyListResDto() != null
                && mUserInfo.getUserBabyListResDto().size() > 0) {
            for (UserBabyWrap wrap : mUserInfo.getUserBabyListResDto()) {
                if ("1".equals(wrap.getIsSelect())) {
                    return wrap.getBabyResDto();
                }
            }
        }
        return null;
    }

    public String getSelectBabyId() {
        getUserInfo();
        if (mUserInfo != null && mUserInfo.getUserBabyListResDto() != null
                && mUserInfo.getUserBabyListResDto().size() > 0) {
            for (UserBabyWrap wrap : mUserInfo.getUserBabyListResDto()) {
                if ("1".equals(wrap.getIsSelect())) {
                    return wrap.getBabyId();
                }
            }
        }
        return "";
    }

    /**
     * Each failing step shows its own toast. The result is true only when a selected baby exists
     * and has a non-empty classId.
     */
    public boolean isBabyJoinClass() {
        BabyInfo baby = getSelectBabyInfo();
        if (baby == null) {
            ToastUtils.showShort("请先添加您的宝贝吧！");
            return false;
        }

        if (TextUtils.isEmpty(baby.getClassId())) {
            ToastUtils.showShort("请先加入一个班级");
            return false;
        }
        return true;
    }

    public boolean isTeaInClass() {
        if (getUserInfo().getClassResDto() == null) {
            ToastUtils.showShort("请加入一个班级");
            return false;
        }
        return true;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.getInstance().put(SpKey.TOKEN, token);
    }


    /**
     * Clears the in-memory and stored values but leaves registrationId as it is.
     */
    public void clearCache() {
        mUserInfo = null;
        teaBJInfo = null;
        SPUtils.getInstance().put(SpKey.USER_INFO, "");
        SPUtils.getInstance().put(SpKey.TOKEN, "");
        SPUtils.getInstance().put(SpKey.LOGIN_WAY, "");
        token = "";
    }

    private BanjiInfo teaBJInfo;

    /**
     * Reads the class attached to the cached profile.
     */
    public BanjiInfo getTeaBJInfo() {
        return getUserInfo().getClassResDto();
    }

    public void setTeaBJInfo(BanjiInfo teaBJInfo) {
        this.teaBJInfo = teaBJInfo;
    }

    public void refreshUserInfo() {
        UserService.getInstance().getUserInfo()
                .subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onResult(BaseResponse<UserInfo> userInfoBaseResponse) {
                        // A null result goes through setUserInfo and clears the stored profile.
                        // Event 501 is posted afterwards, so listeners read the new state.
                        UserCache.this.setUserInfo(userInfoBaseResponse.getResult());
                        // 通知用户信息已更新
                        EventBusUtil.post(501);
                    }
                });
    }
}
