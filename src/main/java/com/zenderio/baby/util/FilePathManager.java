/*
 * Resolves the app's "files" cache folder, preferring the external cache and falling back to the
 * internal cache when the external directory is unavailable, and builds timestamped paths inside
 * it.
 */
package com.zenderio.baby.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 应用的文件缓存目录（压缩视频、视频封面等），"我的"页可清除
 */
public class FilePathManager {

    public String getFileCacheDirectory() {
        File root = Utils.getApp().getExternalCacheDir();
        if (root == null) {
            root = Utils.getApp().getCacheDir();
        }
        File dir = new File(root, "files");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String newFileInOutCacheDir(String suffix) {
        // The suffix should include its dot, e.g. ".mp4" gives file_<millis>.mp4; only the path is
        // built, and no file is created.
        return new File(getFileCacheDirectory(), "file_" + System.currentTimeMillis() + suffix).getAbsolutePath();
    }
}
