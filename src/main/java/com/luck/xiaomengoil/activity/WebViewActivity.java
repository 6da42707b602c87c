/*
 * Shows one URL in a WebView under a toolbar title. The intent extras are read once in onCreate,
 * and every later link stays inside the same WebView. The back key walks the page history before
 * leaving the activity, and onDestroy releases the WebView.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.R;

/**
 * Shows a web page: extra "ContentTitle" in the title, extra "ContentUrl" in the WebView.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        webview = findViewById(R.id.webview);

        String contentTitle = getIntent().getStringExtra("ContentTitle");
        String contentUrl = getIntent().getStringExtra("ContentUrl");

        // initToolbar is given 0 and returns the toolbar content view, which contains the title
        // TextView.
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText(contentTitle != null ? contentTitle : "");

        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are turned on for the pages that are shown.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page, not in a browser.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is passed through NetClient.resolveUrl, just like the first URL, and
                // loaded here. Returning true stops the system from handling the link itself.
                view.loadUrl(NetClient.resolveUrl(url));
                return true;
            }
        });

        // With no URL extra, nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(contentUrl)) {
            String url = NetClient.resolveUrl(contentUrl);
            LogUtils.d(" 打开网页: " + url);
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is history. It closes the activity only on
        // the first page.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy. The field is nulled so the null check in onBackPressed
        // covers a late call.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
