/*
 * Static binding methods for visibility and background. show and isGone take opposite flags, and
 * the hidden state is GONE, which frees the view's layout space.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.view.View;

public class ViewAdapter {

    public static void show(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void isGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
