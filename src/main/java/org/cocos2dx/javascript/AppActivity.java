/*
 * Connects the game's JavaScript to the ad SDK. onCreate stores the activity in a static field,
 * starts the SDK with AppConfig's id and name, and then builds both ad objects, so every static
 * method needs onCreate to have run first. Calls from the game move onto the UI thread before they
 * reach the ad objects. Ad events become a script such as window.listenerMSDK_Video('close'),
 * which runs on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher activity: starts the ad SDK and the two ad classes. The game calls the public static
 * methods through the engine's reflection bridge on its GL thread; the ad classes report back
 * through the listenerMSDK_* methods, which hand each event to the game's JavaScript.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Null until onCreate runs, and until then every static method here throws
     * NullPointerException; a later launch replaces it with the newer activity.
     */
    public static AppActivity activity;
    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    public static void loadMSDK_InsertAd(boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void showMSDK_Video(String userId, String mediaExtra) {
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_InsertAd(String type) {
        toGame("listenerMSDK_InsertAd", "'" + type + "'");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        // type becomes a single-quoted string, while data is pasted in unchanged and so must
        // already be JavaScript: type show with data {'adId':'1'} gives
        // window.listenerMSDK_InsertAd('show',{'adId':'1'}).
        toGame("listenerMSDK_InsertAd", "'" + type + "'," + data);
    }

    public static void listenerMSDK_Video(String type) {
        toGame("listenerMSDK_Video", "'" + type + "'");
    }

    public static void listenerMSDK_Video(String type, String data) {
        toGame("listenerMSDK_Video", "'" + type + "'," + data);
    }

    /** Calls window.function(args) in the game's JavaScript, on the GL thread. */
    private static void toGame(String function, String args) {
        String script = "window." + function + "(" + args + ")";
        // The script is built first and captured by the lambda, then evaluated on the GL thread.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
