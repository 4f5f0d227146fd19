package com.bytedance.msdk.api.reward;

/** Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). */
public interface TTRewardedAdListener {
    void onRewardedAdShow();
    void onRewardClick();
    void onRewardedAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onSkippedVideo();
    void onRewardVerify(RewardItem rewardItem);
}
