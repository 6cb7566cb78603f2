/*
 * Family relation option: a type code and its display description, read-only.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;

/**
 * 家庭成员关系（爸爸、妈妈…）
 */
public class FamilyType implements Serializable {
    private String type;
    private String typeDesc;

    public String getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
