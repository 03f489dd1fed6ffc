package com.dorriza.symelia.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

public class TabLayoutUtil {

    /**
     * Narrows the indicator: the tab views, children of the TabLayout's strip, get side margins in dp.
     */
    public static class EditWidth {

        public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
            ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
            int left = DensityUtil.dip2px(leftDip), right = DensityUtil.dip2px(rightDip);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                params.leftMargin = left;
                params.rightMargin = right;
                tab.setLayoutParams(params);
            }
        }
    }
}
