/*
 * Builds object keys for uploaded JPEG images: a folder chosen by upload type, then the cached
 * user id when it is not empty, then the month string from DateConverter, then a
 * timestamp-plus-random file name. TypeEnum.UploadPic reuses getUniqueFileName for its own keys.
 */
package com.zenderio.baby.config;

import android.text.TextUtils;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.util.DateConverter;

import java.util.Date;

public class FileManager {

    public static String getOssObjectName(int type) {
        StringBuffer sb = new StringBuffer();
        // Types outside 1 to 4 add no folder, so the key then starts at the user id or the month.
        switch (type) {
            case 1:
                sb.append("Avatar/");
                break;
            case 2:
                sb.append("Publish/");
                break;
            case 3:
                sb.append("PublishHomework/");
                break;
            case 4:
                sb.append("CommitHomework/");
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            sb.append(UserCache.getInstance().getUserId()).append("/");
        }
        sb.append(DateConverter.converToMonth_v2(new Date())).append("/");
        sb.append(getUniqueFileName()).append(".jpg");
        return sb.toString();
    }



    public static String getUniqueFileName(){
        // The value is the current milliseconds plus a number from 0 to 999.
        return "file_" + System.currentTimeMillis() + "_" + (int)(Math.random() * 1000);
    }
}
