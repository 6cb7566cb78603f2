/*
 * Shows a teacher's class attendance summary. initData fills the header from cached class and
 * school info, wires two arrow buttons that move curDate, and sets up the student list. sendReq
 * sends the cached user id and curDate's month text, and its callback fills the header, the
 * progress ring, the counters and the adapter from the first result entry. curDate is the state
 * shared by the buttons, the label and sendReq.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.SchoolInfo;
import com.zenderio.baby.entity.kaoqin.TeaDayAttendanceRsp;
import com.zenderio.baby.ui.kaoqin.adapter.TeaAttendanceStuAdapter;
import com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityKqTeaBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class TeaKaoqinActivity extends BaseActivity<KaoqinActivityKqTeaBinding, MyKaoqinViewModel> {

    /**
     * Created in initData before the first sendReq, because the callback clears and refills its
     * rows.
     */
    TeaAttendanceStuAdapter mAdapter;
    /**
     * Starts at the moment the activity is constructed; each arrow press moves it, and both the
     * label and the request read it.
     */
    Date curDate = new Date();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_kq_tea;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Cached values fill the header until a response arrives; a non-empty response then
        // overwrites the class name, time and school name.
        BanjiInfo banjiInfo = UserCache.getInstance().getTeaBJInfo();
        SchoolInfo schoolInfo = UserCache.getInstance().getUserInfo().getSchoolResDto();
        if(banjiInfo!=null){
            binding.tvName.setText(banjiInfo.getClassName());
            binding.tvTime.setText(banjiInfo.getCreated());
        }

        if(schoolInfo!=null){
            binding.tvShcoolName.setText(schoolInfo.getSchoolName());
        }
        viewModel.setTitleText("学生考勤");

        // Moves curDate forward one calendar day, with Calendar handling month and year rollover
        // (31 Dec becomes 1 Jan), then requests again and refreshes the label from the new date.
        binding.ivMonthNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                curDate = calendar.getTime();
                sendReq();
                binding.tvYearMonth.setText(DateConverter.converToMonth(curDate));
            }
        });

        // Mirrors the forward button, one day back: 1 Mar becomes the last day of February.
        binding.ivMonthPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                curDate = calendar.getTime();
                sendReq();
                binding.tvYearMonth.setText(DateConverter.converToMonth(curDate));
            }
        });

        mAdapter = new TeaAttendanceStuAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(mAdapter);
        // The 0.5dp divider height is converted to pixels for the device density.
        binding.rvContent.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        // Set before the first request so the label matches the month text sent.
        binding.tvYearMonth.setText(DateConverter.converToMonth(curDate));
        sendReq();
    }

    private void sendReq() {
        UserService.getInstance().getAttdInfoTch(UserCache.getInstance().getUserId(),DateConverter.converToMonth(curDate)).subscribeWith(new ApiObserver<BaseResponse<List<TeaDayAttendanceRsp>>>() {
            @Override
            public void onResult(BaseResponse<List<TeaDayAttendanceRsp>> listBaseResponse) {
                //更新UI
                List<TeaDayAttendanceRsp> result = listBaseResponse.getResult();
                // Rows are cleared before the result is checked, so a null or empty result leaves
                // the list empty.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if(result!=null && result.size()>0){
                    // Only the first entry is shown; any further entries are ignored.
                    TeaDayAttendanceRsp data = result.get(0);
                    // Strips the percent sign so the ratio parses: "87.5%" becomes 87.5f, and the
                    // int cast truncates it to a progress of 87. An empty ratio skips the ring
                    // update, but tvPercent still shows the raw text.
                    String ratio = data.getRatio().replace("%","");
                    if(!TextUtils.isEmpty(ratio)){
                        binding.cicleView.setProgress((int) Float.parseFloat(ratio));
                    }
                    binding.tvPercent.setText(data.getRatio());
                    binding.tvNumNormal.setText(data.getActuallyBeTo());
                    // The prefix makes this read as the denominator after the actual count, for
                    // example "18 / 20".
                    binding.tvNumTotal.setText(" / " + data.getShouldBeTo());
                    binding.tvLeaveDays.setText(data.getNumAskForLeave());
                    binding.tvChuqianDays.setText(data.getNumNormal());
                    binding.tvQueqinDays.setText(data.getNumAbnormal());
                    binding.tvShcoolName.setText(data.getSchoolName());
                    binding.tvName.setText(data.getClassName());
                    binding.tvTime.setText(data.getDateTime());

                    // A null student list skips addData, so the rows stay cleared.
                    if(data.getBabyAttendanceTchListResDto()!=null){
                        mAdapter.addData(data.getBabyAttendanceTchListResDto());
                    }
                }else{
                    // The counters and the ring are reset, but the school, class and time labels
                    // keep their earlier text.
                    binding.cicleView.setProgress(0);
                    binding.tvPercent.setText("");
                    binding.tvNumNormal.setText("");
                    binding.tvNumTotal.setText("");
                    binding.tvLeaveDays.setText("");
                    binding.tvChuqianDays.setText("");
                    binding.tvQueqinDays.setText("");
                }
            }
        });
    }
}
