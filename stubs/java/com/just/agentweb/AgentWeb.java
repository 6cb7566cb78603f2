// Replacement for AgentWeb (not served), a thin wrapper around a real android.webkit.WebView: the WebView (or the
// app's IWebLayout holding it) goes into the given parent under a progress indicator, with JavaScript and DOM
// storage on, the app's clients and JavaScript objects, the app's main-frame error layout (a click on it reloads),
// links to other apps opened (after asking, by default), back navigation and the lifecycle calls.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int errorClickId;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private View errorView;

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            if (frame.getParent() != null) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            webView.stopLoading();
            webView.destroy();
        }
    };

    private AgentWeb(CommonBuilder b) {
        activity = b.activity;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        webView = b.webLayout != null ? b.webLayout.getWebView() : new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(b.webLayout != null ? b.webLayout.getLayout() : webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
        for (Map.Entry<String, Object> js : b.javascriptObjects.entrySet()) {
            webView.addJavascriptInterface(js.getValue(), js.getKey());
        }
        b.parent.addView(frame, b.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Back goes back in the page history first; true if the WebView took the key. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    void setProgress(int progress) {
        if (indicator != null) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void showErrorView() {
        // With no error layout set, this stub shows nothing; AgentWeb falls back to its own
        // built-in error page.
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    /** A link with a scheme the WebView can't show goes to another app; true if the WebView must not load it. */
    boolean openOtherApp(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW
                || intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否离开当前页面，打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(intent);
                        }
                    })
                    .show();
        } else {
            activity.startActivity(intent);
        }
        return true;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder useDefaultIndicator() {
            common.indicator = true;
            return common;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final Map<String, Object> javascriptObjects = new LinkedHashMap<>();
        private boolean indicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IWebLayout<?, ?> webLayout;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptObjects.put(name, object);
            return this;
        }

        /** layout: shown over the page when the main frame fails; clickId: the view that reloads, -1 for all of it. */
        public CommonBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        /** Both checks allow the JavaScript objects: they differ only below API 17, under this app's minimum. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** A link no app can open (or one DISALLOW keeps from opening) is dropped instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
