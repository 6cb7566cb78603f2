/*
 * Bottom popup that lists the replies under one top-level comment, fisrtCmt, and lets the user
 * post a new reply to it or to a chosen reply. onCreate binds the views, sets up the list and
 * input handlers, then loads page 1. Later pages come only from load-more, because pull-to-refresh
 * is disabled. sendMsg posts the text through MsgService and appends the returned reply locally.
 * It also raises fisrtCmt's reply count, updates the header and reports 1 through mCallBack.
 * replyCmt links a row's reply tap to the next send.
 */
package com.zenderio.baby.ui.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.ui.topic.adapter.DynamicCmtApater;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Description: 知乎评论抽屉弹窗
 */
public class ZhihuCommentPopup extends BottomPopupView {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    DynamicCmtApater mAdapter;
    /**
     * Last reply page whose result callback ran; load-more requests the page after it.
     */
    int curPageIndex = 1;
    EditText etInput;
    /**
     * The top-level comment whose replies are shown. Its id keys both the list request and the
     * reply request. Its reply count is changed in place on this same object after each send.
     */
    DynamicCmt fisrtCmt;
    /**
     * Reply currently being answered, or null to answer fisrtCmt directly. It is set by tapping
     * tv_reply in a row and cleared after a successful send.
     */
    DynamicCmt replyCmt;
    /**
     * Optional; receives 1 after each successful reply, and a null callback is skipped.
     */
    ICallBack<Integer> mCallBack;

    TextView tv_title_num;

    /**
     * Only stores its arguments. fisrtCmt must be non-null, because onCreate reads its reply count
     * and the requests use its id.
     */
    public ZhihuCommentPopup(@NonNull Context context,
                             DynamicCmt fisrtCmt,
                             ICallBack<Integer> callBack) {
        super(context);
        this.fisrtCmt = fisrtCmt;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        etInput = findViewById(R.id.et_input);
        tv_title_num = findViewById(R.id.tv_title_num);
        // Header count is taken from fisrtCmt here and rewritten in sendMsg after each successful
        // reply.
        tv_title_num.setText(fisrtCmt.getReplyNum() + "条回复");
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter = new DynamicCmtApater();
        mAdapter.setFirstCmtList(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        recyclerView.setAdapter(mAdapter);
        // Both the DONE and SEND keyboard actions send the text and are consumed with true. Any
        // other action returns false and is left to default handling.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMsg();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_reply child choose a target. The hint shows that user's
                // name, and the next sendMsg passes that reply's commentReplyInfoId.
                if (R.id.tv_reply == view.getId()) {
                    replyCmt = mAdapter.getItem(position);
                    etInput.setHint("回复：" + replyCmt.getUserInfo().getUserName());
                }
            }
        });

        // Pull-to-refresh is off, so page 1 is loaded only by the call at the end of onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex + 1);
            }
        });
        // The input starts without focus.
        etInput.clearFocus();

        getListData(1);
    }

    private void sendMsg() {
        // Empty text is rejected with a toast before any request. Whitespace-only text is not
        // empty for TextUtils.isEmpty, so it is sent.
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils.showShort("评论不能为空");
            return;
        }
        // With no replyCmt the third argument is an empty string; otherwise it is the target
        // reply's id.
        MsgService.getInstance().replyCmt(fisrtCmt.getCommentInfoId(),
                etInput.getText().toString(), replyCmt != null ? replyCmt.getCommentReplyInfoId() : "")
                .subscribeWith(new ApiObserver<BaseResponse<DynamicCmt>>() {
                    @Override
                    public void onResult(BaseResponse<DynamicCmt> response) {
                        // On success the text, hint and target are reset, so the next message goes
                        // to fisrtCmt again unless a row is tapped.
                        etInput.setText("");
                        etInput.setHint("评论点什么...");
                        replyCmt = null;
                        KeyboardUtils.hideSoftInput(etInput);

                        DynamicCmt data = response.getResult();
                        // The returned reply gets the cached current user's info, then goes to the
                        // end of the list.
                        data.setUserInfo(UserCache.getInstance().getUserInfo());
                        mAdapter.addData(data);
                        // The count passed through MathUtil.addOne is stored back on fisrtCmt and
                        // shown in the header before the callback fires.
                        fisrtCmt.setReplyNum(MathUtil.addOne(fisrtCmt.getReplyNum()));
                        tv_title_num.setText(fisrtCmt.getReplyNum() + "条回复");
                        if (mCallBack != null) {
                            mCallBack.call(1);
                        }
                    }
                });
    }

    private void getListData(int pageIndex) {
        MsgService.getInstance().getDynamicReplyList(fisrtCmt.getCommentInfoId(), pageIndex).subscribe(new ApiObserver<BaseResponse<List<DynamicCmt>>>() {
            @Override
            public void onResult(BaseResponse<List<DynamicCmt>> response) {
                List<DynamicCmt> result = response.getResult();
                // Page 1 drops the existing rows. Unlike later pages, an empty first page shows no
                // toast.
                if (pageIndex == 1) {
                    mAdapter.getData().clear();
                }
                if (result == null || result.size() == 0) {
                    if (pageIndex != 1) {
                        ToastUtils.showShort("没有更多评论数据哦");
                    }
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Appended after earlier pages. A page of 20 keeps load-more on; a page of 12
                    // is treated as the last and turns it off.
                    mAdapter.addData(result);
                    // 满一页（20条）时才允许继续加载
                    if (result.size() >= 20) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // Set even for an empty page, while load-more is already disabled by then.
                curPageIndex = pageIndex;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends whichever spinner started the request; the null check guards the view.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height: a 2000 px window gives at most 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }


}
