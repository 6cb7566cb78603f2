/*
 * Drives an attendance screen for the selected child: it shows the child's header, a month
 * calendar coloured by daily attendance state, monthly totals, and a live clock beside a
 * tap-to-check-in circle. On start it asks for location permission, gets a fix, then loads the
 * current attendance info with that position; the result fills the times, range text, totals and
 * calendar, and fetches the current check-in record, whose stored coordinates are turned into
 * place names. Location, attendance info and the in-range flag are shared fields that the tap
 * handler reads, so a check-in can only be uploaded after both a fix and the attendance info have
 * arrived. A one-second ticker updates the clock until onDestroy disposes it.
 */
package com.zenderio.baby.ui.kaoqin;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.kaoqin.AttendanceInfo;
import com.zenderio.baby.entity.kaoqin.DakaInfo;
import com.zenderio.baby.entity.kaoqin.KaoqinCalenderCal;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.kaoqin.dialog.DialogDakaSucess;
import com.zenderio.baby.ui.kaoqin.dialog.DialogLocateFar;
import com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.amap.ALocationUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityMykqBinding;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class MyKaoqinActivity extends BaseActivity<KaoqinActivityMykqBinding, MyKaoqinViewModel> {

    /**
     * Server flag for whether the current position is inside the attendance range; "0" means
     * inside and is the only value that allows uploading a check-in. It is set by refreshPage and
     * overwritten by a relocate.
     */
    String isEffectiveRange;
    ALocationUtil locationUtil;
    /**
     * Latest fix from the location helper; while null, tapping the circle requests a location
     * instead of checking in.
     */
    AMapLocation curLocation;
    /**
     * Attendance info from the last successful current-info load; the tap handler refuses to check
     * in while it is null.
     */
    AttendanceInfo curAttinfo;
    /**
     * Subscription of the one-second clock ticker, kept so onDestroy can stop it.
     */
    Disposable timeDispose;
    /**
     * Opaque ARGB colours for calendar day markers, chosen by the day's state in refreshMonthData.
     */
    int color_leave = 0xff000000;
    int color_normal = 0xff39A484;
    int color_que_qin = 0xffEA4689;
    private String curMonth;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_mykq;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        curMonth = DateConverter.converToMonth(new Date());
        viewModel.initToolbar();
        // Header fields are filled only when a child is selected; the class name also needs the
        // user's class record.
        BabyInfo beby = UserCache.getInstance().getSelectBabyInfo();
        if (beby != null) {
            ImageLoader.loadHead(binding.ivHead, beby.getImgUrl());
            binding.tvChilidName.setText(beby.getName());
            if (UserCache.getInstance().getUserInfo().getClassResDto() != null) {
                binding.tvBanji.setText(UserCache.getInstance().getUserInfo().getClassResDto().getClassName());
            }
        }
        // The label is picked once from the hour at start: hours 0 to 11 give the morning label,
        // 12 onward the afternoon one, and it is not updated while the screen stays open.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            binding.tvCenterDakaStatus.setText("上学打卡");
        } else {
            binding.tvCenterDakaStatus.setText("放学打卡");
        }
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
            }
        });
        // Each month change reloads that month's totals and calendar markers from the server.
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.tvYearMonth.setText(year + "年" + month + "月");
                java.util.Calendar cal = java.util.Calendar.getInstance();
                // The calendar view reports a 1-based month while java.util.Calendar is 0-based,
                // so month 6 is set as index 5; day 1 gives a date inside the shown month for the
                // month string.
                cal.set(year, month - 1, 1);
                UserService.getInstance()
                        .getKqInfoByMonth(UserCache.getInstance().getSelectBabyId(), DateConverter.converToMonth(cal.getTime()), UserCache.getInstance().getUserId())
                        .subscribeWith(new ApiObserver<BaseResponse<AttendanceInfo>>() {
                            @Override
                            public void onResult(BaseResponse<AttendanceInfo> baseResponse) {
                                // An empty result leaves the previous month's figures and markers
                                // on screen.
                                if(baseResponse.getResult()!=null){
                                    refreshMonthData(baseResponse.getResult());
                                }
                            }
                        });
            }
        });
        binding.ivMonthNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext();
            }
        });
        binding.ivMonthPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToPre();
            }
        });
        binding.tvYearMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToCurrent();
            }
        });
        // Seeds the title with the calendar's current month, since the month listener only fires
        // on later changes.
        binding.tvYearMonth.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");

        binding.tvApplyBuka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the view's selected state; no request is made here.
                binding.tvApplyBuka.setSelected(!binding.tvApplyBuka.isSelected());

            }
        });
        binding.tvLocationRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRelocate();
            }
        });
        binding.viewTopCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking in needs a fix, loaded attendance info and the in-range flag "0";
                // without a fix the tap only starts locating and must be repeated.
                if (curLocation != null) {
                    if (curAttinfo == null) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    if ("0".equals(isEffectiveRange)) {
                        //上传打卡信息
                        UserService.getInstance()
                                .addBabyAttendance(UserCache.getInstance().getSelectBabyId(), curLocation.getLatitude() + "", curLocation.getLongitude() + "", UserCache.getInstance().getUserId())
                                .subscribeWith(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        new XPopup.Builder(MyKaoqinActivity.this)
                                                .asCustom(new DialogDakaSucess(MyKaoqinActivity.this, DateConverter.converToSecsV2(new Date())))
                                                .show();
                                    }
                                });

                    } else {
                        // Outside the range, a dialog shows the school range value from the
                        // attendance info instead of uploading.
                        new XPopup.Builder(MyKaoqinActivity.this)
                                .asCustom(new DialogLocateFar(MyKaoqinActivity.this,curAttinfo.getSchoolRange()))
                                .show();
                    }
                } else {
                    getLocation(null);
                }
            }
        });
        // First fix triggers the current attendance load, which in turn fills the rest of the
        // page.
        getLocation(new ICallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                getCurAttendanceInfo();
            }
        });
        // Sets the clock immediately because the interval's first tick arrives only after one
        // second.
        binding.tvCenterTime.setText(DateConverter.converToSecsV2(new Date()));
        // Ticks are produced on the io scheduler but delivered on the main thread so the text view
        // can be updated.
        timeDispose = Observable.interval(1, TimeUnit.SECONDS) //轮询间隔 1 second
                .subscribeOn(Schedulers.io())           //线程调度
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.tvCenterTime.setText(DateConverter.converToSecsV2(new Date()));
                    }
                });
    }

    /**
     * Stores the info for the tap handler, shows the school times and range text, then requests
     * today's check-in details and redraws the month totals and calendar.
     */
    private void refreshPage(AttendanceInfo info) {
        curAttinfo = info;
        binding.tvLableSxTime.setText("上学时间：" + info.getForenoonDate());
        binding.tvLableFxTime.setText("放学时间：" + info.getAfternoonDate());
        isEffectiveRange = info.getIsEffectiveRange();
        if ("0".equals(isEffectiveRange)) {
            binding.tvLocationDec.setText("已进入考勤范围");
        } else {
            binding.tvLocationDec.setText("未进入考勤范围");
        }
        // Uses the current month string, not the month shown in the calendar.
        getDakaInfo(DateConverter.converToMonth(new Date()));
        refreshMonthData(info);
    }

    /**
     * Fills the three totals and replaces the calendar markers, only when the result has at least
     * one day entry; otherwise the old markers stay.
     */
    private void refreshMonthData(AttendanceInfo info) {
        binding.tvLeaveDays.setText(info.getQjNum());
        binding.tvChuqianDays.setText(info.getAttendanceNormalNum());
        binding.tvQueqinDays.setText(info.getAttendanceExNum());
        if (info.getBabyAttendanceCalResDtos() != null && info.getBabyAttendanceCalResDtos().size() > 0) {
            Map<String, com.haibin.calendarview.Calendar> sMap = new HashMap<>();
            for (KaoqinCalenderCal cm : info.getBabyAttendanceCalResDtos()) {
                // Only states "0", "1" and "2" are drawn; "0" uses the normal colour, "1" the
                // que_qin colour and "2" the leave colour, and any other state gets no marker.
                if ("0".equals(cm.getState()) || "1".equals(cm.getState()) || "2".equals(cm.getState())) {
                    String[] darr = cm.getDate().split("-");
                    // The date must split on '-' into exactly three parts, read as year, month and
                    // day, else the entry is skipped; a non-numeric part would make parseInt
                    // throw.
                    if (darr.length == 3) {
                        int scheColor = color_normal;
                        if ("0".equals(cm.getState())) {
                            scheColor = color_normal;
                        } else if ("1".equals(cm.getState())) {
                            scheColor = color_que_qin;
                        } else if ("2".equals(cm.getState())) {
                            scheColor = color_leave;
                        }
                        com.haibin.calendarview.Calendar cl = getSchemeCalendar(Integer.parseInt(darr[0]), Integer.parseInt(darr[1]), Integer.parseInt(darr[2]), scheColor, cm.getDate());
                        // Entries are keyed by the calendar object's string form, so a later entry
                        // with the same key replaces the earlier one.
                        sMap.put(cl.toString(), cl);
                    }
                }
            }
            binding.calendarView.setSchemeDate(sMap);
        }
    }

    /**
     * Loads the check-in record for the given month string and shows both check-in times, then
     * turns each stored coordinate pair into a place name.
     */
    private void getDakaInfo(String month) {
        UserService.getInstance()
                .getDayDaka(UserCache.getInstance().getSelectBabyId(), month, UserCache.getInstance().getUserId())
                .subscribeWith(new ApiObserver<BaseResponse<DakaInfo>>() {
                    @Override
                    public void onResult(BaseResponse<DakaInfo> baseResponse) {
                        DakaInfo da = baseResponse.getResult();
                        if (da != null) {
                            binding.tvFirstDakaTime.setText("打卡时间：" + baseResponse.getResult().getDkForenoonDate());
                            binding.tvSecondDakaTime.setText("打卡时间：" + baseResponse.getResult().getDkAfternoonDate());
                            // A place is looked up only when both latitude and longitude strings
                            // are non-empty; otherwise the place text is cleared. The strings are
                            // parsed as doubles, so a non-numeric value would throw.
                            if (!TextUtils.isEmpty(da.getDkForenoonLatitude()) && !TextUtils.isEmpty(da.getDkForenoonLongitude())) {
                                getAddressByLocate(Double.parseDouble(da.getDkForenoonLatitude()), Double.parseDouble(da.getDkForenoonLongitude()), new ICallBack<String>() {
                                    @Override
                                    public void call(String locateAddress) {
                                        binding.tvFirstLocate.setText(locateAddress);
                                    }
                                });
                            } else {
                                binding.tvFirstLocate.setText("");
                            }
                            if (!TextUtils.isEmpty(da.getDkAfternoonLatitude()) && !TextUtils.isEmpty(da.getDkAfternoonLongitude())) {
                                getAddressByLocate(Double.parseDouble(da.getDkAfternoonLatitude()), Double.parseDouble(da.getDkAfternoonLongitude()), new ICallBack<String>() {
                                    @Override
                                    public void call(String locateAddress) {
                                        binding.tvSecondLocate.setText(locateAddress);
                                    }
                                });
                            } else {
                                binding.tvSecondLocate.setText("");
                            }
                        }
                    }
                });
    }

    /**
     * 获取当前考勤信息
     */
    private void getCurAttendanceInfo() {
        String lat = "";
        String lnt = "";
        // Without a fix, empty strings are sent as the coordinates, so the info still loads and
        // the server decides the range flag from that.
        if (curLocation == null) {
            lat = "";
            lnt = "";
        } else {
            lat = curLocation.getLatitude() + "";
            lnt = curLocation.getLongitude() + "";
        }

        UserService.getInstance()
                .getBabyAttendanceInfo(UserCache.getInstance().getSelectBabyId(), DateConverter.converToMonth(new Date()), lat, lnt, UserCache.getInstance().getUserId())
                .subscribeWith(new ApiObserver<BaseResponse<AttendanceInfo>>() {
                    @Override
                    public void onResult(BaseResponse<AttendanceInfo> baseResponse) {
                        // Only a non-null result refreshes the page; otherwise curAttinfo stays
                        // null and check-in taps show the error toast.
                        if (baseResponse.getResult() != null) {
                            refreshPage(baseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, gets a fresh fix, then asks the server whether that point is in
     * range and updates the flag and its text; the dialog is dismissed when the request completes.
     */
    private void clickRelocate() {
        showDialog("定位处理中...");
        getLocation(new ICallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Runs only from the location callback, which sets curLocation just before calling
                // back, so the fix is present here.
                UserService.getInstance()
                        .getLocateOk(UserCache.getInstance().getSelectBabyId(), curLocation.getLatitude() + "", curLocation.getLongitude() + "")
                        .subscribeWith(new ApiObserver<BaseResponse<String>>() {
                            @Override
                            public void onResult(BaseResponse<String> baseResponse) {
                                ToastUtils.showShort("已刷新");
                                isEffectiveRange = baseResponse.getResult();
                                if ("0".equals(isEffectiveRange)) {
                                    binding.tvLocationDec.setText("已进入考勤范围");
                                } else {
                                    binding.tvLocationDec.setText("未进入考勤范围");
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                dismissDialog();
                            }
                        });
            }
        });
    }

    /**
     * Requests fine and coarse location together; the result is true only when both are granted,
     * and a denial closes the screen and shows a toast.
     */
    private void getLocation(ICallBack<Boolean> callBack) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initLoaction(callBack);
                        } else {
                            finish();
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * The location helper is created once and reused, but the listener is replaced on every call,
     * so only the callback from the most recent request is invoked.
     */
    private void initLoaction(ICallBack<Boolean> callBack) {
        if (locationUtil == null) {
            locationUtil = new ALocationUtil(this);
        }
        locationUtil.setLoctionListener(new ALocationUtil.ILoctionListener() {
            @Override
            public void onGetLocation(AMapLocation location) {
                // The fix is stored before the callback runs, so callbacks can read curLocation
                // directly.
                curLocation = location;
                if (callBack != null) {
                    callBack.call(true);
                }
            }
        });
        locationUtil.startLocation();
    }

    /**
     * Builds a calendar-view day with a scheme colour and scheme text; refreshMonthData passes the
     * raw date string as the text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Reverse-geocodes a point asynchronously and passes the title of the first nearby POI to the
     * callback.
     */
    private void getAddressByLocate(double lat, double lnt, ICallBack<String> callBack) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 is treated as a usable answer; other codes, a missing
                // formatted address or an empty POI list end without calling back, leaving the
                // label unchanged.
                if (i == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        List<PoiItem> list = regeocodeResult.getRegeocodeAddress().getPois();
                        if (list.size() > 0) {
                            if (callBack != null) {
                                callBack.call(list.get(0).getTitle());
                            }
                        }
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint point = new LatLonPoint(lat, lnt);
        // Queries with 200 as the search radius argument and coordinates given in the AMap system.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock ticker so it no longer updates the views after the screen is destroyed.
        if (timeDispose != null && !timeDispose.isDisposed()) {
            timeDispose.dispose();
        }
    }
}
