/*
 * Maps in-app route strings of the form RouteUtil.PREFIX plus module/subPath to route constants,
 * and builds such strings with query parameters. parsePath removes the prefix, splits on slashes,
 * drops any query after the question mark, and matches both module and sub path. Anything that
 * does not match yields UNSUUPORT. The create methods produce the reverse, so a string from
 * createInviteBaby parses back to INVITE_BABY.
 */
package com.zenderio.baby.data;

public enum RouteMap {
    INVITE_BANJI("加入班级邀请", "invite", "banjiInvite"),
    INVITE_BABY("亲友邀请", "invite", "familyInvite"),
    UNSUUPORT("暂不支持", "unspport", "unspport");

    public String module;
    public String desc;
    public String subPathPrefix;

    RouteMap(String desc, String module, String subPathPrefix) {
        this.module = module;
        this.desc = desc;
        this.subPathPrefix = subPathPrefix;
    }

    public static RouteMap parsePath(String path) {
        // The split must give exactly two parts. For example, PREFIX plus
        // invite/familyInvite?babyId=1 gives invite and familyInvite?babyId=1, and the query cut
        // leaves familyInvite. A slash inside the query makes more parts and ends in UNSUUPORT.
        if (path.contains(RouteUtil.PREFIX)) {
            String[] strs = path.replace(RouteUtil.PREFIX, "").split("\\/");
            if (strs.length == 2) {
                String module = strs[0];
                String path2 = strs[1];
                if (path2.contains("?")) {
                    int index = path2.indexOf("?");
                    path2 = path2.substring(0, index);
                }

                for (RouteMap routeMap : RouteMap.values()) {
                    if (routeMap.module.equals(module) && routeMap.subPathPrefix.equals(path2)) {
                        return routeMap;
                    }
                }
            }
        }
        return UNSUUPORT;
    }

    public static String createBaseRoute(RouteMap route) {
        return new StringBuffer()
                .append(RouteUtil.PREFIX).append(route.module).append("/").append(route.subPathPrefix)
                .toString();
    }

    public static String createInviteBanji(RouteMap route, String classId, String teacherUserId) {
        return new StringBuffer(createBaseRoute(route))
                .append("?classId=").append(classId).append("&teacherUserId=").append(teacherUserId)
                .toString();
    }
    public static String createInviteBaby(RouteMap route, String babyId, String userId) {
        return new StringBuffer(createBaseRoute(route))
                .append("?babyId=").append(babyId).append("&userId=").append(userId)
                .toString();
    }
}
