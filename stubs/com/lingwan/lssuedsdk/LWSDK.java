package com.lingwan.lssuedsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lingwan.baselibrary.interfaces.LWCallBackListener;
import com.lingwan.baselibrary.interfaces.LWLogoutCallback;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.lingwan.lssuedsdk.bean.params.PayParams;

/**
 * Stand-in for the publisher SDK, a sign-in and billing service that is not served here: no
 * server and no UI. It keeps what it is handed where a test or the example can read it, and
 * lastCall names the last call that hands it nothing to keep. init succeeds at once. login answers
 * nothing by itself: the sign-in payload is handed to accountListener by a test or the example,
 * as the SDK's server would. pay answers unpaid unless a test's own call has set paying. exit
 * finishes the activity it is given.
 */
public class LWSDK {

    private static final LWSDK instance = new LWSDK();

    public LWLogoutCallback logoutCallback;
    public LWCallBackListener accountListener;
    public LWCallBackListener realNameListener;
    public LWCallBackListener antiIndulgenceListener;
    public int antiIndulgenceType;
    public int splashCount;
    public String lastCall;
    public String token;
    public String userId;
    public String userName;
    public GameRoleParams roleParams;
    public PayParams payParams;
    public boolean paying;

    public static LWSDK getInstance() {
        return instance;
    }

    public void startSplashFragment(Activity activity, boolean flag) {
        splashCount++;
    }

    public void setLogoutCallback(LWLogoutCallback callback) {
        logoutCallback = callback;
    }

    public void setAccountCallBackLister(Activity activity, LWCallBackListener listener) {
        accountListener = listener;
    }

    public void setRealNameCallbackListener(Activity activity, LWCallBackListener listener) {
        realNameListener = listener;
    }

    public void init(Activity activity, boolean flag, LWCallBackListener listener) {
        listener.onSuccess("init " + activity.getPackageName());
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        lastCall = "onCreate";
    }

    public void onStart(Activity activity) {
        lastCall = "onStart";
    }

    public void onRestart(Activity activity) {
        lastCall = "onRestart";
    }

    public void onResume(Activity activity) {
        lastCall = "onResume";
    }

    public void onPause(Activity activity) {
        lastCall = "onPause";
    }

    public void onStop(Activity activity) {
        lastCall = "onStop";
    }

    public void onDestroy(Activity activity) {
        lastCall = "onDestroy";
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        lastCall = "onWindowFocusChanged";
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastCall = "onActivityResult";
    }

    public void onNewIntent(Activity activity, Intent intent) {
        lastCall = "onNewIntent";
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        lastCall = "onRequestPermissionsResult";
    }

    public void login(Activity activity, LWCallBackListener listener) {
        lastCall = "login";
    }

    public void onBackGameEntranceBefore() {
        lastCall = "onBackGameEntranceBefore";
    }

    public void showTrigAntiIndulgence(Activity activity, int type, LWCallBackListener listener) {
        antiIndulgenceType = type;
        antiIndulgenceListener = listener;
    }

    public void switchAccount(Activity activity) {
        lastCall = "switchAccount";
    }

    public void switchRoles(Activity activity) {
        lastCall = "switchRoles";
    }

    public void initUserInfo(Activity activity, String token, String userId, String userName) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
    }

    public void submitRoleInfo(Activity activity, GameRoleParams params) {
        roleParams = params;
    }

    public void pay(Activity activity, PayParams params, LWCallBackListener listener) {
        payParams = params;
        if (paying) {
            listener.onSuccess("paid " + params.gorder);
        } else {
            listener.onFailure(-1, "unpaid: no billing service here");
        }
    }

    public void exit(Activity activity) {
        activity.finish();
    }
}
