/*
 * Shows a web page in a WebView, taking its address from the "URL" extra and the navigation-bar
 * title from "URL_NAME". Before the page loads, the session string from SessionDao is set as a
 * cookie for that address, so the first request already carries it. initView turns on JavaScript
 * and zoom, a single-column layout and cache-first loading. A button opens a RongIM private chat
 * with the fixed target id "1", titled "客服".
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityUseHelpBinding;
import com.dorriza.symelia.manager.SessionDao;
import com.dorriza.symelia.util.ContextUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 使用帮助
 */
public class UseHelpActivity extends BaseActivity {
    CookieManager mCookieManager;
    /**
     * Read from the intent before synCookies runs, because synCookies sets its cookie for this
     * address.
     */
    private String url;

    @Override
    protected String getPageTitle() {
        return "使用帮助";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityUseHelpBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_use_help, parent, true);
        binding.setClickhandler(new ClickHandler());
        // This must stay ahead of synCookies: swapped, the cookie would be set for a null address
        // and the page would load without the session.
        url = getIntent().getStringExtra("URL");
        String title = getIntent().getStringExtra("URL_NAME");
        getNavBar().setTitle(title);
        synCookies();
        initView(binding);
        // Loading comes after the cookie and the settings, so the first request already uses both.
        binding.webView.loadUrl(url);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the default handling runs; progress is not shown anywhere.
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    /**
     * Static helper that sets a given cookie for a given address; on API levels below 21 it first
     * creates the CookieSyncManager instance that older platforms need before CookieManager is
     * used.
     */
    public static void syncCookie(String url, String cookie) {
        if (Build.VERSION.SDK_INT < 21) CookieSyncManager.createInstance(ContextUtil.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url,cookie);
    }

    private void initView(ActivityUseHelpBinding binding) {
        //在WebView内打开链接
        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        //support zoom
        webSettings.setBuiltInZoomControls(true);
        //默认字体大小
        webSettings.setDefaultFontSize(16);
        // JavaScript is turned on for the loaded page, and window.open calls are allowed further
        // down.
        webSettings.setJavaScriptEnabled(true);
        //禁用缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //启用或禁用支持不同 JavaScript 窗口的权限。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    public void synCookies() {
        // Unlike syncCookie, the sync manager is created here on every API level, because sync is
        // called on it below.
        CookieSyncManager.createInstance(this);
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // The session string from SessionDao is used as the cookie value for the page address.
        mCookieManager.setCookie(url, SessionDao.getInstance().getSession());
        CookieSyncManager.getInstance().sync();
    }

    public class ClickHandler {
        public void onClickToWaiter(View view) {
            // Opens a private conversation with the fixed id "1" and the title "客服".
            RongIM.getInstance().startConversation(UseHelpActivity.this, Conversation.ConversationType.PRIVATE, "1", "客服");
        }
    }
}
