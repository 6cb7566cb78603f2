/*
 * Request body for a week's menu with five numbered day slots, each holding a date, a breakfast
 * and a lunch. The user, class and school IDs are captured from UserCache when the object is
 * created, so the cache must already hold a user with class data. Dates can only be set, while
 * meals can also be read back.
 */
package com.zenderio.baby.entity.food;

import com.zenderio.baby.data.UserCache;

/**
 * 老师添加一周食谱（周一到周五的早餐、午餐）
 */
public class AddFood {
    private String classId;
    private String schoolId;
    /**
     * Field initializers run before the constructor body, so the user ID is also taken at
     * construction; later cache changes do not update it.
     */
    private String userId = UserCache.getInstance().getUserId();
    /**
     * Slot N of dateTime, breakfast and lunch describes the same day; for example, dateTime3 goes
     * with breakfast3 and lunch3.
     */
    private String dateTime1;
    private String dateTime2;
    private String dateTime3;
    private String dateTime4;
    private String dateTime5;
    private String breakfast1;
    private String breakfast2;
    private String breakfast3;
    private String breakfast4;
    private String breakfast5;
    private String lunch1;
    private String lunch2;
    private String lunch3;
    private String lunch4;
    private String lunch5;

    public AddFood() {
        // Both IDs come from the user's class; getUserInfo and getClassResDto must return non-null
        // values here, or construction throws.
        this.classId = UserCache.getInstance().getUserInfo().getClassResDto().getClassId();
        this.schoolId = UserCache.getInstance().getUserInfo().getClassResDto().getSchoolId();
    }

    public void setDateTime1(String dateTime1) {
        this.dateTime1 = dateTime1;
    }

    public void setDateTime2(String dateTime2) {
        this.dateTime2 = dateTime2;
    }

    public void setDateTime3(String dateTime3) {
        this.dateTime3 = dateTime3;
    }

    public void setDateTime4(String dateTime4) {
        this.dateTime4 = dateTime4;
    }

    public void setDateTime5(String dateTime5) {
        this.dateTime5 = dateTime5;
    }

    public String getBreakfast1() {
        return breakfast1;
    }

    public void setBreakfast1(String breakfast1) {
        this.breakfast1 = breakfast1;
    }

    public String getBreakfast2() {
        return breakfast2;
    }

    public void setBreakfast2(String breakfast2) {
        this.breakfast2 = breakfast2;
    }

    public String getBreakfast3() {
        return breakfast3;
    }

    public void setBreakfast3(String breakfast3) {
        this.breakfast3 = breakfast3;
    }

    public String getBreakfast4() {
        return breakfast4;
    }

    public void setBreakfast4(String breakfast4) {
        this.breakfast4 = breakfast4;
    }

    public String getBreakfast5() {
        return breakfast5;
    }

    public void setBreakfast5(String breakfast5) {
        this.breakfast5 = breakfast5;
    }

    public String getLunch1() {
        return lunch1;
    }

    public void setLunch1(String lunch1) {
        this.lunch1 = lunch1;
    }

    public String getLunch2() {
        return lunch2;
    }

    public void setLunch2(String lunch2) {
        this.lunch2 = lunch2;
    }

    public String getLunch3() {
        return lunch3;
    }

    public void setLunch3(String lunch3) {
        this.lunch3 = lunch3;
    }

    public String getLunch4() {
        return lunch4;
    }

    public void setLunch4(String lunch4) {
        this.lunch4 = lunch4;
    }

    public String getLunch5() {
        return lunch5;
    }

    public void setLunch5(String lunch5) {
        this.lunch5 = lunch5;
    }
}
