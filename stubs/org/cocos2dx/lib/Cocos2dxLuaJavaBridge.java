package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x Lua bridge: there is no script engine here, so a call to a script
 * handler is logged with its handler id and text.
 */
public class Cocos2dxLuaJavaBridge {

    public static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d(TAG, luaFunctionId + " " + value);
        // Always 0; the engine's bridge returns the Lua function's result.
        return 0;
    }
}
