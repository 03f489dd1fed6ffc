// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch: place search through android.location.Geocoder, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AddressLookup;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /**
         * The category is ignored here, whereas AMap filters places by it.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final int page = Math.max(query.pageNum, 1);
        String name = query.city == null ? query.keyword : query.city + " " + query.keyword;
        // Paging asks Geocoder for pageSize times page addresses and keeps those after the earlier
        // pages: with size 20 and page 2 it asks for 40 and keeps items 20 to 39.
        AddressLookup.find(context, name, query.pageSize * page, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> found) {
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (int i = (page - 1) * query.pageSize; found != null && i < found.size(); i++) {
                    Address a = found.get(i);
                    String line = a.getAddressLine(0) != null ? a.getAddressLine(0) : "";
                    pois.add(new PoiItem(a.getFeatureName() != null ? a.getFeatureName() : line,
                            new LatLonPoint(a.getLatitude(), a.getLongitude()), line));
                }
                if (listener != null) listener.onPoiSearched(new PoiResult(pois), found == null ? 1900 : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
