// Replacement for AgentWeb's WebChromeClient (AgentWeb, not served): the base of the app's client; it moves
// AgentWeb's progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.setProgress(newProgress);
        }
    }
}
