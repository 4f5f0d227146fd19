package com.bytedance.msdk.api;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): what its interstitial and
 * rewarded ads share. A load fails while the device has no active network, else the ad is
 * filled and ready; showing uses it up. */
public abstract class AdNetwork {

    private final Activity activity;
    private final String adUnitId;
    protected boolean ready;

    protected AdNetwork(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Fills the ad and returns null, or returns why it could not. */
    protected AdError fill() {
        // Fills at once from the network state alone, whereas the SDK requests an ad from its
        // servers.
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ready = network != null && network.isConnected();
        return ready ? null : new AdError(-1, "network unavailable");
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getPreEcpm() {
        return "0";
    }
}
