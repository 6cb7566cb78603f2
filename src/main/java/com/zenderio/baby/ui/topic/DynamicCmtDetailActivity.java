/*
 * Shows one post with its comments and likes, and lets the user comment, like, report, delete, and
 * add its images to the growth album. initData reads the post id and closes the screen if it is
 * empty. It then sets up the comment list with a header row, requests comment page 1 and requests
 * the post detail. When the detail arrives, addHead fills the header and refreshTitle adds
 * teacher-only toolbar actions. curPageIndex carries paging state between the refresh and
 * load-more callbacks. hasAddPicList and growSetDataId carry the growth-album selection between
 * the image toggle, saveToGrowthData and removeFromGrowthData.
 */
package com.zenderio.baby.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.entity.dynamic.PraiseRsp;
import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.ui.topic.adapter.DynamicCmtApater;
import com.zenderio.baby.ui.topic.adapter.DynamicPraiserApater;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.EventBus;

//评论，点赞详情
public class DynamicCmtDetailActivity extends BaseActivity<TaskActivitySubmitDetailBinding, TodayTaskListVModel> {
    /**
     * Comment-list adapter; its header view (mHeadView) shows the post itself above the comment
     * rows.
     */
    DynamicCmtApater mAdapter;
    /**
     * Last comment page loaded successfully, starting at 1; load-more asks for curPageIndex + 1,
     * and the value only changes inside a successful response.
     */
    int curPageIndex = 1;
    String dynamicInfoId;
    /**
     * mHeadView is the post header added to mAdapter; mFootMoreView is the "more" view inside it,
     * shown when the liker list exceeds DynamicPraiserApater.MAX_HEAD_CONUNT.
     */
    View mHeadView, mFootMoreView;
    DynamicPraiserApater mPraiseAdapter;
    /**
     * Id of the growth-album record for this post, taken from the post's growth data set or from
     * the addToGrowthData response; removals are skipped while it is empty.
     */
    String growSetDataId;
    /**
     * Image URLs currently marked as added to the growth album; the image toggle edits it and
     * saveToGrowthData sends it whole.
     */
    List<String> hasAddPicList = new ArrayList<>();

    /**
     * Builds the extras this screen expects; the key must match the one initData reads, or the
     * activity finishes at once.
     */
    public static Bundle getBundle(String dynamicInfoId) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicInfoId", dynamicInfoId);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_submit_detail;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty id leaves nothing to load, so the activity finishes and return skips
        // the rest of setup.
        dynamicInfoId = getIntent().getStringExtra("dynamicInfoId");
        if (TextUtils.isEmpty(dynamicInfoId)) {
            finish();
            return;
        }
        mAdapter = new DynamicCmtApater();

