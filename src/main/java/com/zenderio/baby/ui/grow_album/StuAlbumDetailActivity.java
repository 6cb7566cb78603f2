/*
 * Detail screen for one growth footprints record, whose id arrives as the growthFootprintsId
 * extra. It has a back button and several action views. The activity itself is the click listener
 * for the add, edit, delete and change-model views, and onClick routes each tap by view id. Add
 * shows a custom popup through XPopup, while edit and delete open other screens. The EventBus
 * registration in initData is undone in onDestroy.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.dialog.CustAlbumAddPopupView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowDetailBinding;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuAlbumDetailActivity extends BaseActivity<AlbumActivityGrowDetailBinding,BaseViewModel> implements View.OnClickListener{


    /**
     * Builds the extras read in initData; the key must match the getStringExtra call.
     */
    public static Bundle getBundle(String   growthFootprintsId) {
        Bundle bundle = new Bundle();
        bundle.putString("growthFootprintsId",growthFootprintsId);
        return bundle;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }


    String  growthFootprintsId;

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        growthFootprintsId  = getIntent().getStringExtra("growthFootprintsId");
        // The back arrow only closes this activity; it has its own listener rather than going
        // through onClick.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvAdd.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
        binding.tvChangeModel.setOnClickListener(this);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_grow_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        // Routing is by view id; an id with no case falls through the switch and nothing happens.
        switch (view.getId()){
            case R.id.tv_add:
                // A new popup view is built on every tap and handed to XPopup, which displays it
                // with a status bar shadow.
                CustAlbumAddPopupView albumAddPopupView = new CustAlbumAddPopupView(this);

                new XPopup.Builder(this)
                        .hasStatusBarShadow(true)
                        .asCustom(albumAddPopupView)
                        .show();
                break;

            case R.id.tv_edit:
                startActivity(StuEditAlbumContentActivity.class);
                break;

            case R.id.tv_del:
                startActivity(StuAlbumAddDelActivity.class);
                break;
        }
    }
}
