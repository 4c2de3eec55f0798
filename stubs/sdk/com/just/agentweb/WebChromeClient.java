// Stand-in for AgentWeb's WebChromeClient (AgentWeb is not served here): the platform client,
// which the app overrides.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
