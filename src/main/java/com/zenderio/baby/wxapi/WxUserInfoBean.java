/*
 * Plain holder of four public string fields, with no behaviour.
 */
package com.zenderio.baby.wxapi;

/**
 * 微信 sns/userinfo 返回的用户信息
 */
public class WxUserInfoBean {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
