/*
 * Builds a request object for a weekly plan of five date slots, each with one forenoon course and
 * one afternoon course, along with user, class and school ids. The three ids are filled from the
 * UserCache singleton when the object is created, so callers only need to set the dates and
 * courses. The values are copied at construction, and later changes in the cache do not reach an
 * existing instance. All other fields start as null and are set through plain getters and setters.
 */
package com.zenderio.baby.entity.food;

import com.zenderio.baby.data.UserCache;

public class AddPlan {
    /**
     * Declared apart from the rest of the fields, but like them it is a plain string with no
     * validation.
     */
    private   String afternoonCourse1;

    public String getAfternoonCourse1() {
        return afternoonCourse1;
    }

    public void setAfternoonCourse1(String afternoonCourse1) {
        this.afternoonCourse1 = afternoonCourse1;
    }

    public String getAfternoonCourse2() {
        return afternoonCourse2;
    }

    public void setAfternoonCourse2(String afternoonCourse2) {
        this.afternoonCourse2 = afternoonCourse2;
    }

    public String getAfternoonCourse3() {
        return afternoonCourse3;
    }

    public void setAfternoonCourse3(String afternoonCourse3) {
        this.afternoonCourse3 = afternoonCourse3;
    }

    public String getAfternoonCourse4() {
        return afternoonCourse4;
    }

    public void setAfternoonCourse4(String afternoonCourse4) {
        this.afternoonCourse4 = afternoonCourse4;
    }

    public String getAfternoonCourse5() {
        return afternoonCourse5;
    }

    public void setAfternoonCourse5(String afternoonCourse5) {
        this.afternoonCourse5 = afternoonCourse5;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDateTime1() {
        return dateTime1;
    }

    public void setDateTime1(String dateTime1) {
        this.dateTime1 = dateTime1;
    }

    public String getDateTime2() {
        return dateTime2;
    }

    public void setDateTime2(String dateTime2) {
        this.dateTime2 = dateTime2;
    }

    public String getDateTime3() {
        return dateTime3;
    }

    public void setDateTime3(String dateTime3) {
        this.dateTime3 = dateTime3;
    }

    public String getDateTime4() {
        return dateTime4;
    }

    public void setDateTime4(String dateTime4) {
        this.dateTime4 = dateTime4;
    }

    public String getDateTime5() {
        return dateTime5;
    }

    public void setDateTime5(String dateTime5) {
        this.dateTime5 = dateTime5;
    }

    public String getForenoonCourse1() {
        return forenoonCourse1;
    }

    public void setForenoonCourse1(String forenoonCourse1) {
        this.forenoonCourse1 = forenoonCourse1;
    }

    public String getForenoonCourse2() {
        return forenoonCourse2;
    }

    public void setForenoonCourse2(String forenoonCourse2) {
        this.forenoonCourse2 = forenoonCourse2;
    }

    public String getForenoonCourse3() {
        return forenoonCourse3;
    }

    public void setForenoonCourse3(String forenoonCourse3) {
        this.forenoonCourse3 = forenoonCourse3;
    }

    public String getForenoonCourse4() {
        return forenoonCourse4;
    }

    public void setForenoonCourse4(String forenoonCourse4) {
        this.forenoonCourse4 = forenoonCourse4;
    }

    public String getForenoonCourse5() {
        return forenoonCourse5;
    }

    public void setForenoonCourse5(String forenoonCourse5) {
        this.forenoonCourse5 = forenoonCourse5;
    }

    public String getSchoolId() {
        return schoolId;
    }

    /**
     * Replaces the school id taken from the cache in the constructor.
     */
    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Overrides the user id that the field initializer read from the cache.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nothing in the class ties dateTimeN to the forenoon or afternoon course with the same
     * number, so any such pairing is left to callers.
     */
    private   String afternoonCourse2;
    private   String afternoonCourse3;
    private   String afternoonCourse4;
    private   String afternoonCourse5;
    private   String classId ;
    /**
     * Dates are raw strings and are never parsed, so no format or ordering is enforced.
     */
    private   String dateTime1;
    private   String dateTime2;
    private   String dateTime3;
    private   String dateTime4;
    private   String dateTime5;
    private   String forenoonCourse1;
    private   String forenoonCourse2;
    private   String forenoonCourse3;
    private   String forenoonCourse4;
    private   String forenoonCourse5;
    private   String schoolId;
    /**
     * Field initializers run before the constructor body, so the user id is read from the cache
     * first, then the class and school ids.
     */
    private   String userId = UserCache.getInstance().getUserId();

    /**
     * Looks up the class twice through the same chain of calls, so both ids come from whatever the
     * cache holds at that moment.
     */
    public AddPlan() {
        this.classId = UserCache.getInstance().getUserInfo().getClassResDto().getClassId();
        this.schoolId = UserCache.getInstance().getUserInfo().getClassResDto().getSchoolId();
    }
}
