/*
 * Holds today's publish flag as a read-only string.
 */
package com.zenderio.baby.entity.homework;

/**
 * 今天是否已发布打卡
 */
public class TaskPubStatus {
    private String isRelease;

    public String getIsRelease() {
        return isRelease;
    }
}
