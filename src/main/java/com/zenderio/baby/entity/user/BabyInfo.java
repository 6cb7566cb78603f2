/*
 * Baby profile with identity, birthday, gender, photo, signature, address, height, weight,
 * relation, admission day and class and school IDs. Gender is stored as a string but read back
 * either as a label or as an int.
 */
package com.zenderio.baby.entity.user;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 宝贝信息
 */
public class BabyInfo implements Serializable {

    private String babyId;
    private String name;
    private String birthday;
    private String genderCode;
    private String imgUrl;
    private String signature;
    private String address;
    private String stature;
    private String weight;
    /**
     * 与当前用户的关系
     */
    private String type;
    private String admissionDay;
    private String classId;
    private String className;
    private String schoolId;

    /**
     * Separate from imgUrl; nothing in this class links the two.
     */
    private String tempLocalHeadPic;

    public String getSexDesc() {
        // A null or empty code gives an empty label. "0" gives 男, and any other value, such as
        // "1", gives 女.
        if (TextUtils.isEmpty(genderCode)) {
            return "";
        } else
            return "0".equals(genderCode) ? "男" : "女";
    }

    public int getGenderCode() {
        // -1 marks a missing code. Otherwise the string is parsed, so "1" returns 1 and a
        // non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(genderCode)) return -1;
        return Integer.parseInt(genderCode);
    }

    /**
     * The setter takes the raw string while the getter returns an int, so any value set here must
     * be numeric for getGenderCode to parse it.
     */
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getBabyId() {
        return babyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdmissionDay() {
        return admissionDay;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTempLocalHeadPic() {
        return tempLocalHeadPic;
    }

    public void setTempLocalHeadPic(String tempLocalHeadPic) {
        this.tempLocalHeadPic = tempLocalHeadPic;
    }
}
