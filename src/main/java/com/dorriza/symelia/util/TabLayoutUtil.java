package com.dorriza.symelia.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

public class TabLayoutUtil {

    /**
     * Narrows the indicator: the tab views, children of the TabLayout's strip, get side margins in
     * pixels (callers pass 20 to 50, which leave a tab's title its room on a phone's screen).
     */
    public static class EditWidth {

        public static void setIndicator(TabLayout tabs, int left, int right) {
            ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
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
