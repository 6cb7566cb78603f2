/*
 * Lets the user pick a nearby place. After location permission is granted it starts locating, and
 * a delivered fix triggers an AMap POI search within 1000 metres of it; the results fill the list
 * page by page. Tapping a row posts it as an event, with the fix's city, and closes the screen.
 * The location callback, the keyboard's send/done action and the list's load-more all call
 * startSearch, sharing curLocation, key, currentPage and isQuerying. The two user-triggered paths
 * refuse to search before a fix exists or while a request is still in flight.
 */
package com.zenderio.baby.ui.publish;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenderio.baby.R;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.amap.ALocationUtil;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivitySelectAddressBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LocationNearActivity extends BaseActivity<PubActivitySelectAddressBinding, MoreTopicsVModel> {

    AdressItemAdapter mAdapter;

    ALocationUtil locationUtil;
    /**
     * Latest fix from the location listener; it is null until one arrives, and both user-triggered
     * search paths return early while it is null.
     */
    AMapLocation curLocation;
    PoiResult poiResult; // poi返回的结果

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;
    /**
     * Set just before a request is sent and cleared in its callback; load-more and the keyboard
     * action do nothing while it is true.
     */
    boolean isQuerying = false;
    /**
     * Stays empty until the user submits text, so the search started by a fix uses an empty
     * keyword.
     */
    String key = "";
    /**
     * Page 0 means a fresh query that rebuilds the list; higher pages append to it.
     */
    private int currentPage = 0;

    @Override
    public void initData() {
        super.initData();
        mAdapter = new AdressItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        binding.recyclerView.setAdapter(mAdapter);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isQuerying) {
                    return;
                }
                if (curLocation == null) {
                    return;
                }
                // The page is advanced before searching, so the first load-more reuses the
                // existing query with page number 1.
                currentPage++;
                startSearch();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Code 750 tags the address event. Rows exist only after a search, which needed
                // curLocation, so the city read here comes from a real fix.
                EventBusUtil.post(new EventBean(750).put("Address", mAdapter.getItem(position).setCity(curLocation.getCity())));
                finish();
            }
        });
        viewModel.setTitleText("选择位置");
        RxPermissions rxPermissions=new RxPermissions(this);
        // The combined result is true only when both permissions are granted; otherwise a toast is
        // shown and the screen closes.
        rxPermissions .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasPermission) throws Exception {
                        if(hasPermission){
                            initLoaction();
                        }else {
                            ToastUtils.showShort("获取定位权限失败");
                            finish();
                        }
                    }
                });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND
                        || i == EditorInfo.IME_ACTION_DONE) {
                    if (isQuerying) {
                        return false;
                    }
                    if (curLocation == null) {
                        return false;
                    }
                    // A submitted keyword resets to page 0, so startSearch builds a new query and
                    // a successful result clears the list.
                    key = binding.etInput.getText().toString();
                    currentPage = 0;
                    startSearch();
                }
                // Returning false leaves the IME action to its default handling, even after a
                // search has started.
                return false;
            }
        });
        binding.etInput.clearFocus();
    }

    private void initLoaction() {
        locationUtil = new ALocationUtil(this);
        locationUtil.setLoctionListener(new ALocationUtil.ILoctionListener() {
            @Override
            public void onGetLocation(AMapLocation location) {
                // Each delivered fix replaces curLocation and starts a search with the current key
                // and page, without checking isQuerying.
                curLocation = location;
                startSearch();

            }
        });
        locationUtil.startLocation();
    }

    private void startSearch() {
        // 第一个参数表示 查询关键字，第二个参数表示分类，第三个参数表示城市；
        if (currentPage == 0) {
            // Only page 0 creates a new query, filtered by the fix's city code, and a new
            // PoiSearch; later pages reuse both.
            query = new PoiSearch.Query(key, "", curLocation.getCityCode());
            query.setPageSize(20);
            poiSearch = new PoiSearch(LocationNearActivity.this, query);

        }
        query.setPageNum(currentPage);
        // 设置查询结果的监听者
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Only code 1000 updates the list; on any other code the list stays as it was, but
                // load-more still finishes and isQuerying is cleared.
                if (rCode == 1000) {
                    if (currentPage == 0) {
                        // A fresh search rebuilds the list with two fixed rows first, a "don't
                        // show location" option and the fix's city, followed by the POIs.
                        mAdapter.getData().clear();
                        mAdapter.addData(new AdressItem(0,"不显示位置",""));
                        mAdapter.addData(new AdressItem(curLocation.getCity(),""));
                    }

                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // A result whose query is not equal to the current query adds nothing.
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null && poiItems.size() > 0) {
                                for (PoiItem poiItem : poiItems) {
                                    mAdapter.addData(new AdressItem(poiItem.getTitle(), poiItem.getSnippet()));
                                }
                            } else {
                                ToastUtils.showShort("对不起，没有搜索到相关数据！");
                            }
                        }
                    } else {
                        ToastUtils.showShort("对不起，没有搜索到相关数据！");
                    }
                }
                binding.smartRefreshLayout.finishLoadMore();
                isQuerying = false;

            }


            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        isQuerying = true;
        // 发起poi查询
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(curLocation.getLatitude(), curLocation.getLongitude()), 1000));
        poiSearch.searchPOIAsyn();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationUtil is created only in initLoaction, so it is still null here if permission was
        // denied.
        if (locationUtil != null) {
            locationUtil.destroyLocation();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_select_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
