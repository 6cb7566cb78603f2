/*
 * Wraps an AMap location client for a single fix. Construct it, set a listener, call
 * startLocation, and call destroyLocation when done. A successful fix goes to the listener; any
 * failure only shows a toast.
 */
package com.zenderio.baby.util.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 高德单次定位
 */
public class ALocationUtil {
    private final AMapLocationClient locationClient;
    private ILoctionListener loctionListener;

    public ALocationUtil(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // The listener field is read at callback time, so it may be set or replaced after
        // construction; with no listener, a fix is dropped silently.
        locationClient.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (loctionListener != null) {
                    loctionListener.onGetLocation(location);
                }
            } else {
                ToastUtils.showShort("定位失败，请检查定位权限");
            }
        });
    }

    public void setLoctionListener(ILoctionListener loctionListener) {
        this.loctionListener = loctionListener;
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void destroyLocation() {
        // Stops any pending request before releasing the client.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    public interface ILoctionListener {
        void onGetLocation(AMapLocation location);
    }
}
