package com.syvatra.app;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Utils.LanguageUtils;

/**
 * Base of the help and agreement pages on layout activity_base_web: a title bar, a WebView with a
 * progress bar, and a button that scrolls back to the top. The callers' URLs end with "?lang=",
 * so the page language is appended here: "en" for English, "cn" for everything else, as the H5
 * pages expect.
 */
public class BaseWebActivity extends BaseActivityWithTitleBar {

    protected WebView webView;
    private ProgressBar progressBar;
    private ImageButton imageButtonToTop;

    /**
     * Must run after setContentView(R.layout.activity_base_web).
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initialWebView(String url) {
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        imageButtonToTop = (ImageButton) findViewById(R.id.imageButtonToTop);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Links stay inside this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        // The button starts hidden because the page opens at the top.
        imageButtonToTop.setVisibility(View.INVISIBLE);
        imageButtonToTop.setOnClickListener(view -> webView.scrollTo(0, 0));
        webView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            if (webView.getScrollY() == 0)
                imageButtonToTop.setVisibility(View.INVISIBLE);
            else
                imageButtonToTop.setVisibility(View.VISIBLE);
        });

        webView.loadUrl(url + getPageLanguage());
    }

    /**
     * The saved language, or the device language when none is saved, as "en" or "cn".
     */
    private String getPageLanguage() {
        String language = SharedPreferencesTools.getLanguage(getApplicationContext());
        if (TextUtils.isEmpty(language)) {
            language = LanguageUtils.getSystemLanguage();
        }
        return "en".equals(language) ? "en" : "cn";
    }
}
