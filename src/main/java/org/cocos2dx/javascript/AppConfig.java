/*
 * Gathers static settings shared across the app, including game identity strings, ad unit IDs with
 * requested sizes, and the log tag. The ad classes read these fields directly on each request.
 * VERTICAL, which is mutable, is mapped by MRewardVideo.init to orientation 1 when true and 2 when
 * false.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    //打印log
    public static final Boolean isDebugLog = false;

    //友盟统计
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    //极光推送
    public static final String JLChannel = "xiangpirenyundonghui";
    public static final String JLInitId = "YOUR_JL_APP_ID";

    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    public static final String GameName = "橡皮人运动会";
    public static final String AppName = "橡皮人运动会";
    public static final String GamePackageName = "conm.zenvezo.xprydh";
    public static final String Organization = "YOUR_ORGANIZATION";
    public static final String PublicKey = "";
    public static final String AppKey = "";

    //穿山甲：
    public static final String AppId = "YOUR_PANGLE_APP_ID";
    public static final String ASplashID = "887569931";
    public static final String ABannerID = "946611049";
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ANativeID = "";
    /**
     * Interstitial unit ID that MInterstitialView passes to each new TTInterstitialAd.
     */
    public static final String AInterstitialID = "946732468";
    /**
     * Interstitial request size, passed by MInterstitialView to setImageAdSize as width then
     * height.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;
    /**
     * Reward video unit ID that MRewardVideo passes to each new TTRewardAd.
     */
    public static final String ARewardedVideoID = "946732469";

    public static final String FullvideoID = "946732470";

    /**
     * Not final, unlike the other settings here except VERTICAL, so it can be reassigned at
     * runtime.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
    /**
     * Log tag used by every log call in the ad classes.
     */
    public static final String TAG = "AD_TAG";

    //竖屏
    public static boolean VERTICAL = true;

    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String alyidkey = "YOUR_ALY_ID_KEY";
}
