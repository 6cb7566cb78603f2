/*
 * Album media entry with a URL and a type string; the type can be set but cannot be read back
 * through this class.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;

/**
 * 成长相册里的一个媒体（type "1" 图片）
 */
public class MediaInfo implements Serializable {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
