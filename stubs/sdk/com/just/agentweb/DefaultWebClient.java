// Stand-in for AgentWeb's default client (AgentWeb is not served here): only its choice of how
// links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
