/*
 * Drives the interstitial through AppActivity's static calls and compares the scripts the game
 * receives. Each test launches a fresh activity, which initialises the SDK again with no config
 * loaded. The SDK here answers every call at once, so each expected list is the whole sequence of
 * events.
 */
package org.cocos2dx.javascript.ad;

import static org.cocos2dx.javascript.AppActivityTest.gameScripts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {

    private static final String LOAD_SUCCESS = "window.listenerMSDK_InsertAd('loadSuccess')";
    /**
     * The ecpm '0' and platformId 1 match the fixed values that the SDK here returns.
     */
    private static final String SHOW =
            "window.listenerMSDK_InsertAd('show',{'adId':'946732468','ecpm':'0','platformId':1})";
    private static final String CLOSE = "window.listenerMSDK_InsertAd('close')";

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void firstLoadWaitsForTheConfigAndLaterLoadsGoStraightOn() {
        AppActivity.loadMSDK_InsertAd(false);
        AppActivity.loadMSDK_InsertAd(false);

        assertEquals(List.of(LOAD_SUCCESS, LOAD_SUCCESS), gameScripts());
    }

    @Test
    public void autoShowShowsAsSoonAsLoaded() {
        AppActivity.loadMSDK_InsertAd(true);

        assertEquals(List.of(LOAD_SUCCESS, SHOW, CLOSE), gameScripts());
    }

    @Test
    public void showNeedsALoadedAdAndUsesItUp() {
        // The show before any load emits nothing, and the second show after a single load also
        // emits nothing, because showing uses the ad up.
        AppActivity.showMSDK_InsertAd();
        AppActivity.loadMSDK_InsertAd(false);
        AppActivity.showMSDK_InsertAd();
        AppActivity.showMSDK_InsertAd();

        assertEquals(List.of(LOAD_SUCCESS, SHOW, CLOSE), gameScripts());
    }

    @Test
    public void offlineLoadFailsWithTheErrorAndShowsNothing() {
        // With the active network cleared, the load fails with code -1, and autoShow then shows
        // nothing.
        shadowOf(AppActivity.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        AppActivity.loadMSDK_InsertAd(true);

        assertEquals(List.of("window.listenerMSDK_InsertAd('loadFail',{'code':'-1','message':'network unavailable'})"),
                gameScripts());
    }
}
