package com.bytedance.msdk.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): starts with no config loaded; the config is
 * fetched, at once, when a callback is registered for it. */
public class TTMediationAdSdk {

    private static boolean configLoaded;

    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        Log.d("TTMediationAdSdk", "initialize appId=" + config.appId + ", appName=" + config.appName);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        // Calls back at once here; the SDK calls back only after fetching the config.
        configLoaded = true;
        callback.configLoad();
    }
}
