/*
 * Activity that the WeChat SDK starts to hand results back to the app. Each intent, from onCreate
 * or from onNewIntent when the instance is reused, goes to handleIntent, which calls back onReq or
 * onResp. A successful login authorisation posts its code on the event bus under WX_GET_CODE. The
 * activity finishes in both callbacks.
 */
package com.zenderio.baby.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.event.EventCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调：授权登录得到的 code 交给登录页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share responses and failed or cancelled authorisations post nothing, so the login page
        // gets no event for them.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtil.post(new EventBean(EventCode.WX_GET_CODE).put("code", ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
