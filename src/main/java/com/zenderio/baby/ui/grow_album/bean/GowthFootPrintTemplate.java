/*
 * Serializable holder of one template id, so the object can be passed through Intent extras or
 * Bundles.
 */
package com.zenderio.baby.ui.grow_album.bean;

import java.io.Serializable;

/**
 * 成长足迹模板
 */
public class GowthFootPrintTemplate implements Serializable {
    private String templateId;

    public String getTemplateId() {
        return templateId;
    }
}
