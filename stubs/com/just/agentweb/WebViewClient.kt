// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: its WebViewClient, the platform one.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
