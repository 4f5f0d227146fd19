package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos engine (a whole engine, not rebuilt here): there is no JS engine,
 * so a script handed to the game is logged under the tag "Cocos2dxJavascriptJavaBridge". */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Logs the script here; the engine evaluates it as JavaScript.
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
