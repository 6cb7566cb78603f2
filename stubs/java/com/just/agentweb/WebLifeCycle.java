// Replacement for AgentWeb's WebLifeCycle (AgentWeb, not served): the activity's lifecycle passed to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
