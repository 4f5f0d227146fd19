package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdNetwork;
import com.bytedance.msdk.api.AdSlot;

import java.util.Collections;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): a rewarded video, watched to the end
 * by a viewer who then closes it. */
public class TTRewardAd extends AdNetwork {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        AdError error = fill();
        if (error != null) {
            callback.onRewardVideoLoadFail(error);
            return;
        }
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        // Reports show, completion, reward and close at once; the SDK plays the video first.
        ready = false;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(() -> Collections.singletonMap("adnName", "pangle"));
        listener.onRewardedAdClosed();
    }
}
