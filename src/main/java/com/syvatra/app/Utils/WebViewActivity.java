/*
 * Hosts a full-screen WebView whose page address is assembled from intent extras according to a
 * "type" value, and lets that page drive navigation. The activity is exposed to page JavaScript,
 * so webBack can open another instance of this activity on a help page or close the current one.
 * The back key walks web history first, and picker results are handed to whichever upload callback
 * is pending. onDestroy detaches and destroys the WebView.
 */
package com.syvatra.app.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.ProgressBarUtils.MiscUtil;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.BeActivity;
import com.syvatra.app.R;
import com.syvatra.app.common.ApiConst;

@SuppressLint("Registered")
public class WebViewActivity extends BeActivity {
    //使用拍照图片上传标签控件的回调，标识
    private static final int PHOTO_REQUEST = 100;
    private static final String TAG = "test";
    //webview上传视频的标识
    private static final int VIDEO_REQUEST = 110;
    private static final String url = "http://ocr.example/ttf/v1/ocr/openOcrCcint?token=YOUR_TOKEN";

    /**
     * Created in code rather than from the layout, added to parentLayout, and torn down in
     * onDestroy.
     */
    private WebView webView;
    /**
     * Copied from the launching intent in onCreate; initData concatenates them into the page URL.
     */
    private String officeName, mode, areaid, myType, language, myUrl, titletext;
    private String acceptType;
    private String companyid;
    private Intent intent;
    /**
     * Replaced in onCreate by a handler that, on message what == 1, empties parentLayout and puts
     * the WebView back into it.
     */
    Handler handler = new Handler();
    ConstraintLayout constraintLayout;
    TextView title;

