/*
 * Ties the Android activity to UserSdk. Android drives the activity, and each override passes its
 * arguments on unchanged, so UserSdk sees callbacks in the order Android delivers them. The
 * superclass always runs first: the engine's onCreate work is finished before UserSdk.onCreate,
 * and UserSdk.onDestroy runs only after super.onDestroy has returned.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.lanvelor.userSdk.UserSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. Each of its callbacks is handed on to UserSdk after the engine's own.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSdk.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserSdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UserSdk.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserSdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserSdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UserSdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSdk.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UserSdk.onWindowFocusChanged(hasFocus);
    }

    /**
     * data may be null; UserSdkTest passes null here to check that the call still reaches UserSdk.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserSdk.onNewIntent(intent);
    }

    /**
     * The permission and grant arrays are passed on as given and may be empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UserSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
