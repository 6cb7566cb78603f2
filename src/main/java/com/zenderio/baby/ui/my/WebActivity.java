/*
 * Shows a web page inside this screen through AgentWeb. The URL, the toolbar title and whether to
 * show the toolbar come from intent extras written by getBundle. initData sets the title, hides
 * the included toolbar if asked, then builds the AgentWeb view inside layoutContent and loads the
 * URL. When no title was passed, the page's own title fills the toolbar once the page reports it.
 * The pause, resume and destroy callbacks pass each step on to AgentWeb's web lifecycle, so the
 * embedded page follows the activity.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenderio.baby.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityWebBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 网页（用户协议、隐私政策等）
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, ToolbarViewModel> {

    protected AgentWeb mAgentWeb;

    /**
     * These extra keys must match the ones initData reads. hideToolbar true hides the toolbar, and
     * a null or empty title lets the page title be used instead.
     */
    public static Bundle getBundle(String url, String title, boolean hideToolbar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("hideToolbar", hideToolbar);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        final String title = getIntent().getStringExtra("title");
        viewModel.setTitleText(title);
        if (getIntent().getBooleanExtra("hideToolbar", false)) {
            binding.include.getRoot().setVisibility(View.GONE);
        }
        // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the web view fills
        // layoutContent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.layoutContent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String webTitle) {
                        super.onReceivedTitle(view, webTitle);
                        if (TextUtils.isEmpty(title)) {
                            viewModel.setTitleText(webTitle);
                        }
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
