/*
 * Hosts a growth-album web page inside AgentWeb and connects its JavaScript calls to native
 * screens. A caller passes growId through getBundle, and initData reads it, builds the page URL
 * and loads it with this activity exposed to the page as "babyCallNative". The page sends JSON to
 * postMessage, which parses it into JSBean and opens the matching screen or a share popup; it
 * calls clickBack to close the activity. Pause, resume, destroy and key events are forwarded to
 * AgentWeb so the web view follows the activity.
 */
package com.zenderio.baby.ui.grow_album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.dialog.ShareWechatPopupView;
import com.zenderio.baby.ui.my.WebLayout;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.util.GsonUtil;
import com.blankj.utilcode.util.LogUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AlbumWebActivity extends BaseActivity<AlbumActivityWebBinding, BaseViewModel> {
    protected AgentWeb mAgentWeb;
    protected String mUrl = "https://album.example/photoalbum/photoalbum?currentPage=1";
    /**
     * Album id from the launching intent, appended to the page URL as the id parameter.
     */
    protected String growId;

    /**
     * Stores growId under the "growId" key that initData reads back from the intent.
     */
    public static Bundle getBundle(String growId) {
        Bundle bundle = new Bundle();
        bundle.putString("growId", growId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // growId has to be read before getPageUrl runs, since the URL embeds it.
        this.growId = getIntent().getStringExtra("growId");
        // With growId "42" this gives a URL ending in currentPage=1&id=42, which replaces the
        // default mUrl.
        mUrl = getPageUrl(1);
        getIntent().getStringExtra("title");
        // Registering this activity as "babyCallNative" lets page scripts call the methods marked
        // @JavascriptInterface, namely postMessage and clickBack.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.layoutContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator() //使用自带的进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .addJavascriptInterface("babyCallNative", this)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//如果不想自定义错误页面，去掉该行代码
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//进行安全检测
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//链接乱弹出处理
                .interceptUnkownUrl()//拦截到一个未知的scheme会弹出框
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }


    /**
     * Shape of the JSON the page posts: jumpUrl picks the action and jumpParam carries the ids or
     * share link it needs.
     */
    class JSBean implements Serializable{
        public String jumpUrl;
        public JumpParam jumpParam;
    }
    class JumpParam{
        public String growthDataId;
        public String id;
        public String shareUrl;
    }

    @JavascriptInterface
    public void postMessage(String s) {
        //解析json字符串
        LogUtils.e(s);
        JSBean bean = GsonUtil.toBean(s, JSBean.class);
        switch (bean.jumpUrl) {
            case "toEditContent":
                startActivity(StuEditAlbumContentActivity.class, StuEditAlbumContentActivity.getBundle(bean.jumpParam.growthDataId));
                break;
            case "toDelContent":
                startActivity(StuAlbumAddDelActivity.class, StuAlbumAddDelActivity.getBundle(bean.jumpParam.id));
                break;
            case "toSelTeaPic":
                SelSchoolDynamicListActivity.start(this, null);
                break;
            case "toAddGrowth":
                PubDynamicActivity.start(this, PubDynamicActivity.gePubGrowDataBundle(5, 0, ""));
                break;
            case "shareWechat":
                // The popup builds views, so it has to be posted to the UI thread rather than
                // shown from the bridge thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new XPopup.Builder(AlbumWebActivity.this)
                                .hasStatusBarShadow(true)
                                .asCustom(new ShareWechatPopupView(AlbumWebActivity.this, bean.jumpParam.shareUrl))
                                .show();
                    }
                });
                break;
        }
    }

    @JavascriptInterface
    public void clickBack() {
        finish();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }
    };


    /**
     * The page number and growId are concatenated as given, with no encoding.
     */
    private String getPageUrl(int i) {
        return "https://album.example/photoalbum/photoalbum?currentPage=" + i + "&id=" + growId;
    }


    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };


    public String getUrl() {
        return mUrl;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Keeps the web view paused while the activity is in the background.
     */
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the web view's resources once the activity is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();

    }
}
