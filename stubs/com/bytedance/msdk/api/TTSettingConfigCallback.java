package com.bytedance.msdk.api;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public interface TTSettingConfigCallback {
    void configLoad();
}
