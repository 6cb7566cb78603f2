/*
 * Login result holding the session token and the user's info, read-only.
 */
package com.zenderio.baby.entity.user;

/**
 * 登录结果
 */
public class RspAuthLogin {
    private String token;
    private UserInfo userResDto;

    public String getToken() {
        return token;
    }

    public UserInfo getUserResDto() {
        return userResDto;
    }
}
