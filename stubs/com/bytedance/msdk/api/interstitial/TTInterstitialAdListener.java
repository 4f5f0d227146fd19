package com.bytedance.msdk.api.interstitial;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public interface TTInterstitialAdListener {
    void onInterstitialShow();
    void onInterstitialAdClick();
    void onInterstitialClosed();
    void onAdOpened();
    void onAdLeftApplication();
}
