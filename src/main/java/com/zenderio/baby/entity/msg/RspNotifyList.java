/*
 * Pages NotifyItem results through public fields with no accessors.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.PageBean;

import java.util.List;

public class RspNotifyList {
    public List<NotifyItem> list;
    public PageBean page;
}
