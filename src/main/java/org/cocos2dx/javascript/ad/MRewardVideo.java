/*
 * Drives a single rewarded video ad through the mediation SDK and reports its lifecycle to the
 * game through AppActivity.listenerMSDK_Video. showView stores the user ID and custom text, then
 * plays at once if a ready ad is held, and otherwise loads one. Because isAutoPlayer is set, the
 * cache callback then plays the new ad. Closing the ad clears isAutoPlayer and immediately
 * preloads the next ad, which waits unplayed until the next showView. loadSuccess, isAutoPlayer,
 * userId and media_extra are shared between the public calls and the SDK callbacks.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

    private TTRewardAd mttRewardAd;
    // 1 竖屏，2 横屏
    private int orientation = 1;
    /**
     * userId and media_extra are copied into the AdSlot when loadAd runs, so they apply to the
     * next load, not to an ad already held.
     */
    public String userId = "";
    public String media_extra = "";

    private boolean loadSuccess = false;
    /**
     * True from showView until the ad closes; it gates auto play after caching and the forwarding
     * of video errors.
     */
    private boolean isAutoPlayer = false;
    /**
     * 初始化数据
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        // Maps VERTICAL true to 1 and false to 2; without init the field stays 1.
        orientation = AppConfig.VERTICAL ? 1 : 2;
    }

    public void showView(String userId , String media_extra) {
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        // A ready ad was built with the userId and media_extra of the earlier load, not the values
        // just passed.
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {

            Log.d(AppConfig.TAG, "有缓存，开始播放");

            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
            return;
        }

        Log.d(AppConfig.TAG, "无缓存，加载");
        loadAdWithCallback();
    }

    /**
     * Called only with true, from the cache callback, where a not-ready ad just logs and returns;
     * false would start a new load instead.
     */
    private void showAd(boolean isReady) {

        if (!(loadSuccess && mttRewardAd != null && mttRewardAd.isReady())) {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!isReady)
            {
                loadAdWithCallback();
            }
            return;
        }

        mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);

    }

    private void loadAdWithCallback() {
        // When config is not yet loaded, this waits for it through mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config信息的监听，在回调中加载广告数据，（config返回广告对应的adn信息，当存在这些三方的时候需要对应的adapter）
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Creates a new TTRewardAd each time, so the held ad, and what the listener reads, move to
     * this instance at once.
     */
    private void loadAd() {
        //加载广告
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        //设置声音控制相关参数
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // Both keys carry the same media_extra text.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);

        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .setUserID(userId)//用户id,必传参数
                .setCustomData(customData) //设置服务端验证的透传参数提层到服务端（不需要建议null）
                .setOrientation(orientation);//设置广告的横竖屏

        AdSlot adSlot = builder.build();
        //加载广告
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());

                // loadSuccess was just set, so the result rests on isReady and reaches the game as
                // loadSuccess or loadFail.
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {

                    AppActivity.listenerMSDK_Video("loadSuccess");

                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {

                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess =true;
                // Auto play follows only showView; a preload after close leaves the ad waiting.
                if(isAutoPlayer) {
                    showAd(true);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                // Detail is a single-quoted object string; code 40000 with message "timeout" gives
                // {'code':'40000','message':'timeout'}.
                AppActivity.listenerMSDK_Video("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }
        });
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();

            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: "+adNetworkPlatformId +"   adNetworkRitId："+ adNetworkRitId+"   preEcpm: "+ preEcpm);

            // platformId is unquoted while adId and ecpm are quoted, as in the interstitial show
            // payload.
            AppActivity.listenerMSDK_Video("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");

        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            isAutoPlayer = false;
            // Calls loadAd directly, skipping the config check, and uses the userId and
            // media_extra from the last showView.
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors reach the game only while a showView session is active.
            if(isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Only a gdt entry is logged with its transId; when customData is null the switch is
            // skipped and the reward event is still sent.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }
    };

    /**
     * Registered only by loadAdWithCallback when config was missing; the deferred load happens in
     * configLoad.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };
}
