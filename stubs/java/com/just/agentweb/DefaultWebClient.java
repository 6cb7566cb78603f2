// Replacement for AgentWeb's DefaultWebClient (AgentWeb, not served): how a link to another app is opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
