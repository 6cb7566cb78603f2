/*
 * String key constants for the splash flag, third-party login info, token, user info, teacher
 * login name and password, and login way.
 */
package com.zenderio.baby.data;

public interface SpKey {
    /*闪屏只显示一次**/
    String SPLASH_FIRST = "open_first";
    /*第三方登录信息**/
    String LOGIN_THIRD_AUTH_INFO = "third_auth_info";
    /*token**/
    String TOKEN = "token";
    /*用户信息**/
    String USER_INFO = "user_info";

    String TEA_LOGIN_USER_NAME = "tea_login_user_name";
    String TEA_LOGIN_PWD = "tea_login_pwd";

    String LOGIN_WAY = "login_way";
}
