// Replacement for AgentWeb's WebViewClient (AgentWeb, not served): the base of the app's client. It hands links
// to other apps to AgentWeb and shows the main-frame error view when the page fails to load.
package com.just.agentweb;

import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    // Also reached from shouldOverrideUrlLoading(WebView, WebResourceRequest) on API 24+.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return agentWeb != null && agentWeb.openOtherApp(url);
    }

    // Also reached from onReceivedError(WebView, WebResourceRequest, WebResourceError) for the main frame on API 23+.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (agentWeb != null) {
            agentWeb.showErrorView();
        }
    }
}
