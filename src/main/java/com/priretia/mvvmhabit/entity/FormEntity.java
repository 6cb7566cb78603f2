/*
 * Extends BaseObservable yet its two setters store the birthday string and a nullable Boolean
 * without notifying observers, and no getters read them back.
 */
package com.priretia.mvvmhabit.entity;

import androidx.databinding.BaseObservable;

/**
 * 表单数据：生日与选择开关
 */
public class FormEntity extends BaseObservable {
    private String bir;
    private Boolean marry;

    public void setBir(String bir) {
        this.bir = bir;
    }

    public void setMarry(Boolean marry) {
        this.marry = marry;
    }
}
