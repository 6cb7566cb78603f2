/*
 * Home-screen function entry with a code, a display name and an image URL, all read-only.
 */
package com.zenderio.baby.entity.msg;

/**
 * 首页功能图标
 */
public class FunIcon {
    private String appCode;
    private String appName;
    private String appImgUrl;

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppImgUrl() {
        return appImgUrl;
    }
}
