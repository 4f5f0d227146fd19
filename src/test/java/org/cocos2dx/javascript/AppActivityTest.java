/*
 * Checks that the manifest launches AppActivity and that, once it is launched, a load request
 * reaches the game as a script; the ad tests use gameScripts to read the same bridge log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The scripts handed to the game so far, read from the engine bridge's log. */
    public static List<String> gameScripts() {
        // Relies on evalString logging each script under this tag, and returns the scripts in the
        // order they were evaluated, only those logged during the current test.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launchStartsTheAdsAndJoinsThemToTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AppActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.loadMSDK_InsertAd(false);

        assertEquals(List.of("window.listenerMSDK_InsertAd('loadSuccess')"), gameScripts());
    }
}
