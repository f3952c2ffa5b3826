/*
 * init only keeps the activity; the engine's also sets up audio and assets.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's helper (the engine is not part of this project). It keeps
 * the activity that Cocos2dxActivity hands it. There is no GL thread here, so runOnGLThread runs
 * the task at once.
 */
public class Cocos2dxHelper {

    private static Activity sActivity;

    public static void init(final Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(final Runnable runnable) {
        runnable.run();
    }
}
