/*
 * Runs the screen for composing and publishing a post, either as a grid of pictures or as one
 * video with a thumbnail. The kind of post comes from Intent extras: "pageType" chooses which rows
 * and toolbar actions appear, "mediaType" chooses pictures or video, and an optional serialized
 * SchoolDynamic pre-fills the form for editing. The adapter list is kept as remote pictures first,
 * then newly picked local ones, then an add tile whenever fewer than maxNum items are present.
 * Before each publish, the grid is turned into a list of paths and given to the view model, and
 * then clickPublish runs. EventBus events update the visibility range and location rows between
 * register in initData and unregister in onDestroy.
 */
package com.zenderio.baby.ui.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.entity.CustRemoteMedia;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.publish.vm.PubDynamicVModel;
import com.zenderio.baby.ui.topic.MyTopicDraftsActivity;
import com.zenderio.baby.ui.topic.MyTopicListActivity;
import com.zenderio.baby.util.FilePathManager;
import com.zenderio.baby.util.GlideEngine;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityPubDynamicBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：发布动态</p>
 */
public class PubDynamicActivity extends BaseActivity<PubActivityPubDynamicBinding, PubDynamicVModel> {

    /**
     * Page types, read from the "pageType" extra; PAGE_TOPIC adds a publish text button, a save
     * button and a drafts menu, while both homework types hide the range, time and location rows.
     */
    public static final int PAGE_BANJI_DYANMIC = 1;
    public static final int PAGE_PUB_HOMEWORK = 2;
    public static final int PAGE_SUBMIT_HOMEWORK = 3;
    public static final int PAGE_TOPIC= 4; //发布话题
    public static final int PAGE_PUB_GROWDATA= 5; //发布日记
    /**
     * Values for the "mediaType" extra; MEDIA_VIDEO swaps the picture grid for a single video
     * preview.
     */
    public static final int MEDIA_PIC = 0;
    public static final int MEDIA_VIDEO = 1;
    /**
     * Its data list holds CustRemoteMedia for existing URLs, plain LocalMedia for picker results,
     * and at most one trailing CustAddMedia tile.
     */
    PhotoItemApater mAdapter;
    /**
     * Cap checked before the add tile is appended, and used to size the picker as maxNum minus
     * remote pictures.
     */
    int maxNum = 30;
    /**
     * Non-null only when editing, when the SchoolDynamic extra was passed.
     */
    SchoolDynamic orgDynamic;
    /**发布动态的范围*/
    ConfigItem viewRange = null;
    /**当前发布动态页面类型*/
    int pageType = PAGE_BANJI_DYANMIC;
    int mediaType = MEDIA_PIC;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_pub_dynamic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * With null args no extras are set, so initData keeps PAGE_BANJI_DYANMIC and MEDIA_PIC.
     */
    public static void start(Context context, @Nullable Bundle args) {
        Intent starter = new Intent(context, PubDynamicActivity.class);
        if (args!=null)
            starter.putExtras(args);
        context.startActivity(starter);
    }
    public static Bundle getBundle(int pageType,int mediaType) {
        Bundle b = new Bundle();
        b.putInt("pageType",pageType);
        b.putInt("mediaType",mediaType);
        return b;
    }

    /**
     * Also carries the post being edited, which initData reads back under the "SchoolDynamic" key.
     */
    public static Bundle getBundle(int pageType,int mediaType,
                                   SchoolDynamic dynamic) {
        Bundle b = new Bundle();
        b.putSerializable("SchoolDynamic",dynamic);
        b.putInt("pageType",pageType);
        b.putInt("mediaType",mediaType);
        return b;
    }

    /**
     * 修改成长日记的bundle
     */
    public static Bundle gePubGrowDataBundle(int pageType,int mediaType,
                                   String growDataId) {
        Bundle b = new Bundle();
        b.putString("growDataId",growDataId);
        b.putInt("pageType",pageType);
        b.putInt("mediaType",mediaType);
        return b;
    }

