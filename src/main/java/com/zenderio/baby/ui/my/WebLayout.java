/*
 * Gives AgentWeb a custom container: the constructor inflates a TwinklingRefreshLayout from a
 * layout resource, puts it in pure scroll mode and finds the WebView inside it, and the two
 * getters return those views.
 */
package com.zenderio.baby.ui.my;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderio.baby.R;
import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebLayout implements IWebLayout {
        private Activity mActivity;
        private final TwinklingRefreshLayout mTwinklingRefreshLayout;
        private WebView mWebView = null;


        public WebLayout(Activity activity) {
            this.mActivity = activity;
            // A null parent means the root's layout parameters from the XML are not applied here.
            mTwinklingRefreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
            // Pure scroll mode keeps the overscroll bounce but turns off the refresh and load-more
            // actions.
            mTwinklingRefreshLayout.setPureScrollModeOn();
            mWebView = mTwinklingRefreshLayout.findViewById(R.id.webView);
        }

        @Override
        public @NonNull
        ViewGroup getLayout() {
            return mTwinklingRefreshLayout;
        }

        @Override
        public @Nullable
        WebView getWebView() {
            // Null if the inflated layout has no view with the webView id.
            return mWebView;
        }


}
