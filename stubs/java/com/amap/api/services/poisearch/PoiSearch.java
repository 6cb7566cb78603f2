// Stand-in for AMap's POI search (AMap search service; the real one asks AMap's servers). It answers from the
// bound it has when the search is asked: POIs every 40 m north of the centre, out to the radius, titled with the
// keyword (or "地点") and a number, the snippet being the POI's "lat,lon". Pages are 0-based, query.getPageSize()
// per page. Without a bound there is no position, and the list is empty. Results come with rCode 1000 on the main
// looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final int SPACING_METERS = 40;
    private static final double METERS_PER_DEGREE = 111320;

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query asked = query.copy();
        final SearchBound within = bound;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(asked, search(asked, within)), 1000);
                }
            }
        });
    }

    private ArrayList<PoiItem> search(Query q, SearchBound bound) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (bound == null) {
            return pois;
        }
        int total = bound.radius / SPACING_METERS;
        String name = q.keyword == null || q.keyword.isEmpty() ? "地点" : q.keyword;
        for (int i = q.pageNum * q.pageSize; i < total && i < (q.pageNum + 1) * q.pageSize; i++) {
            LatLonPoint p = new LatLonPoint(bound.center.getLatitude() + i * SPACING_METERS / METERS_PER_DEGREE,
                    bound.center.getLongitude());
            pois.add(new PoiItem("poi" + i, p, name + " " + (i + 1), p.toString()));
        }
        return pois;
    }

    public static class Query {
        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        Query copy() {
            Query q = new Query(keyword, ctgr, city);
            q.pageSize = pageSize;
            q.pageNum = pageNum;
            return q;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return pageSize == q.pageSize && pageNum == q.pageNum && same(keyword, q.keyword)
                    && same(ctgr, q.ctgr) && same(city, q.city);
        }

        @Override
        public int hashCode() {
            return ((keyword == null ? 0 : keyword.hashCode()) * 31 + pageNum) * 31 + pageSize;
        }

        private static boolean same(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
