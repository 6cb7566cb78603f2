/*
 * Serializable holder for one submitted piece of homework. It carries the submitting baby, the
 * posting user, the text and image, counters and flag strings. The two nested DTOs also implement
 * Serializable. Without that, serializing an instance whose babyInfo or userInfo is non-null would
 * throw NotSerializableException. There are no setters or constructors with arguments, so fields
 * can only be filled by code that writes private fields directly, such as reflection.
 */
package com.zenderio.baby.ui.grow_plan.bean;

import java.io.Serializable;

public class PlanSubmitWork implements Serializable {

    private String babyId;
    private BabyInfoDTO babyInfo;
    private String centent;
    /**
     * The counters are boxed Integers and may be null, so auto-unboxing a getter result into an
     * int can throw NullPointerException.
     */
    private Integer commentNum;
    private String correctReply;
    private String dateTime;
    private Integer forwardNum;
    private String homeworkId;
    private String homeworkSubmitId;
    private String honorLabel;
    private String imgUrl;
    /**
     * The flag fields are Strings rather than booleans, so callers compare their values as text.
     */
    private String isLike;
    private String isOpen;
    private String isReview;
    private Integer likeNum;
    private String userId;

    public String getBabyId() {
        return babyId;
    }

    public BabyInfoDTO getBabyInfo() {
        return babyInfo;
    }

    public String getCentent() {
        return centent;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getCorrectReply() {
        return correctReply;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getForwardNum() {
        return forwardNum;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkSubmitId() {
        return homeworkSubmitId;
    }

    public String getHonorLabel() {
        return honorLabel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getIsReview() {
        return isReview;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    /**
     * Declared after the getters, but it is an ordinary instance field serialized along with the
     * others.
     */
    private UserInfoDTO userInfo;


    /**
     * Identifies who posted the submission. Like the outer class, it is read-only through getters.
     */
    public static class UserInfoDTO implements Serializable {

        private String imgUrl;
        private String roleId;
        private String userId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        private String userName;
    }

    /**
     * Identifies the baby the submission belongs to. Its babyId is separate from the outer babyId
     * field, and nothing here keeps the two in sync.
     */
    public static class BabyInfoDTO implements Serializable {

        private String babyId;

        public String getBabyId() {
            return babyId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        private String imgUrl;
        private String name;
    }
}
