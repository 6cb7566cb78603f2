/*
 * Only public mutable fields, with no defaults or checks, so any field the caller leaves unset
 * stays null.
 */
package com.zenderio.baby.ui.grow_album.bean;

/**
 * 动态放入成长册
 */
public class DynamicGrowSetData {
    public String babyId;
    public String growthDataId;
    public String imgUrlOption;  // 对应的配置图片
}
