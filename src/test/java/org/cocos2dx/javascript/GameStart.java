/*
 * main runs the one test, play, through JUnit so that Robolectric can supply the Android classes,
 * prints any failure traces, and exits with 0 on success and 1 otherwise. play launches the
 * activity once and then makes one reflective call per input line until the input ends.
 */
package org.cocos2dx.javascript;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches AppActivity under Robolectric, then plays the game's part. Each line of
 * standard input is one call of AppActivity's static methods, its name and arguments split by
 * spaces, e.g. "loadMSDK_InsertAd false", "showMSDK_InsertAd", "showMSDK_Video player1 level3".
 * The log, with the scripts handed to the game, goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(GameStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Robolectric leaves threads running that would keep exec:java waiting.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            // Splits on runs of spaces after trimming, so '  showMSDK_Video  player1 level3' gives
            // showMSDK_Video, player1 and level3.
            String[] words = line.trim().split(" +");
            Object[] values = Arrays.copyOfRange(words, 1, words.length, Object[].class);
            // Matched by name and argument count only, which is what tells the listener overloads
            // apart; with no match the run ends with IllegalArgumentException.
            Method call = Arrays.stream(AppActivity.class.getMethods())
                    .filter(m -> m.getName().equals(words[0]) && m.getParameterCount() == values.length)
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("no call " + words[0]));
            // Only a boolean first parameter is converted; parseBoolean turns anything but 'true',
            // in any letter case, into false.
            if (values.length > 0 && call.getParameterTypes()[0] == boolean.class) {
                values[0] = Boolean.parseBoolean(words[1]);
            }
            call.invoke(null, values);
        }
    }
}
