/*
 * Serializable holder for the ids read from an invite route, filled by RouteUtil.parseUrlParam.
 */
package com.zenderio.baby.data;

import java.io.Serializable;

public class RouteParams implements Serializable {
    public String classId;
    public String teacherUserId;

    // 亲友邀请时使用
    public String userId;
    public String babyId;

    public boolean isFromFamilyInfo;
}
