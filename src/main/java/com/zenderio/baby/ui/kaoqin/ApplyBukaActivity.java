/*
 * Lets a user pick a day with a missed attendance check-in and an approver, then submit a make-up
 * request for it. initData sets up a four-column grid of missed days, loads it through
 * refreshKqData, and wires the approver row, the submit button and the history button.
 * selectShenPiRen fetches approvers and stores the chosen one in mApprovePerson. clickSubmit sends
 * a request only when that field and the adapter's selected day are both set. A successful submit
 * reloads the missed-day count and grid.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.kaoqin.ExtRsp;
import com.zenderio.baby.ui.kaoqin.adapter.BuKaTimeApater;
import com.zenderio.baby.ui.kaoqin.vm.ApplyBukaViewModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyBukaBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyBukaActivity extends BaseActivity<KaoqinActivityApplyBukaBinding, ApplyBukaViewModel> {

    /**
     * Holds the missed days shown in the grid; clickSubmit reads its getSelectBean() as the day to
     * request.
     */
    BuKaTimeApater mApater;
    /**
     * Null until the user picks a name from the approver popup, so a submit is refused until then.
     */
    ApprovePerson mApprovePerson;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_buka;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();

        mApater = new BuKaTimeApater();
        binding.rvApplyDate.setLayoutManager(new GridLayoutManager(this,4));
        binding.rvApplyDate.setAdapter(mApater);

        refreshKqData();

        binding.layoutRecevier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShenPiRen();
            }
        });

       binding.btnCmt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               clickSubmit();
           }
       });

       binding.btnHistory.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(KaoqinListActivity.class);
           }
       });
    }

    /**
     * Fetches missed-day info for the selected baby and user. TextUtils.isEmpty treats a null
     * count like an empty one, so either case shows the no-absence message; otherwise the count is
     * shown with its digits colored.
     */
    private void refreshKqData() {
        UserService.getInstance().getExtInfo(UserCache.getInstance().getSelectBabyId(),UserCache.getInstance().getUserId()).subscribeWith(new ApiObserver<BaseResponse<ExtRsp>>() {
            @Override
            public void onResult(BaseResponse<ExtRsp> response) {
                if (!TextUtils.isEmpty(response.getResult().getExDays())) {
                    SpannableString spannableString = new SpannableString("宝宝本月缺勤打卡"+response.getResult().getExDays()+"天");
                    // highlight the day count, which starts after the 8-character prefix
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_color_1));
                    // For example, exDays "12" gives a span from 8 to 10, which colors both digits
                    // and leaves the trailing unit character plain.
                    spannableString.setSpan(colorSpan,8,8+response.getResult().getExDays().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvBukaDays.setText(spannableString);
                } else {
                    binding.tvBukaDays.setText("宝宝本月无缺勤打卡");
                }
                // Clearing first makes each reload replace the grid rather than append to it; when
                // the result has no day list, the grid ends up empty.
                mApater.getData().clear();

                if (response.getResult().getExDayInfo() != null) {
                    mApater.addData(response.getResult().getExDayInfo());
                }
                // The list was changed directly through getData(), so the adapter is told to
                // redraw everything.
                mApater.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks the day first and then the approver, showing a toast and stopping at the first one
     * missing. Otherwise it sends the selected day's ids, time and type together with the
     * approver's id and the cached baby and user ids.
     */
    private void clickSubmit() {
        if (mApater.getSelectBean() == null) {
            ToastUtils.showShort("请选择需要补卡的日期");
            return;
        }
        if (mApprovePerson == null) {
            ToastUtils.showShort("请选择审批人");
            return;
        }

        // The dialog stays up until onComplete closes it.
        showDialog("提交中...");
        TeaService.getInstance().addBuka(mApprovePerson.getUserId(),mApater.getSelectBean().getReAttId(),
                mApater.getSelectBean().getAttId(),
                        mApater.getSelectBean().getDateTime(),mApater.getSelectBean().getType(), UserCache.getInstance().getSelectBabyId(),UserCache.getInstance().getUserId())
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                            ToastUtils.showShort("提交成功");
                            // Re-fetches the count and grid from the server after the request is
                            // stored.
                            refreshKqData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }


    /**
     * The names array follows the order of the result list, so the position the popup reports
     * indexes straight back into that list.
     */
    private void selectShenPiRen() {
        TeaService.getInstance().getApproverList(UserCache.getInstance().getSelectBabyId(),UserCache.getInstance().getUserId()).subscribeWith(new ApiObserver<BaseResponse<List<ApprovePerson>>>() {
            @Override
            public void onResult(BaseResponse<List<ApprovePerson>> response) {
                if (response.getResult() != null && response.getResult().size() > 0) {
                    String[] names = new String[response.getResult().size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = response.getResult().get(i).getUserName();
                    }

                    new XPopup.Builder(ApplyBukaActivity.this)
                            .asCenterList("", names,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Hides the add icon once an approver is chosen;
                                            // picking again replaces the earlier choice.
                                            binding.ivAdd.setVisibility(View.GONE);
                                            mApprovePerson = response.getResult().get(position);
                                            binding.tvReceiver.setText(mApprovePerson.getUserName());
                                        }
                                    })
                            .show();
                } else {
                    // A null or empty list only shows a toast and leaves any earlier approver in
                    // place.
                    ToastUtils.showShort("获取审批人列表为空");
                }
            }
        });
    }
}
