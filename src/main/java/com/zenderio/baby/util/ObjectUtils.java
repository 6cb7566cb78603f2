/*
 * Null-aware check: true only for a non-null collection holding at least one element.
 */
package com.zenderio.baby.util;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
