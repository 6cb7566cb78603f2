package com.zenderio.baby.ui.base;

/**
 * 刷新列表辅助类
 */
public class RefreshHelper {
}
