/*
 * Holds an invite record as two parts, a BabyInfo and a nested user object whose only data is a
 * share URL. Getters and setters read and write them with no checks.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;

public class InviteBabyDetail implements Serializable {

    private BabyInfo babyResDto;
    private UserResDtoBean userResDto;

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

    public void setBabyResDto(BabyInfo babyResDto) {
        this.babyResDto = babyResDto;
    }

    public UserResDtoBean getUserResDto() {
        return userResDto;
    }

    public void setUserResDto(UserResDtoBean userResDto) {
        this.userResDto = userResDto;
    }

    /**
     * Static nested, so it is created without an outer instance. It must be Serializable itself
     * because the outer Serializable class holds it in a field.
     */
    public static class UserResDtoBean implements Serializable {

        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
