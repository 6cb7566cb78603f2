// Stand-in for AMap's geocoder (AMap search service; the real one asks AMap's servers). A reverse geocode answers
// from the point it is given: the formatted address is the point's "lat,lon", with one POI at the point titled
// the same. The result comes with rCode 1000 on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.Collections;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint point = query.getPoint();
                String address = point.toString();
                RegeocodeAddress result = new RegeocodeAddress(address,
                        Collections.singletonList(new PoiItem("regeo", point, address, address)));
                listener.onRegeocodeSearched(new RegeocodeResult(result), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
