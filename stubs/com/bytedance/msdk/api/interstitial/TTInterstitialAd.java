package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdNetwork;
import com.bytedance.msdk.api.AdSlot;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): an interstitial, shown to a viewer
 * who closes it. */
public class TTInterstitialAd extends AdNetwork {

    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdError error = fill();
        if (error != null) {
            callback.onInterstitialLoadFail(error);
        } else {
            callback.onInterstitialLoad();
        }
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        // Fires show and close at once here; the SDK shows the ad until the user closes it.
        ready = false;
        listener.onInterstitialShow();
        listener.onInterstitialClosed();
    }
}