    private void initTitle(View view) { //为标题栏设置状态栏高度的上边距
        ImmersionBar.with(this).titleBarMarginTop(view).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        title = (TextView) findViewById(R.id.title);
        constraintLayout = (ConstraintLayout) findViewById(R.id.constraintLayout);
        // The type extra must be non-null, since initView and the landscape check below call
        // equals on it.
        myUrl = getIntent().getStringExtra("myUrl");
        language = getIntent().getStringExtra("language");
        officeName = getIntent().getStringExtra("officename");
        mode = getIntent().getStringExtra("mode");
        areaid = getIntent().getStringExtra("areaid");
        myType = getIntent().getStringExtra("type");
        titletext = getIntent().getStringExtra("titletext");
        // initView must run before initData, which loads the URL into the WebView that initView
        // creates.
        initView();
        initData();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    parentLayout.removeAllViews();
                    parentLayout.addView(webView);
                }
            }
        };
        // Type 6 pages are forced to landscape after their load has started.
        if (myType.equals("6")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }



    /**
     * Set by shouldOverrideUrlLoading when a navigated URL contains "vedio".
     */
    private boolean isVideo = false;
    /**
     * Holds the error code of the latest failed resource load reported to the WebViewClient.
     */
    private int errorCode;

    protected void initView() {
        parentLayout = (ConstraintLayout) findViewById(R.id.parentLayout);
        webView = new WebView(this);
        // The WebView reuses constraintLayout's layout params object, with only the top margin
        // changed below.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
        // Type 1 pages show the title bar: a 47dp top margin leaves room for it and titletext
        // fills it. Other types use no margin.
        if (myType.equals("1")) {
            marginLayoutParams.topMargin = MiscUtil.dipToPx(this, 47);
            title.setText(titletext);
        } else {
            marginLayoutParams.topMargin = MiscUtil.dipToPx(this, 0);
        }
        webView.setLayoutParams(marginLayoutParams);
        parentLayout.addView(webView);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放页面以适应屏幕宽度
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setAllowContentAccess(true);// 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);
        //是否允许文件URL中的JS访问其它文件URL的内容
        webSettings.setAllowFileAccessFromFileURLs(false);
        //是否允许文件URL中的JS访问其它的源(包括http、https等源)
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript must be on for the page to call webBack through the interfaces added at the
        // end of initView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded in this same WebView; returning true after loadUrl keeps
            // the system from handing the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    isVideo = url.contains("vedio");
                }
                Log.e("测试地址loadUrl", url + "");
                view.loadUrl(url);
                return true;
            }

            // The request is cancelled on any certificate error, so such pages are not loaded.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Log.e("测试地址证书异常", error + "");
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                errorCode = error.getErrorCode();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        // The same activity is exposed under two JavaScript names; only methods marked
        // @JavascriptInterface, here webBack, can be called from the page.
        webView.addJavascriptInterface(this, "back");
        webView.addJavascriptInterface(this, "backsetpage");
    }

    /**
     * Runs on a WebView background thread when page JavaScript calls it. Each go value opens a new
     * instance of this activity with type 1, so initData appends mode, lang and token to a URL
     * ending in "?mode="; mode "2" and language "en" give
     * ".../checkstatus.html?mode=2&lang=en&token=..." plus the stored token. "1", "backEditOffice"
     * or "backsetpage" close this screen, and other values do nothing.
     */
    @JavascriptInterface
    public void webBack(String backType) {
        Log.e("测试", "webBack" + backType);
        if (backType.equals("goStatus")) {
            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/error/checkstatus.html?mode=");
            intent.putExtra("language", language);
            intent.putExtra("mode", mode);
            intent.putExtra("type", "1");
            intent.putExtra("titletext", "检查网关页面");
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        if (backType.equals("goNetwork")) {
            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/error/checknetwork.html?mode=");
            intent.putExtra("language", language);
            intent.putExtra("mode", mode);
            intent.putExtra("type", "1");
            intent.putExtra("titletext", "检查手机是否联网");
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        if (backType.equals("goHandinfo")) {
            Intent intent = new Intent();
            intent.setClass(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/error/controlshowinfo.html?mode=");
            intent.putExtra("language", language);
            intent.putExtra("mode", mode);
            intent.putExtra("type", "1");
            intent.putExtra("titletext", "手控器显示信息页面");
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        if (backType.equals("1") || backType.equals("backEditOffice") || backType.equals("backsetpage")) {
            WebViewActivity.this.finish();
        }
    }

    /**
     * 根据类型拼接并加载页面地址
     */
    protected void initData() {
        // A null or unlisted type loads nothing. Types 1, 3 and 5 expect myUrl to end just before
        // the mode value, type 6 expects it to already hold a query, and type 4 loads it
        // unchanged.
        if (myType != null) {
            switch (myType) {
                case "1":
                    Log.e("测试地址", myUrl + mode + "&lang=" + language);
                    webView.loadUrl(myUrl + mode + "&lang=" + language + "&token=" + SharedPreferencesTools.getToken(getApplicationContext()));
                    break;
                case "3":
                    Log.e("测试地址", myUrl + mode + "&lang=" + language + "&areaid=" + areaid + "&officename=" + officeName);
                    // With myUrl ".../x?mode=", mode "a", language "zh", areaid "7" and officeName
                    // "B", this loads ".../x?mode=a&lang=zh&areaid=7&officename=B&token=" followed
                    // by the stored token.
                    webView.loadUrl(myUrl + mode + "&lang=" + language + "&areaid=" + areaid + "&officename=" + officeName + "&token=" + SharedPreferencesTools.getToken(getApplicationContext()));
                    break;
                case "4":
                    Log.e("测试地址", myUrl + "");
                    webView.loadUrl(myUrl);
                    break;
                case "5":
                    Log.e("测试地址", myUrl + mode + "&lang=" + language + "&areaid=" + areaid);
                    webView.loadUrl(myUrl + mode + "&lang=" + language + "&areaid=" + areaid + "&token=" + SharedPreferencesTools.getToken(getApplicationContext()));
                    break;
                case "6":
                    SharedPreferencesTools.getCompanyID(getApplicationContext());
                    Log.e("测试地址", myUrl + "&mode=" + mode + "&lang=" + language + "&areaid=" + areaid);
                    // Here the mode is added as its own &mode= parameter instead of being appended
                    // to the end of myUrl.
                    webView.loadUrl(myUrl + "&mode=" + mode + "&lang=" + language + "&areaid=" + areaid + "&token=" + SharedPreferencesTools.getToken(getApplicationContext()));
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs only if initView created both views. The WebView is detached and its loading
        // stopped before destroy, and an exception from destroy is printed rather than rethrown,
        // so super.onDestroy still runs.
        if (parentLayout != null && webView != null) {
            parentLayout.removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写返回键逻辑，如果网页可以返回，则网页返回到上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Camera image target that is handed back when a photo result arrives without intent data.
     */
    private Uri imageUri;
    /**
     * Pending file-chooser callbacks in single-URI and URI-array forms; each is set to null once
     * answered, so the page gets one reply per request.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ConstraintLayout parentLayout;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-pick results are handled here, and nothing is done when no callback is
        // waiting.
        if (requestCode == PHOTO_REQUEST) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }

            // The array callback is answered through onActivityResultAboveL with RESULT_OK and
            // null data, so it receives imageUri. The single-URI callback gets the picked URI, or
            // null if the pick was cancelled or returned no data.
            if (null != mUploadCallbackAboveL) {
                onActivityResultAboveL(requestCode, Activity.RESULT_OK, null);
            } else if (null != mUploadMessage) {
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }
        }
    }

    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST && mUploadCallbackAboveL != null) {
            Uri[] results = null;
            // A non-OK result leaves results null, and that null is what the callback receives.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Several picked items fill one URI each; a non-null data string then replaces
                    // that array with its single URI.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else if (requestCode == VIDEO_REQUEST) {
            // For video results, a cancel answers the array callback with an empty array and the
            // single callback with Uri.EMPTY.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {

                if (resultCode == RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                }
            } else if (mUploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
        }
    }
}
