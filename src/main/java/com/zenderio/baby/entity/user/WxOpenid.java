/*
 * Access token and openid pair from a code exchange, read-only; the getter names keep the field's
 * underscore.
 */
package com.zenderio.baby.entity.user;

/**
 * 微信授权码换来的 access_token 和 openid
 */
public class WxOpenid {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
