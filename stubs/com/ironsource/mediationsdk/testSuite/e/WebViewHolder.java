// Stand-in for an internal class of the IronSource SDK (its test-suite web view holder; not served): only the members the app uses.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;
}
