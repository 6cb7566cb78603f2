/*
 * Holds one growth record as a Serializable bean that exposes only getters. Month and day are not
 * read from the record's fields directly. They are derived from submitTime on the first getMonth
 * or getDay call and then cached in the month and day fields.
 */
package com.zenderio.baby.ui.grow_album.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RecordData implements Serializable {

    private String contentId;  // 记录id
    private String content;
    private String imgUrlCheck;   // 家园互动图片
    private String imgUrlOption;  // 电子档案图片
    private String videoUrl; // 视频地址
    private String babyId;
    private String classId;
    private String dataSourceType;  // 数据来源
    private String growthDataId;
    private String isVoid;
    private String publisher;
    private String publisherRelation;
    private String schoolId;
    private String submitTime;
    private String submitUserId;
    private String title;
    private String roleId;
    /**
     * An empty month means the values are not yet derived; checkMonthDay tests only month and
     * fills day at the same time.
     */
    private String month = "";
    private String day = "";

    public String getPublisherRelation() {
        return publisherRelation;
    }

    /**
     * Returns a two-digit month such as "03", or "" when submitTime is null or fails to parse.
     */
    public String getMonth() {
        checkMonthDay();
        return month;
    }

    /**
     * Returns the day unpadded, e.g. "7" rather than "07", or "" in the same cases as getMonth.
     */
    public String getDay() {
        checkMonthDay();
        return day;
    }

    private void checkMonthDay() {
        // A failed parse leaves month empty, so each later getter call tries the parse again.
        if (TextUtils.isEmpty(month) && submitTime != null) {
            // The pattern requires a date and time; a value without the time part throws
            // ParseException, which is only printed.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(submitTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3, which is then padded
                // to "03".
                month = (calendar.get(Calendar.MONTH) + 1) + "";
                if (month.length() == 1) month = "0" + month;
                day = calendar.get(Calendar.DAY_OF_MONTH) + "";
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public String getBabyId() {
        return babyId;
    }

    public String getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public String getGrowthDataId() {
        return growthDataId;
    }

    public String getImgUrlCheck() {
        return imgUrlCheck;
    }

    public String getImgUrlOption() {
        return imgUrlOption;
    }

    public String getIsVoid() {
        return isVoid;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    /**
     * Raw timestamp that getMonth and getDay derive their values from.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public String getSubmitUserId() {
        return submitUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
