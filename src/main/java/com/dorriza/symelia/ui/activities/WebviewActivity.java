/*
 * Shows a web page in a WebView. The URL and the nav bar title come from the URL and URL_NAME
 * intent extras, and the session from SessionDao is set as a cookie for that URL before the page
 * loads. The view runs with JavaScript, zoom and cache-first settings.
 */
package com.dorriza.symelia.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityWebviewBinding;
import com.dorriza.symelia.manager.SessionDao;
import com.dorriza.symelia.util.ContextUtil;

/**
 * h5页面
 */

public class WebviewActivity extends BaseActivity {

    /**
     * 网址
     */
    private String url;

    @Override
    protected void onCreateContentView(ViewGroup viewGroup, Bundle savedInstanceState) {
        final ActivityWebviewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_webview, viewGroup, true);
        url = getIntent().getStringExtra("URL");
        String title = getIntent().getStringExtra("URL_NAME");
        getNavBar().setTitle(title);
        // synCookies reads the url field, so the extra must be read first, and both cookie and
        // settings steps must come before loadUrl for the first request to use them.
        synCookies();
        initView(binding);
        binding.webView.loadUrl(url);
        // The chrome client only passes progress on to the default handling, and it is attached
        // after loadUrl has been called.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
    }

    /**
     * Below Lollipop, CookieSyncManager has to exist before CookieManager is used; the cookie
     * string is set on the given URL as passed.
     */
    public static void syncCookie(String url, String cookies) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(ContextUtil.getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookies);
    }

    private void initView(ActivityWebviewBinding binding) {
        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//根据内容的大小调整WebView的显示比例
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired and goes to the
        // network only when none exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @Override
    protected String getPageTitle() {
        // Returns null; the visible title comes from the URL_NAME extra set in
        // onCreateContentView.
        return null;
    }

    /**
     * Cookies are accepted and the session is set on the url field before the page loads, so the
     * first request can carry it; sync flushes the store on platforms that still use
     * CookieSyncManager.
     */
    public void synCookies() {
        // 同步cookies
        CookieSyncManager.createInstance(this);
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        mCookieManager.setCookie(url, SessionDao.getInstance().getSession());
        CookieSyncManager.getInstance().sync();
    }

    CookieManager mCookieManager;
}
