/*
 * Shows a list of configuration options for a module and lets the user pick one of them. A caller
 * builds the intent extras with getBundle, and initData reads them back and requests the option
 * list for that module. The adapter fills the list once the response arrives. Each row compares
 * its value with the passed-in current choice to decide whether to show a check icon. Tapping a
 * row broadcasts the chosen item and closes the screen.
 */
package com.zenderio.baby.ui.publish;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.SuperTextView;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.publish.vm.PubAuthVModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityDynamicAuthBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class PubRangeActivity extends BaseActivity<PubActivityDynamicAuthBinding,PubAuthVModel> {
    AuthAdapter mApater;
    /**
     * The preselected option from the intent; it stays null when the caller passed none.
     */
    ConfigItem curType;
    private String module;

    /**
     * The item is stored only when non-null, and initData checks hasExtra before reading it. The
     * module string is always stored, even if it is null.
     */
    public static Bundle getBundle(ConfigItem type, String module) {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putSerializable("ConfigItem", type);
        }
        bundle.putString("module", module);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        module = getIntent().getStringExtra("module");

        if (getIntent().hasExtra("ConfigItem")) {
            curType = (ConfigItem) getIntent().getSerializableExtra("ConfigItem");
        }

        viewModel.initToolbar();
        mApater=new AuthAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Items are appended and the adapter is attached only in the result callback, so the list
        // stays empty until the response arrives.
        MsgService.getInstance().getConfigList(module).subscribeWith(new ApiObserver<BaseResponse<List<ConfigItem>>>() {
            @Override
            public void onResult(BaseResponse<List<ConfigItem>> baseResponse) {
                mApater.addData(baseResponse.getResult());
                binding.rvContent.setAdapter(mApater);
            }
        });
        mApater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_dynamic_auth;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    class AuthAdapter extends BaseQuickAdapter<ConfigItem, BaseViewHolder> {
        public AuthAdapter() {
            super(R.layout.pub_item_dynamic_auth, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, ConfigItem item) {
            SuperTextView view = holder.getView(R.id.st_1);
            view.setLeftTopString(item.getKname());
            view.setLeftBottomString(item.getDesc());
            // Rows match on kvalue. For example, if curType has kvalue "1", only rows whose kvalue
            // is "1" get the check icon.
            if (curType != null && curType.getKvalue().equals(item.getKvalue())) {
                view.setRightIcon(R.drawable.pub_selected);
            }else {
                // Passing 0 clears the icon, so a reused row holder does not keep a check from an
                // earlier binding.
                view.setRightIcon(0);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Subscribers receive code 301 with the chosen item under "ConfigItem". The
                    // event is posted before finish so the selection goes out before the screen
                    // closes.
                    EventBusUtil.post(new EventBean(301).put("ConfigItem", item));
                    finish();
                }
            });
        }
    }
}
