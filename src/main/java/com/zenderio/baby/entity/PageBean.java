/*
 * Paging info that holds only the total count, kept as a string.
 */
package com.zenderio.baby.entity;

import java.io.Serializable;

/**
 * 分页信息
 */
public class PageBean implements Serializable {
    private String totalCount;

    public String getTotalCount() {
        return totalCount;
    }
}
