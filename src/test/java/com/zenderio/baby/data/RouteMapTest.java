/*
 * Checks that invite links built by RouteMap parse back to their route and their query parameters,
 * and that other links parse as UNSUUPORT.
 */
package com.zenderio.baby.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteMapTest {

    @Test
    public void inviteLinksParseBackToTheirRouteAndParams() {
        String banji = RouteMap.createInviteBanji(RouteMap.INVITE_BANJI, "c1", "t9");
        assertEquals(RouteMap.INVITE_BANJI, RouteMap.parsePath(banji));
        assertEquals("c1", RouteUtil.getUrlParam(banji, "classId"));
        assertEquals("t9", RouteUtil.getUrlParam(banji, "teacherUserId"));

        String baby = RouteMap.createInviteBaby(RouteMap.INVITE_BABY, "b2", "u3");
        assertEquals(RouteMap.INVITE_BABY, RouteMap.parsePath(baby));
        assertEquals("b2", RouteUtil.getUrlParam(baby, "babyId"));
        // A parameter that is absent from the link reads as an empty string, not null.
        assertEquals("", RouteUtil.getUrlParam(baby, "classId"));
    }

    @Test
    public void otherCodesAreUnsupported() {
        // The first link is a plain https address with a familiar-looking path. The second starts
        // with RouteUtil.PREFIX but names an unknown invite path. Both must be rejected.
        assertEquals(RouteMap.UNSUUPORT, RouteMap.parsePath("https://example.org/invite/banjiInvite"));
        assertEquals(RouteMap.UNSUUPORT, RouteMap.parsePath(RouteUtil.PREFIX + "invite/other?x=1"));
    }
}
