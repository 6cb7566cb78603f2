/*
 * Holds one user's profile: account, contact and role fields, the class and school as nested
 * objects, the user's baby links, a login record and a locally held picture path. A few derived
 * readers interpret the stored text, treating role "2" as teacher and gender "0" as male, and
 * turning the gender code into an int with -1 for none. copy() builds a shallow duplicate of the
 * profile fields only.
 */
package com.zenderio.baby.entity.user;

import android.text.TextUtils;

import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.SchoolInfo;
import com.zenderio.baby.entity.growth.FamilyBabyRelation;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    private String account;
    private String classId;
    /**
     * Kept as text; getGenderCode returns it as an int while the setter takes a String.
     */
    private String genderCode;
    private String imgUrl;
    private String phone;
    private String privacy;
    /**
     * Compared as text by isTeacher; getRoleId returns it unchanged.
     */
    private String roleId;
    private String shareUrl;
    private String signature;
    private String schoolId;
    private String userId;
    private String userName;
    private BanjiInfo classResDto;
    private SchoolInfo schoolResDto;

    /**
     * This field, the two below it and tempLocalHeadPic are left null in the object returned by
     * copy().
     */
    private List<UserBabyWrap> userBabyListResDto;
    private FamilyBabyRelation userBabyResDto;
    private LoginRecord loginLogResDto;

    private String tempLocalHeadPic;

    public SchoolInfo getSchoolResDto() {
        return schoolResDto;
    }

    public void setSchoolResDto(SchoolInfo schoolResDto) {
        this.schoolResDto = schoolResDto;
    }

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    /**
     * String comparison, so null, empty or any value other than "0" gives false.
     */
    public boolean isSexMan() {
        return "0".equals(genderCode);
    }

    /**
     * Null or empty yields ""; "0" yields the male label, and any other value, e.g. "1" or "7",
     * yields the female label.
     */
    public String getSexDesc() {
        if (TextUtils.isEmpty(genderCode)) {
            return "";
        } else
            return "0".equals(genderCode) ? "男" : "女";
    }

    public String getTempLocalHeadPic() {
        return tempLocalHeadPic;
    }

    public void setTempLocalHeadPic(String tempLocalHeadPic) {
        this.tempLocalHeadPic = tempLocalHeadPic;
    }

    /**
     * Exact match on "2", so null or a value with spaces such as " 2" does not count as a teacher.
     */
    public boolean isTeacher() {
        return "2".equals(roleId);
    }

    public List<UserBabyWrap> getUserBabyListResDto() {
        return userBabyListResDto;
    }

    public void setUserBabyListResDto(List<UserBabyWrap> userBabyListResDto) {
        this.userBabyListResDto = userBabyListResDto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Null or empty gives -1; otherwise Integer.parseInt runs, so "1" gives 1 while a non-numeric
     * value such as "m" throws NumberFormatException.
     */
    public int getGenderCode() {
        if (TextUtils.isEmpty(genderCode)) return -1;
        return Integer.parseInt(genderCode);
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public FamilyBabyRelation getUserBabyResDto() {
        return userBabyResDto;
    }

    public void setUserBabyResDto(FamilyBabyRelation userBabyResDto) {
        this.userBabyResDto = userBabyResDto;
    }

    public LoginRecord getLoginLogResDto() {
        return loginLogResDto;
    }

    public void setLoginLogResDto(LoginRecord loginLogResDto) {
        this.loginLogResDto = loginLogResDto;
    }

    /**
     * Shallow copy: the 14 assigned fields share the same references, so classResDto and
     * schoolResDto are the same objects in both copies and edits to them show in each.
     */
    public UserInfo copy() {
        UserInfo userInfo = new UserInfo();
        userInfo.account = account;
        userInfo.classId = classId;
        userInfo.schoolId = schoolId;
        userInfo.genderCode = genderCode;
        userInfo.imgUrl = imgUrl;
        userInfo.phone = phone;
        userInfo.privacy = privacy;
        userInfo.roleId = roleId;
        userInfo.classResDto = classResDto;
        userInfo.schoolResDto = schoolResDto;
        userInfo.signature = signature;
        userInfo.shareUrl = shareUrl;
        userInfo.userId = userId;
        userInfo.userName = userName;
        return userInfo;
    }
}