    /**
     * 提交作业
     */
    public static Bundle getSubmitHomeworkBundle(String homeworkId,String babyId) {
        // No mediaType is put here, so the screen falls back to MEDIA_PIC.
        Bundle b = new Bundle();
        b.putInt("pageType",PAGE_SUBMIT_HOMEWORK);
        b.putString("homeworkId",homeworkId);
        b.putString("babyId",babyId);
        return b;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for range and location events; unregistering in onDestroy is needed to match
        // this.
        EventBusUtil.register(this);
        // The default range is applied to the row and view model near the end of this method.
        viewRange = ConfigItem.getDefault();
        viewModel.setActivity(PubDynamicActivity.this);
        // The hasExtra checks keep the field defaults when a bundle omits a key.
        if (getIntent().hasExtra("pageType"))
            pageType = getIntent().getIntExtra("pageType",
                                                PAGE_BANJI_DYANMIC);

        if (getIntent().hasExtra("mediaType"))
            mediaType = getIntent().getIntExtra("mediaType",MEDIA_PIC);

        if (getIntent().hasExtra("SchoolDynamic")) {
            orgDynamic = (SchoolDynamic) getIntent().getSerializableExtra("SchoolDynamic");
            viewModel.setOrgDynamic(orgDynamic);
        }
        // Video mode hides the grid, reopens the picker each time videoPathSelect changes, and
        // opens it once straight away.
        if (mediaType == MEDIA_VIDEO) {
            binding.ivVideo.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            viewModel.videoPathSelect.observe(PubDynamicActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    selectVideo();
                }
            });
            selectVideo();
        }

        viewModel.recodeDateLD.observe(PubDynamicActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stTime.setRightString(s);
            }
        });

        // Both homework page types hide range, time and location; the submit type also gives the
        // view model the homeworkId and babyId extras, which are null if absent.
        if (pageType == PAGE_PUB_HOMEWORK) {
            binding.stRange.setVisibility(View.GONE);
            binding.stTime.setVisibility(View.GONE);
            binding.stLocation.setVisibility(View.GONE);
            binding.etInput.setHint("请编辑亲子打卡...");
        } else if (pageType == PAGE_SUBMIT_HOMEWORK) {
            binding.stRange.setVisibility(View.GONE);
            binding.stTime.setVisibility(View.GONE);
            binding.stLocation.setVisibility(View.GONE);
            binding.etInput.setHint("请提交亲子打卡...");
            viewModel.setSubmitHomeworkParams(getIntent().getStringExtra("homeworkId"),
                                                getIntent().getStringExtra("babyId"));
        }

        else if (pageType == PAGE_TOPIC) {
            // On a topic page the left text publishes with clickPublish(false) and the bottom
            // button with clickPublish(true); each first pushes the current grid paths so the view
            // model sees the latest selection.
            binding.include.tvLeftText.setText("发布");
            binding.include.tvLeftText.setVisibility(View.VISIBLE);
            binding.include.tvLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.setLocalPicList(getPicDatas());
                    viewModel.clickPublish(false);
                }
            });
            binding.include.ivRightIcon.setVisibility(View.VISIBLE);
            viewModel.rightClickObserable.observe(PubDynamicActivity.this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    showTitleMoreDlg(binding.include.ivRightIcon);
                }
            });
            binding.btnSaveBottom.setVisibility(View.VISIBLE);
            binding.btnSaveBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.setLocalPicList(getPicDatas());
                    viewModel.clickPublish(true);
                }
            });
        }
         // Every other page publishes from the right toolbar action, so each page type gets
         // exactly one observer on rightClickObserable.
         if (pageType != PAGE_TOPIC) {
            viewModel.rightClickObserable.observe(PubDynamicActivity.this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    viewModel.setLocalPicList(getPicDatas());
                    viewModel.clickPublish(false);
                }
            });
        }

        //标题
        viewModel.initToolbar(PubDynamicActivity.this,pageType,mediaType);
        // Four-column grid; the adapter must exist before the edit pre-fill below adds items.
        mAdapter = new PhotoItemApater();
        //设置布局管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(mAdapter);
        //编辑动态的用法
        if (orgDynamic != null) {
            // Edit mode: imgUrl is comma separated, so "a.jpg,b.jpg" gives two CustRemoteMedia
            // tiles, then an add tile because 2 < 30.
            viewModel.fieldContent.set(orgDynamic.getCentent());
            binding.stLocation.setRightString(orgDynamic.getLocation());
            binding.stTime.setRightString(orgDynamic.getCreated());
            if (!TextUtils.isEmpty(orgDynamic.getImgUrl())) {
                String []urls = orgDynamic.getImgUrl().split(",");
                List<LocalMedia> medias = new ArrayList<>();
                for (String path : urls) {
                    medias.add(new CustRemoteMedia(path));
                }
                mAdapter.addData(medias);
            }
            if (mAdapter.getItemCount() < maxNum)
                mAdapter.addData(new CustAddMedia());

        } else {
            // A new post starts with only the add tile.
            mAdapter.addData(new CustAddMedia());
        }

        // The position also indexes the preview list, because getPicDatasNoAddImg keeps order and
        // drops only a trailing add tile.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //为添加图片
                if (mAdapter.getData().get(position) instanceof CustAddMedia) {
                    selectPic();
                } else {
                    PictureSelector.create(PubDynamicActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, getPicDatasNoAddImg());
                }

            }
        });

        // Applies the default range from the start of initData to the row and the view model.
        if (viewRange != null) {
            binding.stRange.setRightString(viewRange.getKname());
            viewModel.setViewRange(viewRange);
        }


    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        switch (event.getCode()) {
            // Code 301 carries a ConfigItem under "ConfigItem"; its kname fills the range row and
            // the item goes to the view model.
            case 301:
                viewRange = (ConfigItem) event.getData().getSerializable("ConfigItem");
                if (UserCache.getInstance().isTeacher()) {
                    binding.stRange.setRightString(viewRange.getKname());
                } else {
                    binding.stRange.setRightString(viewRange.getKname());
                }
                viewModel.setViewRange(viewRange);
                break;
            // Code 750 carries an AdressItem; a location of 20 characters shows as its first 15
            // plus "...", while the view model still gets the whole item.
            case 750:
                AdressItem item = (AdressItem) event.getData().getSerializable("Address");
                if (!TextUtils.isEmpty(item.getShowLocation()) && item.getShowLocation().length() > 15) {
                    binding.stLocation.setRightString(item.getShowLocation().substring(0,15)+"...");
                } else {
                    binding.stLocation.setRightString(item.getShowLocation());
                }
                viewModel.setAdressItem(item);
                break;
        }
    }

    /**
     * Remote pictures come from the edited post and survive every picker round.
     */
    private List<LocalMedia> getRemotePic() {
         List<LocalMedia> result = new ArrayList<>();
        List<LocalMedia> medias = mAdapter.getData();
        for (LocalMedia item : medias) {
            if (item instanceof CustRemoteMedia) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Local pictures are the items that are neither remote nor the add tile; they are passed to
     * the picker as pre-selected.
     */
    private List<LocalMedia> getLocalPic() {
        List<LocalMedia> result = new ArrayList<>();
        List<LocalMedia> medias = mAdapter.getData();
        for (LocalMedia item : medias) {
            if (!(item instanceof CustRemoteMedia) &&
            !(item instanceof CustAddMedia)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Copies the adapter data and removes the last element only if it is the add tile; with an
     * empty list nothing is removed.
     */
    private List<LocalMedia> getPicDatasNoAddImg() {
        List<LocalMedia> result = new ArrayList<>();
        List<LocalMedia> media = mAdapter.getData();
        result.addAll(media);
        if (result.size() > 0) {
            LocalMedia last = result.get(result.size() - 1);
            if (last instanceof CustAddMedia) {
                result.remove(last);
            }
        }
        return result;
    }
    /**
     * Maps the grid, in order, to each item's compress path for the view model.
     */
    private List<String> getPicDatas() {
        List<LocalMedia> media = getPicDatasNoAddImg();
        List<String> result = new ArrayList<>();
        for (LocalMedia localMedia : media) {
            result.add(localMedia.getCompressPath());
        }
        return result;
    }

    /**
     * The picker allows maxNum minus the remote count (30 with 5 remote gives 25), and its result
     * replaces all local pictures.
     */
    private void selectPic() {
        RxPermissions permissions = new RxPermissions(PubDynamicActivity.this);
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        List<LocalMedia> remoteMedias = getRemotePic();
                        int maxSize = maxNum - remoteMedias.size();

                        PictureSelector.create(PubDynamicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSize)
                                .compress(true)
                                .selectionMedia(getLocalPic())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            Log.i("wcz", "是否压缩:" + media.isCompressed());
                                            Log.i("wcz", "压缩:" + media.getCompressPath());
                                            Log.i("wcz", "原图:" + media.getPath());
                                            Log.i("wcz", "是否裁剪:" + media.isCut());
                                            Log.i("wcz", "裁剪:" + media.getCutPath());
                                            Log.i("wcz", "是否开启原图:" + media.isOriginal());
                                            Log.i("wcz", "原图路径:" + media.getOriginalPath());
                                            Log.i("wcz", "Android Q 特有Path:" + media.getAndroidQToPath());
                                            Log.i("wcz", "宽高: " + media.getWidth() + "x" + media.getHeight());
                                            Log.i("wcz", "Size: " + media.getSize());
                                        }
                                        // Rebuilds the grid as remote, then picked, then an add
                                        // tile when under maxNum; the direct list edits are shown
                                        // by the notifyDataSetChanged at the end.
                                        mAdapter.getData().clear();
                                        mAdapter.addData(remoteMedias);
                                        mAdapter.getData().addAll(result);
                                        List<String> localPic = new ArrayList<>();
                                        for (LocalMedia r : result) {
                                            localPic.add(r.getCompressPath());
                                        }
                                        // Sends only the newly picked paths; the publish handlers
                                        // later resend the whole grid through getPicDatas.
                                        viewModel.setLocalPicList(localPic);
                                        if (mAdapter.getItemCount() < maxNum)
                                            mAdapter.getData().add(new CustAddMedia().setIsAddImg(true));
                                        mAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // 取消
                                    }
                                });

                    }
                });

    }

    /**
     * Public so the videoPathSelect observer can call it; one video at most.
     */
    public  void  selectVideo() {
        RxPermissions permissions = new RxPermissions(PubDynamicActivity.this);
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        PictureSelector.create(PubDynamicActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(1)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            Log.i("wcz", "是否压缩:" + media.isCompressed());
                                            Log.i("wcz", "压缩:" + media.getCompressPath());
                                            Log.i("wcz", "原图:" + media.getPath());
                                            Log.i("wcz", "是否裁剪:" + media.isCut());
                                            Log.i("wcz", "裁剪:" + media.getCutPath());
                                            Log.i("wcz", "是否开启原图:" + media.isOriginal());
                                            Log.i("wcz", "原图路径:" + media.getOriginalPath());
                                            Log.i("wcz", "Android Q 特有Path:" + media.getAndroidQToPath());
                                            Log.i("wcz", "宽高: " + media.getWidth() + "x" + media.getHeight());
                                            Log.i("wcz", "Size: " + media.getSize());
                                        }
                                        // Acts only on exactly one result, and only if its real
                                        // path exists; otherwise it logs both paths and shows a
                                        // toast.
                                        if (result.size() == 1) {
                                            if (FileUtils.isFileExists(result.get(0).getRealPath()))
                                                onVideoChose(result.get(0).getRealPath());
                                            else {
                                                LogUtils.e("视频原路径：" + result.get(0).getRealPath());
                                                LogUtils.e("视频Q路径：" + result.get(0).getAndroidQToPath());
                                                ToastUtils.showShort("视频路径获取有误");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        // 取消
                                    }
                                });

                    }
                });

    }


    /**
     * The limit is 61000 ms, so a 60.5 s clip passes and a 61.2 s clip is rejected; a clip whose
     * duration cannot be read counts as 0 and passes. When a thumbnail exists it is saved as a
     * JPEG in the cache dir, shown, and sent with the video path to the view model; with a null
     * thumbnail nothing is set.
     */
    private void onVideoChose(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 2);
        long duration = getVideoDurationMills(videoPath);
        if (duration > (60*1000+1000)) {
            ToastUtils.showShort("视频时长不能超过60秒");
            return;
        }
        if (bitmap != null) {
            FilePathManager filePathManager = new FilePathManager();
            String path = filePathManager.newFileInOutCacheDir(".jpg");
            ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);

            binding.ivVideo.setImageBitmap(bitmap);
            viewModel.setVideoInfo(videoPath,path);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    /**
     * 获取本地视频的长度
     *
     * @param path
     *            视频的路径
     */
    public static long getVideoDurationMills(String path) {
        // prepare() runs synchronously; an IOException leaves the duration at 0.
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * The menu holds one entry, and a selection is routed by its text, so "草稿箱" opens the drafts
     * list.
     */
    private void showTitleMoreDlg(View atView) {
        List<String> titles = new ArrayList<>();
        titles.add("草稿箱");

        String[] strings = new String[titles.size()];
        titles.toArray(strings);
        new XPopup.Builder(PubDynamicActivity.this)
                .atView(atView) // 依附于所点击的View


                .hasShadowBg(false) // 去掉半透明背景
                .asAttachList(strings, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {

                                if ("我发布的话题".equals(text)) {
                                    startActivity(MyTopicListActivity.class);

                                } else if ("草稿箱".equals(text)) {
                                    startActivity(MyTopicDraftsActivity.class);
                                }
                            }
                        })
                .show();
    }

}
