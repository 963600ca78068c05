/*
 * Builds a WebView in code as the fragment's whole view, with JavaScript on, and loads the address
 * from the arguments.
 */
package app.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the web page whose address is passed under URL_KEY.
 */
public class WebPageFragment extends Fragment {

    public static final String URL_KEY = "url";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Missing arguments, a missing key or an empty string all leave the WebView blank, since
        // TextUtils.isEmpty covers both null and empty.
        String url = getArguments() == null ? null : getArguments().getString(URL_KEY);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
