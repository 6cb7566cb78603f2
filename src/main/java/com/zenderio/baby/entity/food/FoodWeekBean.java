/*
 * Week menu for a class: a list of days, each with a date and a list of meal entries whose text is
 * in content. The nested static classes keep the day and meal shapes serializable along with the
 * week.
 */
package com.zenderio.baby.entity.food;

import java.io.Serializable;
import java.util.List;

/**
 * 一周食谱
 */
public class FoodWeekBean implements Serializable {
    private String className;
    private List<CookbookDayResDtoBean> cookbookDayResDto;

    public String getClassName() {
        return className;
    }

    public List<CookbookDayResDtoBean> getCookbookDayResDto() {
        return cookbookDayResDto;
    }

    /**
     * 一天的食谱：[0] 早餐，[1] 午餐
     */
    public static class CookbookDayResDtoBean implements Serializable {
        private String dateTime;
        private List<CookbookListResDtoBean> cookbookListResDto;

        public String getDateTime() {
            return dateTime;
        }

        public List<CookbookListResDtoBean> getCookbookListResDto() {
            return cookbookListResDto;
        }
    }

    public static class CookbookListResDtoBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
