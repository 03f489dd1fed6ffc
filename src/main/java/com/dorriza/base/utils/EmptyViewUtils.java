/*
 * Inflates view_empty with the parent's layout params and adds it to that parent.
 */
package com.dorriza.base.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.R;

public class EmptyViewUtils {
    /**
     * 普通空view，加入parent中
     */
    public static View getNormalEmptyView(ViewGroup parent) {
        // attachToRoot is false so that the inflated view itself is returned; it is then added to
        // the parent explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false);
        parent.addView(view);
        return view;
    }
}
