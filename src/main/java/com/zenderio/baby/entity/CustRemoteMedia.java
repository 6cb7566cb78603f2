/*
 * Lets an already-hosted URL travel through code that expects a LocalMedia.
 */
package com.zenderio.baby.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class CustRemoteMedia extends LocalMedia {

    /**
     * Stores the same URL as the compressed, original and Android Q path and marks the item
     * compressed, so any of those paths the library reads gives back the URL.
     */
    public CustRemoteMedia(String url) {
        setCompressPath(url);
        setCompressed(true);
        setOriginalPath(url);
        setAndroidQToPath(url);
    }
}
