/*
 * Loads the URL passed in the intent into a WebView with JavaScript enabled, and sets the screen
 * title from the intent. getIntent builds the launching intent with both extras.
 */
package com.talvivo.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;

/**
 * Shows a web page inside the app (demo request, terms, store page...), with a back toolbar.
 * Extras: "Title" (the screen title) and "URL".
 */
public class WebViewActivity extends BaseActivity {

    public static final String TITLE = "Title";
    public static final String URL = "URL";

    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setBackToolbar();

        String title = getIntent().getStringExtra(TITLE);
        // A null or empty title keeps the activity's default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // links stay in this screen
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(URL);
        // Without a URL, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
