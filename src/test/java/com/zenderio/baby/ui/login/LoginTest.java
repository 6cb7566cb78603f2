/*
 * Exercises the login screen: the first-run guide, validation of empty fields, the terms dialog,
 * the terms links, logout and an expired session, and the main tabs after a parent signs in. Each
 * test checks toasts, visible texts, the next started activity and the token held in UserCache.
 */
package com.zenderio.baby.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.main.GuideActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.my.WebActivity;

import org.junit.Test;

public class LoginTest extends AppHarness {

    @Test
    public void guideOpensOnTheFirstRunOnly() {
        // Removing the "open_first" preference makes this run look like the first, so the login
        // screen must start the guide.
        SPUtils.getInstance().remove("open_first");
        LoginActivity first = start(LoginActivity.class);
        GuideActivity guide = next(first, GuideActivity.class);
        click(guide, "立即体验");
        assertTrue(guide.isFinishing());

        LoginActivity second = start(LoginActivity.class);
        // After the guide has run once, a fresh login screen starts no other activity.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void loginRefusesMissingFieldsUnreadTermsAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, "登录");
        assertEquals("请输入账号！", toast());
        type(login, "请输入账号", PARENT);
        click(login, "登录");
        assertEquals("请输入密码！", toast());

        type(login, "请输入密码", "wrong");
        // Even after this click, pressing login brings up the terms summary dialog. Only "同意" in
        // that dialog lets the request go out, and the backend then rejects the password.
        click(login, "我已阅读并同意");
        click(login, "登录");
        assertTrue(texts(login).contains("用户协议和隐私政策概要"));
        click(login, "同意");
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void termsLinksOpenTheirPages() {
        LoginActivity login = start(LoginActivity.class);
        // Each link starts a WebActivity whose "url" extra ends with the protocol type: 1 for the
        // user agreement and 2 for the privacy policy.
        click(login, "《用户协议》");
        WebActivity terms = next(login, WebActivity.class);
        assertTrue(terms.getIntent().getStringExtra("url").endsWith("protocol?type=1"));
        click(login, "《隐私政策》");
        assertTrue(next(login, WebActivity.class).getIntent().getStringExtra("url").endsWith("protocol?type=2"));
    }

    @Test
    public void logoutAndAnExpiredLoginBringBackTheLoginScreen() throws Exception {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        click(main, "退出登录");
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logout leaves the cached token as "" rather than null.
        assertEquals("", UserCache.getInstance().getToken());

        main = login(PARENT);
        // Resetting the backend drops the session, so the next request made from the growth tab
        // answers with the expired-login toast, a return to the login screen and a cleared token.
        backend.reset();
        click(main, "成长");
        assertEquals("登录失效，请重新登录", toast());
        next(main, LoginActivity.class);
        assertEquals("", UserCache.getInstance().getToken());
    }

    @Test
    public void parentLogsInToTheFourTabs() {
        MainTabActivity main = login(PARENT);
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("校园", "成长", "消息", "我的")));
        assertEquals("小明妈妈", UserCache.getInstance().getUserInfo().getUserName());
        assertTrue(texts(main).contains("小一班·小明"));
    }
}
