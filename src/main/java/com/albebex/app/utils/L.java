package com.albebex.app.utils;

import android.util.Log;

/**
 * Short log calls used across the app: L.e/d/i/w(tag, message) go to android.util.Log with the
 * same tag. A null message is logged as "null".
 */
public class L {

    private L() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
