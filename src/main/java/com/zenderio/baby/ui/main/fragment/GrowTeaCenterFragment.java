/*
 * Drives a growth home tab that switches between a paged feed of dynamics, a paged photo album and
 * a family panel, with a header of counts above them. Three selectable views (layoutDynamic,
 * layoutPhotos, layoutFamily) hold the current tab, and getListData reads that selection to decide
 * which service to page. Pull-to-refresh and load-more both go through getListData, with a page
 * counter per list that moves only after a successful response. The header is filled by
 * refreshHeadData then refreshHeadView, and the family panel by initFamily then refreshFamilyData,
 * each passing data through a stored response field. Event bus messages, registered in initData
 * and unregistered in onDestroy, trigger reloads or remove a deleted dynamic, and picked photos
 * flow through selectPic and sendUploadPics back into a page-1 album reload.
 */
package com.zenderio.baby.ui.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.growth.GrowConbine;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.main.adapter.AlbumItemAdapter;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.main.vm.GrowCenterViewModel;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;
import com.zenderio.baby.ui.stu_growth.FamilyInfoActivity;
import com.zenderio.baby.ui.stu_growth.adapter.FamilyItemAdapter;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
import com.zenderio.baby.util.GlideEngine;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowFragmentHomeTabBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowTeaCenterFragment extends BaseFragment<GrowFragmentHomeTabBinding, GrowCenterViewModel> {

    /**
     * Passed unchanged as the type filter to getMyDynamicList, so the feed request always sends
     * both entries.
     */
    String[] dynamicTypes = {"0", "1"};

    /**
     * Last page successfully loaded for each list, kept separately so switching tabs does not
     * disturb the other list's paging; load-more asks for this value plus one, so after feed pages
     * 1 and 2 succeed the next load-more requests page 3.
     */
    int curDynamicPageIndex = 1;
    int curAlbumPageIndex = 1;

    SchoolDynamicAdapter mDynamicAdapter;
    AlbumItemAdapter mAlbumAdapter;
    /**
     * Header data from the latest getGrowDetail response; refreshHeadView reads it, so it is used
     * only after refreshHeadData has delivered a result.
     */
    GrowConbine mGrowTopDetail;

    /**
     * Runs on the main thread because every branch touches adapters or views. Code 501 reloads
     * page 1 of whichever list getListData picks, plus the header and the family panel; 700
     * reloads only the family panel; 650 drops one dynamic from the feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {

            case 501:
                getListData(1);
                refreshHeadData();
                initFamily();
                break;
            case 700:
                initFamily();

                break;
            case 650:
                // Only the first row whose dynamic id matches is removed, and the loop stops right
                // away so indexes shifted by remove are never read; an empty id or an empty feed
                // skips the scan.
                String dynamicId = eventBean.getData().getString("dynamicInfoId");
                if (!TextUtils.isEmpty(dynamicId) && mDynamicAdapter.getData().size() > 0) {
                    int size = mDynamicAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (dynamicId.equals(((RspDynamic) mDynamicAdapter.getData().get(i)).dynamicInfo.getDynamicInfoId())) {
                            mDynamicAdapter.remove(i);
                            break;
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Paired with unRegister in onDestroy; without this call recevieEvent never fires.
        EventBusUtil.register(this);
        // Teachers get no family tab and no invite button, so for them only the feed and album
        // tabs are reachable, and the album heading text differs by role.
        if (UserCache.getInstance().isTeacher()) {
            binding.layoutFamily.setVisibility(View.GONE);
            binding.tvPhotosName.setText("班级相册");
            binding.tvInvite.setVisibility(View.GONE);
        } else {
            binding.tvInvite.setVisibility(View.VISIBLE);
            binding.tvPhotosName.setText("成长相册");
        }

        mDynamicAdapter = new SchoolDynamicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mDynamicAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        // The feed tab starts selected, which makes the first getListData call at the end of this
        // method load dynamics rather than albums.
        binding.layoutDynamic.setSelected(true);
        binding.layoutDynamic.setOnClickListener(clickListener);
        binding.layoutPhotos.setOnClickListener(clickListener);
        binding.layoutFamily.setOnClickListener(clickListener);
        // Opens the comment detail for the tapped dynamic; items are cast to RspDynamic, matching
        // what getListData adds to this adapter.
        mDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(((RspDynamic) mDynamicAdapter.getItem(position)).dynamicInfo.getDynamicInfoId()));
            }
        });

        mAlbumAdapter = new AlbumItemAdapter();

        // Only the iv_add child view starts the picker; taps on other child views are ignored.
        mAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_add) {
                    selectPic();
                }
            }
        });

        // Position 0 is skipped because page-1 loads put the addFirstDef entry at the top of the
        // album list; any other row opens its album detail.
        mAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != 0) {
                    startActivity(AlbumDetailActivity.class, AlbumDetailActivity.getBundle(mAlbumAdapter.getItem(position)));
                }
            }
        });

        // Load-more continues whichever list is showing from its own counter; refresh reloads the
        // header and page 1. getListData checks only the album selection, so any other selected
        // tab is paged as the feed.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (binding.layoutPhotos.isSelected()) {
                    getListData(curAlbumPageIndex + 1);
                } else {
                    getListData(curDynamicPageIndex + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshHeadData();
                getListData(1);
            }
        });

        // The empty-state button acts on the visible tab: on the feed it opens publishing only for
        // a teacher or a user whose baby has joined a class, otherwise doing nothing; on the album
        // tab it starts the photo picker.
        binding.tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.layoutDynamic.isSelected()) {
                    if (UserCache.getInstance().isTeacher() || UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(PubDynamicActivity.class);
                    }

                } else if (binding.layoutPhotos.isSelected()) {
                    selectPic();
                }
            }
        });
        binding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInvite();
            }
        });
        binding.ivBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SimpleScannerActivity.class);
            }
        });
        // Initial loads run last, after every adapter and listener above is in place.
        getListData(1);
        initFamily();
        refreshHeadData();
    }

    /**
     * Fetches the header summary, stores it in mGrowTopDetail and then draws it through
     * refreshHeadView.
     */
    private void refreshHeadData() {

        UserService.getInstance().getGrowDetail().subscribeWith(new ApiObserver<BaseResponse<GrowConbine>>() {
            @Override
            public void onResult(BaseResponse<GrowConbine> growConbineBaseResponse) {
                mGrowTopDetail = growConbineBaseResponse.getResult();
                refreshHeadView();
            }
        });
    }

    /**
     * Loads one page of the current list. Page 1 replaces the list and later pages append; a page
     * of 20 or more items keeps load-more on and fewer turns it off, so a 20-item page lets the
     * user pull again while a 7-item page ends paging.
     */
    private void getListData(int page) {
        if (binding.layoutPhotos.isSelected()) {
            String angleId;
            String type;
            // The album is keyed by the teacher's class id with type "2", or by the selected baby
            // id with type "1"; without a class or a selected baby there is nothing to query, so
            // the list is emptied and both spinners are stopped here because no request will reach
            // onComplete.
            if (UserCache.getInstance().isTeacher()) {
                if (UserCache.getInstance().getTeaBJInfo() == null) {
                    mAlbumAdapter.getData().clear();
                    mAlbumAdapter.notifyDataSetChanged();
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                    return;
                }
                type = "2";
                angleId = UserCache.getInstance().getTeaBJInfo().getClassId();
            } else {
                if (UserCache.getInstance().getSelectBabyInfo() == null) {
                    mAlbumAdapter.getData().clear();
                    mAlbumAdapter.notifyDataSetChanged();
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                    return;
                }
                type = "1";
                angleId = UserCache.getInstance().getSelectBabyId();
            }

            UserService.getInstance().getGrowAlbumList(angleId, type, UserCache.getInstance().getUserId(), page).subscribe(new ApiObserver<BaseResponse<AlbumListRsp>>() {
                @Override
                public void onResult(BaseResponse<AlbumListRsp> response) {
                    List<AlbumItem> workList = response.getResult().list;
                    // On page 1 the old rows are cleared and addFirstDef puts the leading entry
                    // back before the new items, which is why the item click handler skips
                    // position 0.
                    if (page == 1) {
                        mAlbumAdapter.getData().clear();
                        mAlbumAdapter.addFirstDef();
                    }
                    if (workList != null && workList.size() != 0) {

                        binding.layoutError.setVisibility(View.GONE);

                        mAlbumAdapter.addData(workList);
                        if (workList.size() >= 20) {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty first page shows the empty layout and sets the button label for
                        // the album tab; an empty later page only shows a toast. Both cases
                        // disable load-more.
                        if (page == 1) {
                            binding.layoutError.setVisibility(View.VISIBLE);
                            binding.tvEmptyBtn.setText("上传相册");
                        } else {
                            ToastUtils.showShort("没有更多动态哦");
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    curAlbumPageIndex = page;
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Stops both the refresh and the load-more indicator, whichever action started
                    // the request.
                    if (binding.smartRefreshLayout != null) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                    }

                }
            });
        } else {
            //校园动态
            MsgService.getInstance().getMyDynamicList(dynamicTypes, page).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
                @Override
                public void onResult(BaseResponse<List<RspDynamic>> response) {
                    List<RspDynamic> workList = response.getResult();
                    // Unlike the album branch, page 1 here clears and notifies at once and adds no
                    // leading entry, so feed positions follow the response order directly.
                    if (page == 1) {
                        mDynamicAdapter.getData().clear();
                        mDynamicAdapter.notifyDataSetChanged();
                    }
                    if (workList != null && workList.size() != 0) {

                        binding.layoutError.setVisibility(View.GONE);

                        mDynamicAdapter.addData(workList);
                        if (workList.size() >= 20) {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty first page sets the button label for the feed tab, which the
                        // tvEmptyBtn handler acts on while the feed tab is selected.
                        if (page == 1) {
                            binding.layoutError.setVisibility(View.VISIBLE);
                            binding.tvEmptyBtn.setText("发布动态");
                        } else {
                            ToastUtils.showShort("没有更多动态哦");
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Set only inside onResult, so a load-more that never reaches it leaves the
                    // counter unchanged and the next attempt asks for the same page again.
                    curDynamicPageIndex = page;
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


    }


    /**
     * Copies header fields from mGrowTopDetail into the views; the sex icon comes from the cached
     * user info rather than from the response.
     */
    private void refreshHeadView() {
        ImageLoader.loadHead(binding.ivHead, mGrowTopDetail.getImgUrl());
        binding.tvUserName.setText(mGrowTopDetail.getName());
        binding.tvTopDesc.setText(mGrowTopDetail.getTitle());
        binding.tvPraiseNum.setText(mGrowTopDetail.getAttendanceNum());
        binding.tvDynamicNum.setText(mGrowTopDetail.getDynamicNum());
        binding.tvPhotosNum.setText(mGrowTopDetail.getPicNum());
        binding.ivSex.setSelected(UserCache.getInstance().getUserInfo().isSexMan());
        binding.tvFamilyNum.setText(mGrowTopDetail.getUserNum());


    }

    /**
     * Tab switcher: each branch acts only when its tab is not already selected, then marks it
     * selected and clears the other two, so exactly one tab stays selected, which getListData and
     * the empty-state button rely on.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_dynamic:
                    if (!binding.layoutDynamic.isSelected()) {
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                        binding.layoutScroll.setVisibility(View.GONE);
                        binding.layoutDynamic.setSelected(true);
                        binding.layoutPhotos.setSelected(false);
                        binding.layoutFamily.setSelected(false);

                        // The shared RecyclerView is swapped back to the feed adapter, whose rows
                        // are kept, so the empty layout is shown only if the feed has no items.
                        binding.recyclerView.setAdapter(mDynamicAdapter);
                        if (mDynamicAdapter.getItemCount() == 0) {
                            binding.tvEmptyBtn.setText("发布动态");
                            binding.layoutError.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutError.setVisibility(View.GONE);
                        }


                    }

                    break;
                case R.id.layout_photos:
                    if (!binding.layoutPhotos.isSelected()) {
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                        binding.layoutScroll.setVisibility(View.GONE);

                        binding.layoutPhotos.setSelected(true);
                        binding.layoutDynamic.setSelected(false);
                        binding.layoutFamily.setSelected(false);

                        binding.recyclerView.setAdapter(mAlbumAdapter);
                        binding.layoutError.setVisibility(View.GONE);
                        // Page 1 is fetched only when the album adapter is empty, so switching
                        // back to an album that already has rows reuses them.
                        if (mAlbumAdapter.getItemCount() == 0) {
                            getListData(1);
                        }
                    }

                    break;
                case R.id.layout_family:
                    if (!binding.layoutFamily.isSelected()) {
                        // The family panel is shown in layoutScroll while the refresh layout
                        // holding the list is hidden.
                        binding.smartRefreshLayout.setVisibility(View.GONE);
                        binding.layoutScroll.setVisibility(View.VISIBLE);

                        binding.layoutDynamic.setSelected(false);
                        binding.layoutPhotos.setSelected(false);
                        binding.layoutFamily.setSelected(true);
                        binding.layoutError.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Requests storage and camera permissions, then opens the gallery for at most 9 images with
     * compression on; the compressed path of each picked image is collected in the order the
     * picker returns them and passed to sendUploadPics. Cancelling the picker uploads nothing.
     */
    private void selectPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()).
                        maxSelectNum(9).compress(true).loadImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        List<String> upList = new ArrayList<>();
                        for (LocalMedia media : list) {
                            upList.add(media.getCompressPath());
                        }

                        sendUploadPics(upList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

    }


    /**
     * Shows a progress dialog, uploads the files, and for each string the upload emits adds a
     * growth album entry, with type "2" for teachers and "1" otherwise, as in getListData. Each
     * response flatMap emits reloads album page 1, and the dialog is closed in onComplete.
     */
    private void sendUploadPics(List<String> pathList) {
        showDialog("正在上传中，请稍等");
        UserService.getInstance().uploadPicList(pathList, TypeEnum.UploadPic.DYNAMIC).flatMap(new Function<String, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(String s) throws Exception {
                String type = UserCache.getInstance().isTeacher() ? "2" : "1";
                return UserService.getInstance().addGrowAlbum(type, s);
            }
        }).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                getListData(1);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();

            }
        });

    }

    /**
     * Click handler bound to one family member's head image; it keeps that member's UserInfo so
     * the tap opens that member's info page.
     */
    class FamilyHeadClickListener implements View.OnClickListener {
        UserInfo info;

        public FamilyHeadClickListener(UserInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {

            startActivity(FamilyInfoActivity.class, FamilyInfoActivity.createBundle(info));

        }
    }

    /**
     * Latest getBabyFamily result, written by initFamily and read by refreshFamilyData.
     */
    BabyFamilyRsp familyInfo;

    /**
     * The invite button listener is set before the early return so it works even with no baby
     * selected, in which case clickInvite sends the user to create one. With no selected baby id
     * no family request is made and the panel keeps what it last showed.
     */
    private void initFamily() {
        binding.include.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInvite();
            }
        });
        if (TextUtils.isEmpty(UserCache.getInstance().getSelectBabyId())) {
            return;
        }
        UserService.getInstance().getBabyFamily(UserCache.getInstance().getSelectBabyId()).subscribeWith(new ApiObserver<BaseResponse<BabyFamilyRsp>>() {
            @Override
            public void onResult(BaseResponse<BabyFamilyRsp> response) {
                familyInfo = response.getResult();
                refreshFamilyData();
            }
        });
    }

    /**
     * Invitations need a selected baby; without one the user gets a toast and the baby editor
     * opens with null passed in.
     */
    private void clickInvite() {
        if (UserCache.getInstance().getSelectBabyInfo() != null) {
            startActivity(InviteFamilyActivity.class, InviteFamilyActivity.createBundle(UserCache.getInstance().getSelectBabyInfo()));
        } else {
            ToastUtils.showShort("请先添加一个宝贝后再来邀请亲友吧");
            BabyEditorActivity.start(getContext(), null);
        }
    }

    /**
     * Rebuilds the family panel from familyInfo: a fresh adapter lists every member, then the six
     * relation heads are reset to default images with no click handler, so members missing from
     * this response leave no old photo or link behind.
     */
    private void refreshFamilyData() {
        binding.include.rvFamily.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.include.rvFamily.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(0.5f), 0));
        FamilyItemAdapter familyItemAdapter = new FamilyItemAdapter();
        binding.include.rvFamily.setAdapter(familyItemAdapter);

        if (familyInfo.userResDtos != null) {
            familyItemAdapter.addData(familyInfo.userResDtos);
        }
        familyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(FamilyInfoActivity.class, FamilyInfoActivity.createBundle((UserInfo) familyItemAdapter.getItem(position)));
            }
        });

        binding.include.ivFather.setImageResource(R.drawable.head_man);
        binding.include.ivMother.setImageResource(R.drawable.head_girl);
        binding.include.ivYeye.setImageResource(R.drawable.head_man);
        binding.include.ivNainai.setImageResource(R.drawable.head_girl);
        binding.include.ivWaigong.setImageResource(R.drawable.head_man);
        binding.include.ivWaipo.setImageResource(R.drawable.head_girl);

        binding.include.ivFather.setOnClickListener(null);
        binding.include.ivMother.setOnClickListener(null);
        binding.include.ivYeye.setOnClickListener(null);
        binding.include.ivNainai.setOnClickListener(null);
        binding.include.ivWaigong.setOnClickListener(null);
        binding.include.ivWaipo.setOnClickListener(null);

        if (familyInfo.userResDtos != null && familyInfo.userResDtos.size() > 0) {
            // Members without a baby relation record are skipped; the rest map through
            // RelationEnum to one of six head slots, and a relation outside those six cases
            // changes no slot. If two members share a relation, the later one in the list takes
            // the slot.
            for (UserInfo info : familyInfo.userResDtos) {
                if (info.getUserBabyResDto() == null) {
                    continue;
                }
                RelationEnum relationEnum = RelationEnum.getByType(info.getUserBabyResDto().getType());

                switch (relationEnum) {
                    case BA_BA:
                        ImageLoader.load(binding.include.ivFather, info.getImgUrl(), R.drawable.head_man);
                        binding.include.ivFather.setOnClickListener(new FamilyHeadClickListener(info));
                        break;
                    case MA_MA:
                        binding.include.ivMother.setOnClickListener(new FamilyHeadClickListener(info));
                        ImageLoader.load(binding.include.ivMother, info.getImgUrl(), R.drawable.head_girl);
                        break;
                    case YE_YE:
                        binding.include.ivYeye.setOnClickListener(new FamilyHeadClickListener(info));
                        ImageLoader.load(binding.include.ivYeye, info.getImgUrl(), R.drawable.head_man);
                        break;
                    case NAI_NAI:
                        binding.include.ivNainai.setOnClickListener(new FamilyHeadClickListener(info));
                        ImageLoader.load(binding.include.ivNainai, info.getImgUrl(), R.drawable.head_girl);
                        break;
                    case LAO_YE:
                        binding.include.ivWaigong.setOnClickListener(new FamilyHeadClickListener(info));
                        ImageLoader.load(binding.include.ivWaigong, info.getImgUrl(), R.drawable.head_man);
                        break;
                    case LAO_LAO:
                        binding.include.ivWaipo.setOnClickListener(new FamilyHeadClickListener(info));
                        ImageLoader.load(binding.include.ivWaipo, info.getImgUrl(), R.drawable.head_girl);
                        break;
                }
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription made in initData so events stop reaching this fragment once
        // it is destroyed.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource inflated for this fragment's binding.
        return R.layout.grow_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model.
        return BR.viewModel;
    }


}
