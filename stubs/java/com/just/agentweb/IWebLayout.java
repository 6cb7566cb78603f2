// Replacement for AgentWeb's IWebLayout (AgentWeb, not served): an app layout that holds the WebView to use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
