/*
 * Request to copy a menu for a selected date. It carries the same user, class and school IDs that
 * AddFood takes from UserCache at construction, with the same precondition on the cache.
 */
package com.zenderio.baby.entity.food;

import com.zenderio.baby.data.UserCache;

/**
 * 复制上周食谱
 */
public class AddFoodCopy {
    private String classId;
    private String schoolId;
    private String userId = UserCache.getInstance().getUserId();
    private String selDateTime;

    public AddFoodCopy() {
        this.classId = UserCache.getInstance().getUserInfo().getClassResDto().getClassId();
        this.schoolId = UserCache.getInstance().getUserInfo().getClassResDto().getSchoolId();
    }

    public void setSelDateTime(String selDateTime) {
        this.selDateTime = selDateTime;
    }
}
