/*
 * Sends a web page link to a WeChat chat through the WeChat open SDK. The constructor builds the
 * SDK handle from the app-wide context taken from Utils. shareToWechat wraps the url and title in
 * a webpage message, adds a scaled icon as the thumbnail when the icon decodes, and sends the
 * message to the single-chat scene.
 */
package com.zenderio.baby.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 分享网页给微信好友
 */
public class ShareUtil {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final int THUMB_SIZE = 150;

    private final IWXAPI api;
    private final Context context;

    public ShareUtil() {
        context = Utils.getContext();
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
    }

    /**
     * @param iconResId 缩略图资源
     */
    public void shareToWechat(String url, String title, int iconResId) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        // decodeResource gives null when the resource cannot be decoded as a bitmap, so the
        // thumbnail is then left out and the link is still sent.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
        if (icon != null) {
            // The icon is stretched to 150 by 150 pixels whatever its shape, so a 300x200 icon is
            // squashed to a square.
            msg.setThumbImage(Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is made from the clock on each call, so the response to this request can be told
        // apart from others.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
