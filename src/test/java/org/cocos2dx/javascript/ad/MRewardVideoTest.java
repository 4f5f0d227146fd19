/*
 * Drives the rewarded video through showMSDK_Video alone. With no ad ready, a show loads first.
 * After each close a new ad is loaded, so the next show plays at once.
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
public class MRewardVideoTest {

    private static final String LOAD_SUCCESS = "window.listenerMSDK_Video('loadSuccess')";
    private static final String SHOW =
            "window.listenerMSDK_Video('show',{'adId':'946732469','ecpm':'0','platformId':1})";
    private static final String FINISH = "window.listenerMSDK_Video('finish')";
    private static final String REWARD = "window.listenerMSDK_Video('reward')";
    private static final String CLOSE = "window.listenerMSDK_Video('close')";

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void playsOnceLoadedThenFromTheCachePreloadingAfterEachClose() {
        AppActivity.showMSDK_Video("player1", "level3");
        // There is one LOAD_SUCCESS per load, although the SDK here reports both loaded and
        // cached; the trailing LOAD_SUCCESS is the reload after CLOSE.
        assertEquals(List.of(LOAD_SUCCESS, SHOW, FINISH, REWARD, CLOSE, LOAD_SUCCESS), gameScripts());

        // No LOAD_SUCCESS comes before the second SHOW, because the ad reloaded after the first
        // close is played from the cache.
        AppActivity.showMSDK_Video("player2", "level4");
        assertEquals(List.of(LOAD_SUCCESS, SHOW, FINISH, REWARD, CLOSE, LOAD_SUCCESS,
                SHOW, FINISH, REWARD, CLOSE, LOAD_SUCCESS), gameScripts());
    }

    @Test
    public void offlineLoadFailsWithTheErrorAndPlaysNothing() {
        // With no active network the load fails with code -1, and nothing plays or reloads.
        shadowOf(AppActivity.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        AppActivity.showMSDK_Video("player1", "level3");

        assertEquals(List.of("window.listenerMSDK_Video('loadFail',{'code':'-1','message':'network unavailable'})"),
                gameScripts());
    }
}
