/*
 * Dispatches route strings: parseUrlParam identifies the route with RouteMap.parsePath, reads its
 * query values with getUrlParam, opens the matching invite screen and then finishes the calling
 * activity. Unsupported routes start nothing and leave the activity open.
 */
package com.zenderio.baby.data;

import android.app.Activity;
import android.content.Intent;

import com.zenderio.baby.ui.stu_invite.AcceptFamilyInviteActivity;
import com.zenderio.baby.ui.tea_banji.AcceptBanjiInviteActivity;

import java.util.HashMap;

public class RouteUtil {
    public static String PREFIX = "zenderio://baby/";

    public static void parseUrlParam(Activity activity, String url) {
        RouteMap route = RouteMap.parsePath(url);

        RouteParams routeParams = new RouteParams();
        // The class invite passes its two ids through a Bundle, while the family invite hands the
        // whole RouteParams to the screen's start method.
        if (route == RouteMap.INVITE_BANJI) {
            routeParams.classId = getUrlParam(url, "classId");
            routeParams.teacherUserId = getUrlParam(url, "teacherUserId");

            Intent intent = new Intent(activity, AcceptBanjiInviteActivity.class);
            intent.putExtras(AcceptBanjiInviteActivity.createBundle(routeParams.classId, routeParams.teacherUserId));
            activity.startActivity(intent);
            activity.finish();
        } else if (route == RouteMap.INVITE_BABY) {
            routeParams.babyId = getUrlParam(url, "babyId");
            routeParams.userId = getUrlParam(url, "userId");
            AcceptFamilyInviteActivity.start(activity, routeParams);
            activity.finish();
        }
    }

    /**
     * Returns the value of the first pair whose key equals name. Pairs that '=' does not split
     * into exactly two parts are skipped. A missing query or parameter gives an empty string; for
     * example, babyId on ?babyId=5&userId=7 gives 5.
     */
    public static String getUrlParam(String url, String name) {
        // 得到参数部分
        if (url.contains("?")) {
            // 得到参数
            String str = url.substring(url.indexOf("?") + 1);
            // 将参数以 & 进行拆分
            String[] array = str.split("&");
            HashMap<String, String> paramMap = new HashMap<String, String>();
            String[] keyValues = null;
            for (int j = 0; j < array.length; j++) {
                keyValues = array[j].split("=");
                if (keyValues.length == 2 && name.equals(keyValues[0])) {
                    return keyValues[1];
                }
            }
        }
        return "";
    }

}
