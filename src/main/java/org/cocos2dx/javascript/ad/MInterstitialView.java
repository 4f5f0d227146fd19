/*
 * Loads and shows one interstitial ad at a time through the mediation SDK and reports each stage
 * to the game through AppActivity.listenerMSDK_InsertAd. loadView either loads at once or, when
 * SDK config is not yet available, registers a callback that loads later. The load callback
 * records success in isLoadSuccess and, when autoShow is set, calls showView. showView attaches
 * interstitialListener just before showing, so show, click and close events reach the game.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    /**
     * Replaced by a new instance on every load; showView and the listener read whichever instance
     * is current.
     */
    private TTInterstitialAd mInterstitialAd;
    private boolean isLoadSuccess = false;
    /**
     * Read in the load-success callback, so the value from the latest loadView decides whether
     * that load shows itself.
     */
    public boolean autoShow = true;

    public void loadView(Boolean autoShow) {
        this.autoShow = autoShow;
        // With config present the ad is requested now; otherwise loading waits for
        // mSettingConfigCallback to fire.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        if(mInterstitialAd != null)
        {
            Log.e(AppConfig.TAG, "isLoadSuccess=" +isLoadSuccess+ ",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }
        // All three checks are needed: the flag only says a load callback succeeded, while isReady
        // asks the current instance whether it can show now.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            //设置三方的广告监听
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //此方法内部会自动展示插屏广告
            mInterstitialAd.showAd(AppActivity.activity);
            return;
        }
        // Nothing is reloaded here and the game receives no event, so it must call loadView again.
        Log.d(AppConfig.TAG, "显示插屏失败");

    }

    private void loadInteractionAd() {
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        //设置声音控制相关参数
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1) // 传入广告的样式，插屏分为原生和模板插屏
                .setTTVideoOption(ttVideoOption)//设置声音控制相关参数
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)//传入接收广告的大小，单位：dp
                .build();
        //加载插屏广告
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + error.code + ", " + error.message);
                // Detail is sent as a single-quoted object string; code 40000 with message
                // "timeout" gives {'code':'40000','message':'timeout'}.
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'"+error.code+"','message':'"+error.message+"'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // mInterstitialAd was assigned before loadAd, so this branch effectively depends
                // on isReady alone.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    // loadSuccess is sent before any auto show, so the game sees it ahead of the
                    // show event.
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow)
                    {
                        showView();
                    }
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");

                    // Load reported success but the ad is not ready, so the game gets loadFail
                    // without a detail string.
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    /**
     * Registered only from loadView when config was missing; configLoad then starts the deferred
     * load.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");

            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();

            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+adNetworkPlatformId +"   adNetworkRitId："+ adNetworkRitId+"   preEcpm: "+ preEcpm);

            // platformId is unquoted while adId and ecpm are quoted; platform 3, adId "abc" and
            // ecpm "12.5" give {'adId':'abc','ecpm':'12.5','platformId':3}.
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");

            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");

            // No reload is started on close.
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }

    };
}
