/*
 * Serializable holder for one id, readable through the public field or the getter.
 */
package com.zenderio.baby.entity;

import java.io.Serializable;

public class JumpParam implements Serializable {
    public String id;

    public String getId() {
        return id;
    }
}
