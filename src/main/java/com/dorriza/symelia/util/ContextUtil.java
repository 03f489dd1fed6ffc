package com.dorriza.symelia.util;

import android.content.Context;

/**
 * Holds the application context. The Application sets it through init.
 */
public class ContextUtil {
    private static Context context;

    public static void init(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
