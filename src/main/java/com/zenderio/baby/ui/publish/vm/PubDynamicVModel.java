/*
 * ViewModel behind a publish screen that gathers body text, a title, either pictures or one video,
 * a visibility range, an address and a record date, then uploads the media and sends everything to
 * one of several services. The host calls initToolbar first, which stores the activity, page type
 * and media mode and picks the range module. The setters then feed in what the user picked.
 * clickPublish reads all of this shared state at once: it validates, shows a dialog, uploads, and
 * calls the request the page type selects. Each success path shows a toast and finishes the page.
 */
package com.zenderio.baby.ui.publish.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.publish.LocationNearActivity;
import com.zenderio.baby.ui.publish.PubRangeActivity;
import com.zenderio.baby.ui.publish.VideoUploadUtil;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.FilePathManager;
import com.zenderio.baby.util.RxUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.iceteck.silicompressorr.SiliCompressor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PubDynamicVModel extends ToolbarViewModel {
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    /**
     * Holds the record date as formatted by DateConverter.converToMonth; this string is both shown
     * and sent as the date argument of every dynamic request.
     */
    public SingleLiveEvent<String> recodeDateLD = new SingleLiveEvent<>();


    /**
     * Body text; it is checked for emptiness in clickPublish and sent in every request.
     */
    public ObservableField<String> fieldContent = new ObservableField<>();
    public ObservableField<String> titleContent = new ObservableField<>();
    /**
     * Set to true by onVideoClick so an observer in the view can react; nothing here reads it
     * back.
     */
    public SingleLiveEvent<Boolean> videoPathSelect = new SingleLiveEvent<>();

    /**
     * When non-null, the non-homework branches call updateDynamic with its id instead of creating
     * a new dynamic or saving a draft.
     */
    SchoolDynamic orgDynamic;
    /**
     * A null range is sent as an empty string; the current value is also handed to the range page.
     */
    ConfigItem viewRange = null;
    /**
     * setLocalPicList replaces this reference, so it must not be set to null: clickPublish calls
     * size() on it in picture mode and passes it to uploadPicList.
     */
    List<String> mLocalPicList = new ArrayList<>();
    String homeworkId;
    String babyId;
    AdressItem adressItem;//地址
    /**
     * Both are set together by setVideoInfo; a null videoPath is treated as an empty path in the
     * video branch of clickPublish.
     */
    String videoPath, videoTumb;

    public PubDynamicVModel(@NonNull Application application) {
        super(application);
    }

    public void setOrgDynamic(SchoolDynamic orgDynamic) {
        this.orgDynamic = orgDynamic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setViewRange(ConfigItem viewRange) {
        this.viewRange = viewRange;
    }

    public void setLocalPicList(List<String> localPicList) {
        this.mLocalPicList = localPicList;
    }

    public void setVideoInfo(String path, String thumb) {
        videoPath = path;
        videoTumb = thumb;
    }

    /**
     * Stays empty until initToolbar chooses it; it is passed to PubRangeActivity with the current
     * range.
     */
    String module = "";
    /**
     * Display-only counter in the form "count/200"; nothing in this class stops input beyond 200.
     */
    public ObservableField<String> contentNum = new ObservableField<>("0/200");

    /**
     * Rebuilds the counter from the new text length, for example "hello" gives "5/200".
     */
    public BindingCommand<String> onConentChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            contentNum.set(s.length() + "/200");
        }
    });

    public BindingCommand onAuthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the current range and module so the range page opens with the existing choice.
            startActivity(PubRangeActivity.class, PubRangeActivity.getBundle(viewRange, module));
        }
    });

    public BindingCommand onLocationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LocationNearActivity.class);
        }
    });


    /**
     * Page types handled in clickPublish: 3 submits homework, 2 publishes homework, 4 writes a
     * topic, and any other value publishes a normal dynamic.
     */
    int pageType;
    BaseActivity mActvitity;

    /**
     * Must run before clickPublish or onDateClick, because both rely on the activity, page type
     * and media mode stored here.
     */
    public void initToolbar(BaseActivity activity, int type, int mediaType) {
        mActvitity = activity;
        pageType = type;
        this.mediaType = mediaType;
        if (pageType == 2) {
            setTitleText("编辑亲子打卡");
            setRightText("发布");
            setRightTextVisible(View.VISIBLE);
        } else if (type == 3) {
            setTitleText("提交亲子打卡");
            setRightText("发布");
            setRightTextVisible(View.VISIBLE);
        } else if (type == 4) {
            setTitleText("写话题");
            setRightIconVisible(View.VISIBLE);
        } else {
            setRightText("确定");
            setTitleText("发布动态");
            setRightTextVisible(View.VISIBLE);
        }

        // The topic check comes before the role check, so a teacher on page type 4 still gets the
        // topic module.
        if (type == 4) {
            module = "topic_teacher_can_watch";
        } else if (UserCache.getInstance().isTeacher()) {
            module = "dynamic_teacher_can_watch";
        } else {
            module = "dynamic_user_can_watch";
        }

        // Seeds the date with recodeDate, which starts at creation time, so a publish has a date
        // even if the picker is never opened.
        recodeDateLD.setValue(DateConverter.converToMonth(recodeDate));
    }

    //家庭作业提交
    public void setSubmitHomeworkParams(String homeworkId, String babyId) {
        this.homeworkId = homeworkId;
        this.babyId = babyId;
    }

    public void setAdressItem(AdressItem item) {
        this.adressItem = item;
    }

    /**
     * pageType=1 动态
     * pageType=2 教师家庭作业
     * pageType=3 学生家庭作业提交
     *
     */

    public void clickPublish(boolean isSaveDraft) {

        //内容不能空。
        if (mediaType == 1) {
            // In video mode (mediaType 1), text or a video path is enough, and pictures are not
            // counted.
            if (TextUtils.isEmpty(fieldContent.get()) && TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }

        } else {
            // In picture mode, text or at least one local picture is required.
            if (TextUtils.isEmpty(fieldContent.get()) && mLocalPicList.size() == 0) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
        }

        // The dialog is shown only after validation, so the early returns never leave a dialog
        // open.
        showDialog();

        // The string that uploadPicList emits is passed to submitHomework along with the homework
        // and baby ids, the text and the title; on success, event code 402 is posted before the
        // page closes.
        if (pageType == 3) {
            UserService.getInstance()
                    .uploadPicList(mLocalPicList, TypeEnum.UploadPic.PUB_HOMEWORK)
                    .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(String videourl) throws Exception {
                            return StuService.getInstance()
                                    .submitHomework(homeworkId, babyId, fieldContent.get(), videourl, titleContent.get());
                        }
                    })
                    .subscribeWith(new ApiObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse response) {
                            EventBusUtil.post(402);
                            ToastUtils.showShort("提交成功");
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissDialog();
                        }
                    });

        } else if (pageType == 2) {
            // Same picture upload as the submit path, but the result goes to pubHomework with
            // title and text, and no event is posted.
            UserService.getInstance()
                    .uploadPicList(mLocalPicList, TypeEnum.UploadPic.PUB_HOMEWORK)
                    .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(String responsepicurl) throws Exception {

                            return TeaService.getInstance().pubHomework(titleContent.get(), fieldContent.get(), responsepicurl);
                        }
                    }).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {
                    ToastUtils.showShort("发布成功");
                    finish();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissDialog();
                }
            });

        } else {
            // A topic (page type 4) is sent as type "2"; every other page type here is sent as
            // "1".
            final String dynamicType = pageType == 4 ? "2" : "1";

            if (mediaType == 1) {
                // A null path becomes an empty string, because RxJava 2's just rejects null items.
                Observable.just(videoPath != null ? videoPath : "")
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String path) throws Exception {
                                // When the file is missing, an empty string is emitted and
                                // compression is skipped, so the upload step receives an empty
                                // path.
                                if (!FileUtils.isFileExists(path)) {
                                    return "";
                                }
                                // 视频压缩器
                                return SiliCompressor.with(BaseApplication.getInstance()).compressVideo(path, new FilePathManager().getFileCacheDirectory(), 1280, 720, 1843200);
                            }
                        })
                        .compose(RxUtil.applyIOSchedulers())
                        .flatMap(new Function<String, ObservableSource<VideoParams>>() {
                            @Override
                            public ObservableSource<VideoParams> apply(String orgVideoPath) throws Exception {
                                // The compressed path fills both path fields, and the thumbnail
                                // comes from setVideoInfo; the next step reads retVideoPath and
                                // retVideoThumb from what upload emits.
                                VideoParams params = new VideoParams();
                                params.orgVideoPath = orgVideoPath;
                                params.orgVideoThumb = videoTumb;
                                params.orgVideoCompressPath = orgVideoPath;

                                return new VideoUploadUtil(mActvitity).upload(params);
                            }
                        })
                        .flatMap(new Function<VideoParams, ObservableSource<BaseResponse>>() {
                            @Override
                            public ObservableSource<BaseResponse> apply(VideoParams videoParams) throws Exception {
                                // Edit mode wins: when orgDynamic is set, isSaveDraft is ignored.
                                if (orgDynamic != null) {     //编辑
                                    return MsgService.getInstance().updateDynamic(orgDynamic.getDynamicInfoId(),
                                            dynamicType, fieldContent.get(),
                                            videoParams.retVideoThumb,
                                            viewRange != null ? viewRange.getKvalue() : "",
                                            recodeDateLD.getValue(), adressItem,
                                            videoParams.retVideoPath, titleContent.get());
                                } else if (isSaveDraft) { //发布草稿
                                    return MsgService.getInstance().saveTopicDraft(dynamicType, fieldContent.get(), videoParams.retVideoThumb, viewRange != null ? viewRange.getKvalue() : "",
                                            recodeDateLD.getValue(), adressItem, videoParams.retVideoPath, titleContent.get());
                                } else { //发布
                                    return MsgService.getInstance().addDynamic(dynamicType, fieldContent.get(), videoParams.retVideoThumb, viewRange != null ? viewRange.getKvalue() : "",
                                            recodeDateLD.getValue(), adressItem, videoParams.retVideoPath, titleContent.get());

                                }
                            }
                        })
                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse response) {
                                ToastUtils.showShort("发布成功");
                                finish();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Rx delivers either onError or onComplete, not both, so this
                                // branch dismisses the dialog in each.
                                super.onError(e);
                                dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                dismissDialog();
                            }
                        })
                ;

            } else {
                // Picture dynamics upload under the DYNAMIC type and send an empty video path,
                // with the upload result in the picture position.
                UserService.getInstance()
                        .uploadPicList(mLocalPicList, TypeEnum.UploadPic.DYNAMIC)
                        .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                            @Override
                            public ObservableSource<BaseResponse> apply(String responsepicurl) throws Exception {
                                if (orgDynamic != null) {    //编辑
                                    return MsgService.getInstance()
                                            .updateDynamic(orgDynamic != null ? orgDynamic.getDynamicInfoId() : "", dynamicType, fieldContent.get(), responsepicurl,
                                                    viewRange != null ? viewRange.getKvalue() : "",
                                                    recodeDateLD.getValue(), adressItem, "", titleContent.get());
                                } else if (isSaveDraft) { //发布草稿
                                    return MsgService.getInstance().saveTopicDraft(dynamicType, fieldContent.get(), responsepicurl, viewRange != null ? viewRange.getKvalue() : "",
                                            recodeDateLD.getValue(), adressItem, "", titleContent.get());
                                } else { //发布
                                    return MsgService.getInstance()
                                            .addDynamic(dynamicType, fieldContent.get(), responsepicurl, viewRange != null ? viewRange.getKvalue() : "",
                                                    recodeDateLD.getValue(), adressItem, "", titleContent.get());

                                }
                            }
                        })

                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse response) {
                                ToastUtils.showShort("发布成功");
                                // Event code 651 is posted only on this picture-dynamic path.
                                EventBusUtil.post(651);
                                finish();

                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                dismissDialog();
                            }
                        });

            }

        }


    }

    /**
     * The toolbar icon and text clicks do nothing here; publishing goes through clickPublish.
     */
    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void rightTextOnClick() {

    }


    public class UIChangeObservable {
        //弹出Data时间选择器
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    /**
     * A value of 1 selects video mode, and any other value selects picture mode; it is set in
     * initToolbar.
     */
    int mediaType;
    /**
     * The last picked date; the picker opens at it, and it stays in step with recodeDateLD.
     */
    private Date recodeDate = new Date();

    public BindingCommand onDateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Presets the picker to the last chosen date rather than today.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(recodeDate);

            // Uses the activity stored by initToolbar, so opening the picker before that call has
            // no context to build with.
            TimePickerView pvTime = new TimePickerBuilder(mActvitity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the Date for the next picker opening and the formatted string that is
                    // actually sent.
                    recodeDate = date;
                    recodeDateLD.setValue(DateConverter.converToMonth(date));
                }
            })
                    .setDate(calendar)
                    .setSubmitColor(0xFF000000)
                    .setCancelColor(0xFF000000)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();

        }
    });


    public BindingCommand onVideoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // postValue allows a signal from any thread; observers receive it on the main thread.
            videoPathSelect.postValue(true);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
