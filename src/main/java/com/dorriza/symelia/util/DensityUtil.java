package com.dorriza.symelia.util;

import android.content.res.Resources;

/**
 * dp to px with the system display density, so no Context is needed.
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
