package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError error);
    void onInterstitialLoad();
}
