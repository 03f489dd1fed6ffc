// Stand-in for AMap's com.amap.api.services.help.Inputtips: suggestions from android.location.Geocoder, answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AddressLookup;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** rCode 1000 is success, as in AMap. */
    public void requestInputtipsAsyn() {
        // The city is only put in front of the keyword and cityLimit is ignored, whereas AMap
        // keeps tips inside the city when it is set.
        String name = query.city == null ? query.keyword : query.city + " " + query.keyword;
        AddressLookup.find(context, name, 10, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> found) {
                List<Tip> tips = new ArrayList<>();
                for (int i = 0; found != null && i < found.size(); i++) {
                    Address a = found.get(i);
                    tips.add(new Tip(a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0)));
                }
                if (listener != null) listener.onGetInputtips(tips, found == null ? 1900 : 1000);
            }
        });
    }
}
