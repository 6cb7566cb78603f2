/*
 * Like record linking a user ID to that user's info; both fields are settable, so an entry can be
 * built locally.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * 点赞的人
 */
public class PraiseUser {
    private String userId;
    private UserInfo userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
