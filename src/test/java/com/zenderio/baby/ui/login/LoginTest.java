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

import org.junit.Test;

public class LoginTest extends AppHarness {

    @Test
    public void guideOpensOnTheFirstRunOnly() {
        SPUtils.getInstance().remove("open_first");
        LoginActivity first = start(LoginActivity.class);
        GuideActivity guide = next(first, GuideActivity.class);
        click(guide, "立即体验");
        assertTrue(guide.isFinishing());

        LoginActivity second = start(LoginActivity.class);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void parentLogsInToTheFourTabs() {
        MainTabActivity main = login(PARENT);
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("校园", "成长", "消息", "我的")));
        assertEquals("小明妈妈", UserCache.getInstance().getUserInfo().getUserName());
    }
}
