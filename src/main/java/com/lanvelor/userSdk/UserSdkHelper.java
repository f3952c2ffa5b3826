/*
 * Turns login, logout, payment and real-name results into script calls. registerLuaFunc stores
 * four handler ids in static fields that every caller shares. Each on* method packs its arguments
 * into a JSONObject and passes it, with the matching id, to callLua. callLua serialises the object
 * inside a task given to Cocos2dxHelper.runOnGLThread. Logout and pay share one shape with the
 * keys code and msg, while login and real-name each build their own.
 */
package com.lanvelor.userSdk;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends SDK results back to the script side. Each result goes to the script handler registered
 * for it, as the text of one JSON object, on the engine's GL thread.
 */
public class UserSdkHelper {

    /**
     * All four ids are 0 until registerLuaFunc runs, and each later registration replaces all four
     * at once.
     */
    private static int onLoginHandler;
    private static int onLogoutHandler;
    private static int onPayHandler;
    private static int onFCMHandler;

    public static void registerLuaFunc(int onLogin, int onLogout, int onPay, int onFCM) {
        onLoginHandler = onLogin;
        onLogoutHandler = onLogout;
        onPayHandler = onPay;
        onFCMHandler = onFCM;
    }

    /**
     * Keys are put in this order, and Android's org.json keeps insertion order, which UserSdkTest
     * relies on when it compares whole strings. A null argument leaves its key out of the text.
     */
    public static void onLogin(int code, String uid, String token, String extInfo, String userId,
                               String channel, String isBindIdCard, String isAdult) {
        try {
            JSONObject retObject = new JSONObject();
            retObject.put("code", code);
            retObject.put("uid", uid);
            retObject.put("token", token);
            retObject.put("extInfo", extInfo);
            retObject.put("userId", userId);
            retObject.put("channel", channel);
            retObject.put("isBindIdCard", isBindIdCard);
            retObject.put("isAdult", isAdult);
            callLua(onLoginHandler, retObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onLogout(int code, String msg) {
        callLua(onLogoutHandler, code, msg);
    }

    public static void onPay(int code, String msg) {
        callLua(onPayHandler, code, msg);
    }

    public static void onFCM(String isBindIdCard, String isAdult) {
        try {
            JSONObject retObject = new JSONObject();
            retObject.put("isBindIdCard", isBindIdCard);
            retObject.put("isAdult", isAdult);
            callLua(onFCMHandler, retObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For code 0 and an empty msg this sends {"code":0,"msg":""}, the text logout code 104
     * produces in UserSdkTest.
     */
    private static void callLua(int handler, int code, String msg) {
        try {
            JSONObject retObject = new JSONObject();
            retObject.put("code", code);
            retObject.put("msg", msg);
            callLua(handler, retObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void callLua(final int handler, final JSONObject retObject) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // toString runs only when the task runs, so retObject must not be changed after
                // callLua hands it over.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handler, retObject.toString());
            }
        });
    }
}
