/*
 * Shows a fixed about page with three rows, each copying a fixed contact string to the clipboard
 * when tapped and confirming with a short toast. The layout comes from initContentView and the
 * view model is bound under the id from initVariableId.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityAboutUsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AboutUsActivity extends BaseActivity<MyActivityAboutUsBinding, MoreTopicsVModel> {
    @Override
    public void initData() {
        super.initData();
        // The page title is set through the view model rather than on a view directly.
        viewModel.setTitleText("关于我们");
        binding.stNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying replaces whatever the clipboard held; each toast names which item was
                // copied (website, email, official account), since the text itself is not shown
                // again.
                ClipboardUtils.copyText("www.sample-kids.example");
                ToastUtils.showShort("网站已复制");
            }
        });


        binding.stMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText("info@sample-kids.example");
                ToastUtils.showShort("邮箱已复制");
            }
        });

        binding.stWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText("samplekids");
                ToastUtils.showShort("公众号已复制");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
