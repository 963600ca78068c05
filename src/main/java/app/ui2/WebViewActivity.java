/*
 * Screen that shows a web page. The caller passes the URL and title as intent extras under
 * EXTRA_URL and EXTRA_TITLE. createBinding inflates the layout and resolves its child views into a
 * WebBinding, and initViews enables JavaScript, loads the page and sets the title. The back key
 * first steps back through the WebView's history and leaves the activity only once there is none;
 * tapping the image view finishes the activity directly.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import analytics.cloud.CloudBridgeManager;
import R.WebBinding;
import views.ViewFinder;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys that callers must use when putting extras on the launching intent.
     */
    public static final String EXTRA_TITLE = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_URL = CloudBridgeManager.decodeBase64("");
    public String title;
    public String url;

    @Override
    public void initViews() {
        // Without an intent both fields stay null, and the emptiness checks below then skip
        // loading the page and setting the title.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(EXTRA_URL);
            title = getIntent().getStringExtra(EXTRA_TITLE);
        }

        WebSettings settings = ((WebBinding) binding).webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        ((WebBinding) binding).imageView.setOnClickListener(this);
        if (!TextUtils.isEmpty(url)) {
            ((WebBinding) binding).webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            ((WebBinding) binding).textView.setText(title);
        }
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(2131427356, null, false);
        // i tracks the id currently being looked up so that a missing child view is named in the
        // exception message.
        int i = 2131231005;
        ImageView imageView = (ImageView) ViewFinder.findChild(inflate, 2131231005);
        if (imageView != null) {
            i = 2131231116;
            TextView textView = (TextView) ViewFinder.findChild(inflate, 2131231116);
            if (textView != null) {
                i = 2131231438;
                WebView webView = (WebView) ViewFinder.findChild(inflate, 2131231438);
                if (webView != null) {
                    i = 2131231655;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate, 2131231655);
                    if (linearLayout != null) {
                        return new WebBinding((ConstraintLayout) inflate, imageView, textView, webView, linearLayout);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Same id as the image view resolved in createBinding; taps on any other view do nothing.
        if (v.getId() == 2131231005) {
            finish();
        }
    }


    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the page history still
        // has entries.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebBinding) binding).webView.canGoBack()) {
            ((WebBinding) binding).webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
