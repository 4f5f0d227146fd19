package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
