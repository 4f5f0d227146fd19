package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos engine (a whole engine, not rebuilt here): there is no GL thread,
 * so work for it runs at once. */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Runs at once here; the engine queues it for the GL thread.
        runnable.run();
    }
}