        viewModel.setTitleText("详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(0.5f), 0));
        // The header is inflated with no parent and added before any data arrives, so addHead
        // later fills this same view instead of creating a new one.
        mHeadView = (View) LayoutInflater.from(this).inflate(R.layout.school_item_dynamic_more, null);
        mAdapter.addHeaderView(mHeadView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The reply button opens a ZhihuCommentPopup for that comment; its callback posts
        // notifyDataSetChanged through the RecyclerView, so the refresh runs later on the main
        // thread rather than inside the callback.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_reply) {
                    DynamicCmt item = mAdapter.getItem(position);
                    // 1. 显示评论弹窗
                    new XPopup.Builder(DynamicCmtDetailActivity.this)
                            .asCustom(new ZhihuCommentPopup(DynamicCmtDetailActivity.this, item, new ICallBack<Integer>() {
                                @Override
                                public void call(Integer integer) {
                                    binding.recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }))
                            .show();
                }
            }
        });
        // Only comments whose userId matches the cached user id offer deletion; the listener
        // returns false, so the long click is not reported as consumed.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicCmt item = mAdapter.getItem(position);
                if (item.getUserId().equals(UserCache.getInstance().getUserId())) {
                    showDelDlg(item, position);
                }
                return false;
            }
        });
        // Pull-to-refresh asks for page 1, which clears the list in getListData; load-more asks
        // for the page after the last one loaded.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // The first comment page and the post detail are requested independently, so their
        // responses may arrive in either order; comments go into adapter data and the detail into
        // the header.
        getListData(1);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Send and Done keyboard actions submit the comment; returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {//发送或者确认
                    sendMsg();
                    return true;
                }
                return false;
            }
        });
        binding.etInput.clearFocus();
        MsgService.getInstance().getDynamicInfo(dynamicInfoId).subscribeWith(new ApiObserver<BaseResponse<RspDynamic>>() {
            @Override
            public void onResult(BaseResponse<RspDynamic> baseResponse) {
                // Without a result or its dynamicInfo, the header stays empty and no toolbar
                // actions or like button are set up.
                if (baseResponse.getResult() == null || baseResponse.getResult().dynamicInfo == null) {
                    return;
                }
                addHead(baseResponse.getResult());
                refreshTitle(baseResponse.getResult());
            }
        });
    }

    /**
     * 刷新title
     *
     * @param item
     */
    private void refreshTitle(RspDynamic item) {
        // Only type "2" posts (reported as "topic" in showMoreDlg) viewed by a teacher get the
        // "publish topic" button and the right-icon menu.
        if ("2".equals(item.dynamicInfo.getDynamicType()) && UserCache.getInstance().isTeacher()) {
            binding.include.tvLeftText.setVisibility(View.VISIBLE);
            binding.include.tvLeftText.setText("发布话题");
            binding.include.tvLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(PubDynamicActivity.class, PubDynamicActivity.getBundle(4, 0));
                }
            });
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.rightClickObserable.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    showTitleMoreDlg(binding.include.ivRightIcon, item);
                }
            });
        }
    }

    /**
     * The attached menu dispatches on the selected label text, so the strings added to data and
     * those compared in onSelect must stay identical.
     */
    private void showTitleMoreDlg(View view, RspDynamic dynamic) {
        final List<String> data = new ArrayList<String>();
        data.add("更多热门话题");
        data.add("草稿箱");
        String[] strings = new String[data.size()];
        data.toArray(strings);
        new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .asAttachList(strings, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if ("更多热门话题".equals(text)) {
                                    startActivity(MoreTopicListActivity.class);
                                } else if ("草稿箱".equals(text)) {
                                    startActivity(MyTopicDraftsActivity.class);
                                }
                            }
                        })
                .show();
    }

    /**
     * Deletes one comment after confirmation; posi is the row index captured at long-press time
     * and is removed only after the server call succeeds.
     */
    private void showDelDlg(DynamicCmt item, int posi) {
        new XPopup.Builder(this)
                .asConfirm("是否删除您的评论", "", "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MsgService.getInstance().delDynamicCmt(item.getCommentInfoId()).subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                binding.etInput.setText("");
                                mAdapter.remove(posi);
                            }
                        });
                    }
                }, null, false)
                .show();
    }

    private void sendMsg() {
        // TextUtils.isEmpty checks only for length zero, so whitespace-only text is still sent.
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            ToastUtils.showShort("评论不能为空");
            return;
        }
        MsgService.getInstance().addDynamicCmt(dynamicInfoId, binding.etInput.getText().toString()).subscribeWith(new ApiObserver<BaseResponse<DynamicCmt>>() {
            @Override
            public void onResult(BaseResponse<DynamicCmt> baseResponse) {
                binding.etInput.setText("");
                // The current user's cached info is attached to the returned comment so the new
                // row, appended at the end, can show a name and avatar without reloading.
                baseResponse.getResult().setUserInfo(UserCache.getInstance().getUserInfo());
                mAdapter.addData(baseResponse.getResult());
            }
        });
    }

    /**
     * Loads one comment page. For example, page 1 with 20 items replaces the list and enables
     * load-more. Page 2 with 7 items is appended, disables load-more and sets curPageIndex to 2.
     * An empty later page shows a toast and disables load-more.
     */
    private void getListData(int index) {
        MsgService.getInstance().getDynamicCmtList(dynamicInfoId, index).subscribe(new ApiObserver<BaseResponse<List<DynamicCmt>>>() {
            @Override
            public void onResult(BaseResponse<List<DynamicCmt>> listBaseResponse) {
                List<DynamicCmt> dataList = listBaseResponse.getResult();
                // Page 1 replaces the existing rows; later pages only append.
                if (index == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (dataList != null && dataList.size() != 0) {
                    mAdapter.addData(dataList);
                    // 20 is treated as a full page: a shorter page means there is nothing more to
                    // load.
                    if (dataList.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (index != 1) {
                        ToastUtils.showShort("没有更多评论数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // Set only here, so a failed request keeps the old page index and the next
                // load-more retries the same page.
                curPageIndex = index;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void addHead(RspDynamic item) {
        // mHeadView is normally created in initData; this only recreates and attaches it if it is
        // missing.
        if (mHeadView == null) {
            mHeadView = (View) LayoutInflater.from(DynamicCmtDetailActivity.this).inflate(R.layout.school_item_dynamic_more, null);
            mAdapter.addHeaderView(mHeadView);
        }
        CircleImageView iv_head = mHeadView.findViewById(R.id.iv_head);
        TextView tv_name = mHeadView.findViewById(R.id.tv_name);
        TextView tv_time = mHeadView.findViewById(R.id.tv_time);
        TextView tv_content = mHeadView.findViewById(R.id.tv_content);
        TextView tv_location = mHeadView.findViewById(R.id.tv_location);
        final TextView tv_praise_num = mHeadView.findViewById(R.id.tv_praise_num);
        ImageView iv_more = mHeadView.findViewById(R.id.iv_more);
        // Must be assigned before the praise-list response and the like click use it, since both
        // toggle its visibility.
        mFootMoreView = mHeadView.findViewById(R.id.tv_more);
        // The like button belongs to the activity layout rather than the header, and it is only
        // shown once the post detail has loaded.
        final ImageView iv_praise = binding.ivPraise;
        iv_praise.setVisibility(View.VISIBLE);
        RecyclerView rv_gallery = mHeadView.findViewById(R.id.rv_gallery);
        RecyclerView rv_praise = mHeadView.findViewById(R.id.rv_praise);
        BLTextView tv_has_add_to_growth = mHeadView.findViewById(R.id.tv_has_add_to_growth);
        //点赞列表
        mPraiseAdapter = new DynamicPraiserApater();
        rv_praise.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_praise.setAdapter(mPraiseAdapter);
        rv_praise.setVisibility(View.VISIBLE);
        // Fetches only the first liker page. If more than MAX_HEAD_CONUNT users come back, only
        // the first MAX_HEAD_CONUNT are shown and the "more" view appears.
        MsgService.getInstance().getDynamicPraiseList(item.dynamicInfo.getDynamicInfoId(), 1).subscribeWith(new ApiObserver<BaseResponse<List<PraiseUser>>>() {
            @Override
            public void onResult(BaseResponse<List<PraiseUser>> listBaseResponse) {
                if (listBaseResponse.getResult() != null) {
                    if (listBaseResponse.getResult().size() > DynamicPraiserApater.MAX_HEAD_CONUNT) {
                        mPraiseAdapter.addData(listBaseResponse.getResult().subList(0, DynamicPraiserApater.MAX_HEAD_CONUNT));
                        mFootMoreView.setVisibility(View.VISIBLE);
                    } else {
                        mPraiseAdapter.addData(listBaseResponse.getResult());
                    }
                }
            }
        });
        // isLike equal to "1" marks the button as already liked; any other value, including null,
        // shows it unliked.
        if ("1".equals(item.isLike)) {
            iv_praise.setSelected(true);
        } else {
            iv_praise.setSelected(false);
        }
        //地址
        if (!TextUtils.isEmpty(item.dynamicInfo.getLocation())) {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(item.dynamicInfo.getLocation());
        }

        if (item.dynamicInfo.getUserInfo() != null) {
            ImageLoader.loadHead(iv_head, item.dynamicInfo.getUserInfo().getImgUrl());
            tv_name.setText(item.dynamicInfo.getUserInfo().getUserName());
        }
        //被放入成长册
        if (UserCache.getInstance().isTeacher() && !TextUtils.isEmpty(item.dynamicInfo.getBeQuoteTimes())) {
            tv_has_add_to_growth.setVisibility(View.VISIBLE);
            tv_has_add_to_growth.setText(item.dynamicInfo.getBeQuoteTimes() + "人已放入成长册");
        }
        tv_time.setText(item.dynamicInfo.getCreated());
        tv_content.setText(item.dynamicInfo.getCentent());
        tv_praise_num.setText(item.dynamicInfo.getLikeNum() + "个人赞过");
        // A video takes precedence over images. imgUrl is then a comma-separated list whose first
        // entry is used as the video cover, and tapping the cover plays the video.
        if (!TextUtils.isEmpty(item.dynamicInfo.getVideoUrl())) {
            ImageView imageView = mHeadView.findViewById(R.id.iv_video);
            imageView.setVisibility(View.VISIBLE);
            mHeadView.findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
            // An empty imgUrl becomes an empty list, so no cover is loaded but the play overlay is
            // still shown.
            List<String> videoList = Arrays.asList(TextUtils.isEmpty(item.dynamicInfo.getImgUrl()) ? new String[0] : item.dynamicInfo.getImgUrl().split(","));
            if (videoList.size() > 0) {
                ImageLoader.load(imageView, videoList.get(0));
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimplePlayer.start(DynamicCmtDetailActivity.this, item.dynamicInfo.getVideoUrl());
                }
            });
        } else if (!TextUtils.isEmpty(item.dynamicInfo.getImgUrl())) {
            // Prefills hasAddPicList from the comma-separated URLs already in the growth record,
            // and remembers that record's id for later removals.
            if (item.getGrowthDataSet() != null && !TextUtils.isEmpty(item.getGrowthDataSet().imgUrlOption)) {
                growSetDataId = item.getGrowthDataSet().growthDataId;
                for (String s : item.getGrowthDataSet().imgUrlOption.split(",")) {
                    hasAddPicList.add(s);
                }
            }
            rv_gallery.setVisibility(View.VISIBLE);
            rv_gallery.setLayoutManager(new GridLayoutManager(this, 3));
            List<String> imgList = Arrays.asList(item.dynamicInfo.getImgUrl().split(","));
            // Width available to the three-column image grid: screen width minus 74dp of
            // surrounding margins, passed to ImageThreeAdapter.
            float itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74);
            ImageThreeAdapter picAdapter = new ImageThreeAdapter(imgList, itemWidth);
            //加入成长册
            if (item.isCanAddToGrowth()) {
                picAdapter.setHasAddPicList(hasAddPicList);//已添加过的图片集合，参数
                picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.tv_to_add_grow_data) {
                            // Toggles one image. An unmarked image is added locally, its row
                            // redrawn, and the whole list saved. A marked image is deleted on the
                            // server by URL first, then removed locally and its row redrawn.
                            if (!hasAddPicList.contains(picAdapter.getItem(position))) {
                                hasAddPicList.add(picAdapter.getItem(position));
                                adapter.notifyItemChanged(position);
                                saveToGrowthData();
                            } else {
                                String picPath = picAdapter.getItem(position);
                                removeFromGrowthData(picPath);
                                hasAddPicList.remove(picPath);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
            }
            rv_gallery.setAdapter(picAdapter);
        }
        //点赞
        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFootMoreView == null) {
                    finish();
                    return;
                }
                MsgService.getInstance().likeDynamic(dynamicInfoId).subscribeWith(new ApiObserver<BaseResponse<PraiseRsp>>() {
                    @Override
                    public void onResult(BaseResponse<PraiseRsp> praiseRspBaseResponse) {
                        if (praiseRspBaseResponse.getResult() != null) {
                            if (!"1".equals(praiseRspBaseResponse.getResult().getOptType())) {//取消赞
                                v.setSelected(false);
                                // Removes the first liker entry matching the current user and
                                // decrements the count; break leaves the for-each right after the
                                // removal, as removing during for-each iteration requires.
                                for (PraiseUser p :
                                        mPraiseAdapter.getData()) {
                                    if (p.getUserId().equals(UserCache.getInstance().getUserId())) {
                                        mPraiseAdapter.getData().remove(p);
                                        item.dynamicInfo.setLikeNum(MathUtil.delOne(item.dynamicInfo.getLikeNum()));
                                        break;
                                    }
                                }
                                mPraiseAdapter.notifyDataSetChanged();
                            } else {//点赞
                                v.setSelected(true);
                                PraiseUser user = new PraiseUser();
                                user.setUserId(UserCache.getInstance().getUserId());
                                user.setUserInfo(UserCache.getInstance().getUserInfo());
                                // The current user is inserted at the front of the liker row and
                                // the count is incremented through MathUtil.
                                mPraiseAdapter.addData(0, user);
                                item.dynamicInfo.setLikeNum(MathUtil.addOne(item.dynamicInfo.getLikeNum()));
                            }
                            tv_praise_num.setText(item.dynamicInfo.getLikeNum() + "个人赞过");
                            // Recomputes the "more" view after each change; for example, an unlike
                            // that drops the list back to MAX_HEAD_CONUNT hides it again.
                            if (mPraiseAdapter.getItemCount() > DynamicPraiserApater.MAX_HEAD_CONUNT) {
                                mFootMoreView.setVisibility(View.VISIBLE);
                            } else {
                                mFootMoreView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        // The overflow menu offers delete (author only) and report for this post.
        iv_more.setVisibility(View.VISIBLE);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreDlg(view, item);
            }
        });
    }

    //加入成长册
    private void saveToGrowthData() {
        // Sends the full hasAddPicList, not just the newly marked image, and stores the returned
        // record id so later removals can reference it.
        GrowAlbumService.getInstance().addToGrowthData(dynamicInfoId, hasAddPicList).subscribeWith(new ApiObserver<BaseResponse<RspAddToGrowData>>() {
            @Override
            public void onResult(BaseResponse<RspAddToGrowData> rspAddGrowDataBaseResponse) {
                growSetDataId = rspAddGrowDataBaseResponse.getResult().getGrowthDataId();
            }
        });
    }

    private void removeFromGrowthData(String s) {
        // With no record id yet, for example when an image is unmarked before the first save
        // response arrives, only the local list changes and no server call is made.
        if (TextUtils.isEmpty(growSetDataId)) {
            return;
        }
        GrowAlbumService.getInstance().delContentImg(s, growSetDataId).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {

            }
        });
    }

    private void showMoreDlg(View view, RspDynamic item) {
        final List<String> data = new ArrayList<String>();
        // "删除动态" is offered only when the cached user is the post's author; "举报" is always
        // offered.
        if (UserCache.getInstance().getUserId().equals(item.dynamicInfo.getUserId())) {
            data.add("删除动态");
        }
        data.add("举报");
        String[] strings = new String[data.size()];
        data.toArray(strings);
        new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .asAttachList(strings, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if ("删除动态".equals(text)) {
                                    showDelDlg();
                                } else if ("举报".equals(text)) {
                                    // The report target type follows the post type: "2" is
                                    // reported as "topic", anything else as "dynamic".
                                    if ("2".equals(item.dynamicInfo.getDynamicType())) {
                                        ReportActivity.start(DynamicCmtDetailActivity.this, item.dynamicInfo.getDynamicInfoId(), "topic");
                                    } else {
                                        ReportActivity.start(DynamicCmtDetailActivity.this, item.dynamicInfo.getDynamicInfoId(), "dynamic");
                                    }
                                }
                            }
                        })
                .show();
    }

    /**
     * Deletes the whole post after confirmation, then broadcasts event 650 with the post id and
     * closes this screen.
     */
    private void showDelDlg() {
        new XPopup.Builder(this)
                .asConfirm("确认删除动态", "", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MsgService.getInstance().delDynamic(dynamicInfoId).subscribe(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                // 650: dynamic deleted event
                                EventBus.getDefault().post(new EventBean(650).put("dynamicInfoId", dynamicInfoId));
                                finish();
                            }
                        });
                    }
                }, null, false)
                .show();
    }
}
