/*
 * Adds or subtracts one on counts held as strings, treating null or empty as zero.
 */
package com.zenderio.baby.util;

import android.text.TextUtils;

/**
 * 字符串形式的计数加减（点赞数等）
 */
public class MathUtil {

    public static String addOne(String num) {
        return String.valueOf(toInt(num) + 1);
    }

    public static String delOne(String num) {
        // Floored at zero: "5" gives "4", and "0" stays "0".
        return String.valueOf(Math.max(toInt(num) - 1, 0));
    }

    private static int toInt(String num) {
        return TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num.trim());
    }
}
