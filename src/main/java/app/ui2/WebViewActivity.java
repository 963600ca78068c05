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

    public static final String EXTRA_TITLE = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_URL = CloudBridgeManager.decodeBase64("");
    public String title;
    public String url;

    @Override
    public void initViews() {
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
        int i = 2131231005;
        ImageView findChild = (ImageView) ViewFinder.findChild(inflate, 2131231005);
        if (findChild != null) {
            i = 2131231116;
            TextView findChild2 = (TextView) ViewFinder.findChild(inflate, 2131231116);
            if (findChild2 != null) {
                i = 2131231438;
                WebView findChild3 = (WebView) ViewFinder.findChild(inflate, 2131231438);
                if (findChild3 != null) {
                    i = 2131231655;
                    LinearLayout findChild4 = (LinearLayout) ViewFinder.findChild(inflate, 2131231655);
                    if (findChild4 != null) {
                        return new WebBinding((ConstraintLayout) inflate, findChild, findChild2, findChild3, findChild4);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131231005) {
            finish();
        }
    }


    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebBinding) binding).webView.canGoBack()) {
            ((WebBinding) binding).webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
