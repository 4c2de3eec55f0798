// Stand-in for AgentWeb's WebViewClient (AgentWeb is not served here): the platform client, which
// the app overrides.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
