/*
 * Holds one public alias string, read and written directly without accessors.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;

public class PushAlias implements Serializable {
    /**
     * 别名
     */
    public String alias;
}
