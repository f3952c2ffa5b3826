/*
 * Connects a Cocos2d-x game to the LWSDK platform SDK through static methods, so the engine side
 * can drive login, payment, real-name checks, role reporting and exit without holding an object.
 * onCreate has to run first: it reads the hd_channel manifest value, registers the logout and
 * account listeners, starts SDK init and forwards the create event; the lifecycle methods then
 * forward later activity events. Results go back to the game through UserSdkHelper (onLogin,
 * onLogout, onPay, onFCM), whose Lua targets are set by registerLuaFunc. JSON requests are parsed
 * on the calling thread, and any SDK call that follows is posted to the activity's UI thread. The
 * static state shared between calls is the channel metadata and the real-name listener created at
 * login.
 */
package com.lanvelor.userSdk;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.lingwan.baselibrary.interfaces.LWCallBackListener;
import com.lingwan.baselibrary.interfaces.LWLogoutCallback;
import com.lingwan.lssuedsdk.LWSDK;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.lingwan.lssuedsdk.bean.params.PayParams;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, and every SDK call uses Cocos2dxHelper.getActivity(), so that activity
 * has to exist whenever a method here runs.
 */
public class UserSdk {

    private static final String TAG = "User";
    /**
     * Holds the manifest hd_channel value as text and is written by both onCreate and getInfo.
     * String.valueOf turns a missing key into the text "null", which is not "19", so that case
     * follows the non-"19" splash path.
     */
    private static String channel = "";
    /**
     * Stays "0" until getInfo reads hd_subChannel, and only getInfo reports it.
     */
    private static String subChannel = "0";
    private static String pfName = "";

    /**
     * These fixed capability flags are reported to the game by getInfo; they are constants, so
     * changing one means editing the value here and rebuilding.
     */
    private static final boolean isSdkLogin = true;
    private static final boolean isPayGoods = true;
    private static final boolean isPayGold = true;
    private static final boolean isCustomQuit = true;
    private static final boolean isDebugMode = false;

    /**
     * Created only when a login result has is_bind_ID_card equal to "0". notifyFCM passes it to
     * showTrigAntiIndulgence, so before such a login it passes null, and once set it is not
     * cleared by later logins.
     */
    private static LWCallBackListener realNameCallback;

    /**
     * Must run before the other SDK calls here, because it starts init and registers the listeners
     * through which login, logout and real-name results arrive.
     */
    public static void onCreate(Bundle savedInstanceState) {

        try {
            // Reads manifest meta-data for the running package. NameNotFoundException is only
            // printed, which leaves channel at its previous value ("" on the first run).
            ApplicationInfo info = Cocos2dxHelper.getActivity().getPackageManager().getApplicationInfo(Cocos2dxHelper.getActivity().getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(info.metaData.get("hd_channel"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Channel "19" starts the splash at once, before init, and the init success callback below
        // returns early for "19", so the splash starts on exactly one of the two paths. Example:
        // channel "7" skips this branch and starts the splash only after init succeeds.
        if (channel.equals("19")) {
            LWSDK.getInstance().startSplashFragment(Cocos2dxHelper.getActivity(), true);
        }
        // Logouts reported by the SDK reach the game as code 0 with the reason "noLogin".
        LWSDK.getInstance().setLogoutCallback(new LWLogoutCallback() {
                                                  @Override
                                                  public void logout() {
                                                      UserSdkHelper.onLogout(0, "noLogin");
                                                  }
                                              }
        );
        // The account listener's success payload is JSON with the authorization code, game id,
        // channel and real-name state. This listener is the only place that builds
        // realNameCallback.
        LWSDK.getInstance().setAccountCallBackLister(Cocos2dxHelper.getActivity(), new LWCallBackListener() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // A payload that is not valid JSON throws JSONException, so onLogin is never
                    // sent and only a stack trace is printed.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    // optString returns "" for absent keys, so missing fields reach onLogin as
                    // empty strings instead of making the login fail.
                    String uid = jsonObject.optString("authorize_code");
                    String userId = jsonObject.optString("xx_game_id");
                    // This local shadows the static channel field: the SDK's channel goes to
                    // onLogin, and the manifest channel stays unchanged.
                    String channel = jsonObject.optString("channel");
                    String extInfo = jsonObject.optString("ext_info");
                    String secret = jsonObject.optString("xx_game_secret");
                    String is_bind_ID_card = jsonObject.optString("is_bind_ID_card");  //是否已经实名认证
                    String is_adult = jsonObject.optString("is_adult"); //是否成年
                    Log.d(TAG, "onSuccess: xx_game_id=" + userId + ",ext_info=" + extInfo
                            + ",is_bind_ID_card=" + is_bind_ID_card + ",is_adult=" + is_adult);
                    // Only the exact string "0" counts as unverified. An absent key gives "" and
                    // skips registration, and so does any other value such as "1".
                    if (is_bind_ID_card.equals("0")) {//未实名时注册实名回调
                        realNameCallback = new LWCallBackListener() {
                            @Override
                            public void onSuccess(Object o) { //实名认证成功回调，更新fcm
                                // On a successful verification, this reports status "1" together
                                // with the is_adult value from the verification payload; a
                                // malformed payload only prints a trace.
                                try {
                                    JSONObject json = new JSONObject(o.toString());
                                    String isadult = json.optString("is_adult");
                                    Log.d(TAG, "is_bind_ID_card: is_adult=" + isadult);
                                    UserSdkHelper.onFCM("1", isadult);  //成年状态
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                // A failed verification reports status "0" and adult "0" to the
                                // game.
                                UserSdkHelper.onFCM("0", "0");
                            }
                        };
                        // Registered before onLogin is called below, so the listener is already
                        // with the SDK when the game handles the login.
                        LWSDK.getInstance().setRealNameCallbackListener(Cocos2dxHelper.getActivity(), realNameCallback);
                    }
                    // uid (the authorize_code value) is passed as both the first and the second id
                    // argument; is_bind_ID_card and is_adult pass through unchanged as strings.
                    UserSdkHelper.onLogin(0, uid, uid, extInfo, userId, channel, is_bind_ID_card, is_adult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Only failure code 104 becomes a logout with an empty reason; any other failure
                // code is dropped.
                if (i == 104) {
                    UserSdkHelper.onLogout(0, "");
                }
            }
        });
        // Apart from the splash start, init's outcome is only logged, and no result is forwarded
        // to the game.
        LWSDK.getInstance().init(Cocos2dxHelper.getActivity(), true, new LWCallBackListener() {
            @Override
            public void onSuccess(Object o) {

                // For channel "19" the splash was already started in onCreate, so this returns
                // without starting it a second time.
                if (channel.equals("19")) {
                    return;
                }
                LWSDK.getInstance().startSplashFragment(Cocos2dxHelper.getActivity(), true);
                // Logs the init result under the tag "wzc"; this runs only for channels other than
                // "19".
                Log.d("wzc", o.toString());
            }

            @Override
            public void onFailure(int i, String s) {
                Log.d("wzc", "code = " + i + "msg = " + s);
            }

        });
        // Forwarded last, after the listeners and init, with the same savedInstanceState the
        // activity received.
        LWSDK.getInstance().onCreate(Cocos2dxHelper.getActivity(), savedInstanceState);
    }

    /**
     * This method and the lifecycle methods after it pass the current Cocos2dx activity and their
     * arguments directly to the matching LWSDK method, so the activity has to call each one from
     * its own override.
     */
    public static void onStart() {
        LWSDK.getInstance().onStart(Cocos2dxHelper.getActivity());
    }

    public static void onRestart() {
        LWSDK.getInstance().onRestart(Cocos2dxHelper.getActivity());
    }

    public static void onResume() {
        LWSDK.getInstance().onResume(Cocos2dxHelper.getActivity());
    }

    public static void onPause() {
        LWSDK.getInstance().onPause(Cocos2dxHelper.getActivity());
    }

    public static void onStop() {
        LWSDK.getInstance().onStop(Cocos2dxHelper.getActivity());
    }

    public static void onDestroy() {
        LWSDK.getInstance().onDestroy(Cocos2dxHelper.getActivity());
    }

    public static void onWindowFocusChanged(boolean hasFocus) {
        LWSDK.getInstance().onWindowFocusChanged(Cocos2dxHelper.getActivity(), hasFocus);
    }

    /**
     * Forwards every activity result whatever its requestCode, with the intent unchanged.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LWSDK.getInstance().onActivityResult(Cocos2dxHelper.getActivity(), requestCode, resultCode, data);
    }

    public static void onNewIntent(Intent intent) {
        LWSDK.getInstance().onNewIntent(Cocos2dxHelper.getActivity(), intent);
    }

    /**
     * The four ints are handed to UserSdkHelper unchanged, one for each result type this class
     * reports: login, logout, pay and FCM.
     */
    public static void registerLuaFunc(int onLogin, int onLogout, int onPay, int onFCM) {
        UserSdkHelper.registerLuaFunc(onLogin, onLogout, onPay, onFCM);
    }


    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LWSDK.getInstance().onRequestPermissionsResult(Cocos2dxHelper.getActivity(), requestCode, permissions, grantResults);
    }

    /**
     * Re-reads the manifest on each call and updates the static fields as a side effect, then
     * returns the channel data and feature flags as a JSON string. It returns null only if
     * building the object throws JSONException.
     */
    public static String getInfo() {
        JSONObject retObject = new JSONObject();
        try {
            ApplicationInfo info = Cocos2dxHelper.getActivity().getPackageManager().getApplicationInfo(Cocos2dxHelper.getActivity().getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(info.metaData.get("hd_channel"));
            // String.valueOf on a missing key gives "null", so an absent hd_subChannel replaces
            // the "0" default with the text "null".
            subChannel = String.valueOf(info.metaData.get("hd_subChannel"));
            pfName = String.valueOf(info.metaData.get("hd_pfName"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            retObject.put("channel", channel);                //渠道号
            retObject.put("subChannel", subChannel);          //子渠道号
            retObject.put("pfName", pfName);                  //游戏名
            retObject.put("isSdkLogin", isSdkLogin);          //是否使用sdk登陆
            retObject.put("isPayGoods", isPayGoods);          //直购（道具充值）
            retObject.put("isPayGold", isPayGold);            //元宝充值
            retObject.put("isCustomQuit", isCustomQuit);      //是否显示游戏退出界面(不使用渠道自带退出组件)
            retObject.put("isDebugMode", isDebugMode);        //是否是调试模式
            // isBackBefore is hard-coded true here, rather than backed by a constant field like
            // the other flags.
            retObject.put("isBackBefore", true);              //是否展示切前台
            return retObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts login to the UI thread with a null listener, so the account listener from onCreate is
     * the only listener this class supplies for the result.
     */
    public static void login() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LWSDK.getInstance().login(Cocos2dxHelper.getActivity(), null);
            }
        });
    }


    /**
     * Sends the SDK its back-to-game-entrance notice on the UI thread; the call takes no arguments
     * and nothing is reported back.
     */
    public static void notifyBackBefore() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LWSDK.getInstance().onBackGameEntranceBefore();
            }
        });
    }

    /**
     * Expects {"type": <int>}, and the type is passed as-is to showTrigAntiIndulgence. A missing
     * or non-integer type throws JSONException before anything is posted.
     */
    public static void notifyFCM(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int type = jsonObject.getInt("type");
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().showTrigAntiIndulgence(Cocos2dxHelper.getActivity(), type, realNameCallback);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the account switch to the UI thread; any result comes back only through the listeners
     * registered in onCreate.
     */
    public static void switchAccount() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LWSDK.getInstance().switchAccount(Cocos2dxHelper.getActivity());
            }
        });
    }

    public static void showFCM() {
    }

    /**
     * Reads token, account and userName, where the JSON key "account" becomes the userID argument.
     * A missing key aborts before the UI-thread post, so the SDK receives all three values or
     * none.
     */
    public static void initUserInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String token = jsonObject.getString("token");
            String userID = jsonObject.getString("account");
            String userName = jsonObject.getString("userName");
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().initUserInfo(Cocos2dxHelper.getActivity(), token, userID, userName);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //道具充值
    public static void payGoods(String json) {
        // Every field is read with a get method, so a missing key throws JSONException and only a
        // stack trace is printed; when parsing succeeds, the values are logged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String orderId = jsonObject.getString("orderId");
            double price = jsonObject.getDouble("price"); //单位(元)
            String notifyUrl = jsonObject.getString("notifyUrl");
            String ext = jsonObject.getString("ext");
            String goodsId = jsonObject.getString("goodsId");
            String goodsName = jsonObject.getString("goodsName");
            String userId = jsonObject.getString("userId");

            int serverId = jsonObject.getInt("serverId");
            String serverName = jsonObject.getString("serverName");
            String playerId = jsonObject.getString("playerId");
            String playerName = jsonObject.getString("playerName");
            int playerLevel = jsonObject.getInt("playerLevel");

            Log.d(TAG, "payGoods: orderId=" + orderId + ",price=" + price + ",notifyUrl="
                    + notifyUrl + ",ext=" + ext + ",goodsId=" + goodsId + ",goodsName=" + goodsName
                    + ",userId=" + userId + ",serverId=" + serverId + ",serverName=" + serverName
                    + ",playerId=" + playerId + ",playerName=" + playerName + ",playerLevel=" + playerLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //元宝充值
    public static void payGold(String json) {
        // The whole request is parsed before anything is posted, so one missing key means no
        // PayParams is built and onPay is never called.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Per its comment, price is in yuan; getInt drops any fraction, so 6.5 becomes 6.
            final int price = jsonObject.getInt("price");   //单位(元)
            String vip = jsonObject.getString("vip");
            final String orderId = jsonObject.getString("orderId");
            double ratio = jsonObject.getDouble("ratio");
            final String notifyUrl = jsonObject.getString("notifyUrl");
            String ext = jsonObject.getString("ext");
            final String goldName = jsonObject.getString("goldName");
            final String goodsId = jsonObject.getString("goodsId");
            String userId = jsonObject.getString("userId");

            // serverId is read as an int and turned into text, so 12 becomes "12".
            final String serverId = jsonObject.getInt("serverId") + "";
            final String serverName = jsonObject.getString("serverName");
            final String playerId = jsonObject.getString("playerId");
            final String playerName = jsonObject.getString("playerName");
            String appName = jsonObject.getString("appName");
            final int playerLevel = jsonObject.getInt("playerLevel");
            final String productNumber = jsonObject.getString("productNumber");

            // PayParams is built on the UI thread from the final locals captured above.
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PayParams payParams = new PayParams();
                    payParams.setRoleVipLevel(vip);
                    payParams.setProductNumber(productNumber);
                    payParams.setGorder(orderId);
                    payParams.setServerID(serverId);
                    payParams.setServerName(serverName);
                    payParams.setRoleID(playerId);
                    payParams.setRoleName(playerName);
                    // Converts yuan to fen: a price of 6 gives 600, and 30 gives 3000.
                    payParams.setMoney(price * 100);          //单位（分）
                    payParams.setRate(500);
                    // The description is the prefix 购买 ("buy") followed by goldName; for example,
                    // goldName 元宝 gives 购买元宝.
                    payParams.setProductDesc("购买" + goldName);
                    payParams.setProductId(goodsId);
                    payParams.setProductName(goldName);
                    payParams.setNotifyUrl(notifyUrl);
                    payParams.setRoleLevel(playerLevel + "");
                    Log.d(TAG, "payGoods: orderId=" + orderId + ",serverId=" + serverId + ",playerId=" + playerId
                            + ",playerName=" + playerName + ",price=" + price * 100
                            + ",goldName=" + "购买" + goldName + ",goodsId=" + goodsId + ",goldName="
                            + goldName + ",notifyUrl=" + notifyUrl + ",productNumber=" + productNumber);
                    // The game receives code 0 with the SDK's result text on success, or code 1
                    // with the failure message on failure; the numeric failure code is not
                    // forwarded.
                    LWSDK.getInstance().pay(Cocos2dxHelper.getActivity(), payParams, new LWCallBackListener() {
                        @Override
                        public void onSuccess(Object o) {
                            UserSdkHelper.onPay(0, o.toString());
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            UserSdkHelper.onPay(1, s);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports role data with report type 3. The JSON needs every key read below, including
     * zslevel, roleTime, uplevelTime, currency and totalmoney; openday is the only optional key.
     */
    public static void notifyCreateRole(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("userId");
            String sceneId = jsonObject.getString("sceneId");
            String processId = jsonObject.getString("processId");
            String playerId = jsonObject.getString("playerId");
            // Reads the value with getString and then Integer.parseInt, so "1700000000" parses,
            // but a value above 2147483647 or non-digit text throws NumberFormatException. The
            // JSONException catch below does not handle that, so it reaches the caller.
            int roleTime = Integer.parseInt(jsonObject.getString("roleTime")); //角色创建时间
            int uplevelTime = Integer.parseInt(jsonObject.getString("uplevelTime")); //最近角色等级变更时间
            String playerName = jsonObject.getString("playerName");
            String playerLevel = jsonObject.getString("playerLevel");
            String zsLevel = jsonObject.getString("zslevel");
            String serverId = jsonObject.getString("serverId");
            String serverName = jsonObject.getString("serverName");
            String balance = jsonObject.getString("balance");
            String vip = jsonObject.getString("vip");
            int currency = Integer.parseInt(jsonObject.getString("currency"));
            String power = jsonObject.getString("power");
            int totalmoney = Integer.parseInt(jsonObject.getString("totalmoney"));
            // A missing openday leaves the server creation time as an empty string.
            String openday = "";
            if (jsonObject.has("openday")) {
                openday = jsonObject.getString("openday");
            }
            final GameRoleParams gameRoleParams = new GameRoleParams();
            gameRoleParams.setReportType(3);
            gameRoleParams.setRoleId(playerId);
            gameRoleParams.setRoleName(playerName);
            gameRoleParams.setRoleLevel(playerLevel);
            gameRoleParams.setTurnLevel(zsLevel);
            // balance fills the union-name slot and currency fills the role balance; all five
            // role-report methods use this same mapping.
            gameRoleParams.setRoleUnionName(balance);
            gameRoleParams.setServerId(serverId);
            gameRoleParams.setServerName(serverName);
            gameRoleParams.setRoleCreateTime(roleTime);
            gameRoleParams.setRoleVipLevel(vip);
            gameRoleParams.setRoleUpLevelTime(uplevelTime);
            gameRoleParams.setRoleBalance(currency);
            gameRoleParams.setBattle_power(power);
            gameRoleParams.setTotal_recharge(totalmoney);
            gameRoleParams.setServerCreatedTime(openday);
            // The params are complete before the post, and only submitRoleInfo runs on the UI
            // thread.
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().submitRoleInfo(Cocos2dxHelper.getActivity(), gameRoleParams);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses and maps the same way as notifyCreateRole; only the report type differs, 4 here.
     */
    public static void notifyEnterGame(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("userId");
            String sceneId = jsonObject.getString("sceneId");
            String processId = jsonObject.getString("processId");
            String playerId = jsonObject.getString("playerId");
            int roleTime = Integer.parseInt(jsonObject.getString("roleTime")); //角色创建时间
            int uplevelTime = Integer.parseInt(jsonObject.getString("uplevelTime")); //最近角色等级变更时间
            String playerName = jsonObject.getString("playerName");
            String playerLevel = jsonObject.getString("playerLevel");
            String zsLevel = jsonObject.getString("zslevel");
            String serverId = jsonObject.getString("serverId");
            String serverName = jsonObject.getString("serverName");
            String balance = jsonObject.getString("balance");
            String vip = jsonObject.getString("vip");
            int currency = Integer.parseInt(jsonObject.getString("currency"));
            String power = jsonObject.getString("power");
            int totalmoney = Integer.parseInt(jsonObject.getString("totalmoney"));
            String openday = "";
            if (jsonObject.has("openday")) {
                openday = jsonObject.getString("openday");
            }
            final GameRoleParams gameRoleParams = new GameRoleParams();
            gameRoleParams.setReportType(4);
            gameRoleParams.setRoleId(playerId);
            gameRoleParams.setRoleName(playerName);
            gameRoleParams.setRoleLevel(playerLevel);
            gameRoleParams.setTurnLevel(zsLevel);
            gameRoleParams.setRoleUnionName(balance);
            gameRoleParams.setServerId(serverId);
            gameRoleParams.setServerName(serverName);
            gameRoleParams.setRoleCreateTime(roleTime);
            gameRoleParams.setRoleVipLevel(vip);
            gameRoleParams.setRoleUpLevelTime(uplevelTime);
            gameRoleParams.setRoleBalance(currency);
            gameRoleParams.setBattle_power(power);
            gameRoleParams.setTotal_recharge(totalmoney);
            gameRoleParams.setServerCreatedTime(openday);
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().submitRoleInfo(Cocos2dxHelper.getActivity(), gameRoleParams);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses and maps the same way as notifyCreateRole, but with report type 5.
     */
    public static void notifyLevelChange(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("userId");
            String sceneId = jsonObject.getString("sceneId");
            String processId = jsonObject.getString("processId");
            String playerId = jsonObject.getString("playerId");
            int roleTime = Integer.parseInt(jsonObject.getString("roleTime")); //角色创建时间
            int uplevelTime = Integer.parseInt(jsonObject.getString("uplevelTime")); //最近角色等级变更时间
            String playerName = jsonObject.getString("playerName");
            String playerLevel = jsonObject.getString("playerLevel");
            String zsLevel = jsonObject.getString("zslevel");
            String serverId = jsonObject.getString("serverId");
            String serverName = jsonObject.getString("serverName");
            String balance = jsonObject.getString("balance");
            String vip = jsonObject.getString("vip");
            int currency = Integer.parseInt(jsonObject.getString("currency"));
            String power = jsonObject.getString("power");
            int totalmoney = Integer.parseInt(jsonObject.getString("totalmoney"));
            String openday = "";
            if (jsonObject.has("openday")) {
                openday = jsonObject.getString("openday");
            }
            final GameRoleParams gameRoleParams = new GameRoleParams();
            gameRoleParams.setReportType(5);
            gameRoleParams.setRoleId(playerId);
            gameRoleParams.setRoleName(playerName);
            gameRoleParams.setRoleLevel(playerLevel);
            gameRoleParams.setTurnLevel(zsLevel);
            gameRoleParams.setRoleUnionName(balance);
            gameRoleParams.setServerId(serverId);
            gameRoleParams.setServerName(serverName);
            gameRoleParams.setRoleCreateTime(roleTime);
            gameRoleParams.setRoleVipLevel(vip);
            gameRoleParams.setRoleUpLevelTime(uplevelTime);
            gameRoleParams.setRoleBalance(currency);
            gameRoleParams.setBattle_power(power);
            gameRoleParams.setTotal_recharge(totalmoney);
            gameRoleParams.setServerCreatedTime(openday);
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().submitRoleInfo(Cocos2dxHelper.getActivity(), gameRoleParams);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports with type 2. Unlike types 3 to 5, this method neither reads zslevel nor sets a turn
     * level, so its JSON may leave zslevel out.
     */
    public static void notifyRoleCreatePage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("userId");
            String sceneId = jsonObject.getString("sceneId");
            String processId = jsonObject.getString("processId");
            String playerId = jsonObject.getString("playerId");
            int roleTime = Integer.parseInt(jsonObject.getString("roleTime")); //角色创建时间
            int uplevelTime = Integer.parseInt(jsonObject.getString("uplevelTime")); //最近角色等级变更时间
            String playerName = jsonObject.getString("playerName");
            String playerLevel = jsonObject.getString("playerLevel");
            String serverId = jsonObject.getString("serverId");
            String serverName = jsonObject.getString("serverName");
            String balance = jsonObject.getString("balance");
            String vip = jsonObject.getString("vip");
            int currency = Integer.parseInt(jsonObject.getString("currency"));
            String power = jsonObject.getString("power");
            int totalmoney = Integer.parseInt(jsonObject.getString("totalmoney"));
            String openday = "";
            if (jsonObject.has("openday")) {
                openday = jsonObject.getString("openday");
            }
            final GameRoleParams gameRoleParams = new GameRoleParams();
            gameRoleParams.setReportType(2);
            gameRoleParams.setRoleId(playerId);
            gameRoleParams.setRoleName(playerName);
            gameRoleParams.setRoleLevel(playerLevel);
            gameRoleParams.setRoleUnionName(balance);
            gameRoleParams.setServerId(serverId);
            gameRoleParams.setServerName(serverName);
            gameRoleParams.setRoleCreateTime(roleTime);
            gameRoleParams.setRoleVipLevel(vip);
            gameRoleParams.setRoleUpLevelTime(uplevelTime);
            gameRoleParams.setRoleBalance(currency);
            gameRoleParams.setBattle_power(power);
            gameRoleParams.setTotal_recharge(totalmoney);
            gameRoleParams.setServerCreatedTime(openday);
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().submitRoleInfo(Cocos2dxHelper.getActivity(), gameRoleParams);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports with type 1 and is built like notifyRoleCreatePage, with no zslevel read and no turn
     * level set.
     */
    public static void notifyonServerPage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("userId");
            String sceneId = jsonObject.getString("sceneId");
            String processId = jsonObject.getString("processId");
            String playerId = jsonObject.getString("playerId");
            int roleTime = Integer.parseInt(jsonObject.getString("roleTime")); //角色创建时间
            int uplevelTime = Integer.parseInt(jsonObject.getString("uplevelTime")); //最近角色等级变更时间
            String playerName = jsonObject.getString("playerName");
            String playerLevel = jsonObject.getString("playerLevel");
            String serverId = jsonObject.getString("serverId");
            String serverName = jsonObject.getString("serverName");
            String balance = jsonObject.getString("balance");
            String vip = jsonObject.getString("vip");
            int currency = Integer.parseInt(jsonObject.getString("currency"));
            String power = jsonObject.getString("power");
            int totalmoney = Integer.parseInt(jsonObject.getString("totalmoney"));
            String openday = "";
            if (jsonObject.has("openday")) {
                openday = jsonObject.getString("openday");
            }
            final GameRoleParams gameRoleParams = new GameRoleParams();
            gameRoleParams.setReportType(1);
            gameRoleParams.setRoleId(playerId);
            gameRoleParams.setRoleName(playerName);
            gameRoleParams.setRoleLevel(playerLevel);
            gameRoleParams.setRoleUnionName(balance);
            gameRoleParams.setServerId(serverId);
            gameRoleParams.setServerName(serverName);
            gameRoleParams.setRoleCreateTime(roleTime);
            gameRoleParams.setRoleVipLevel(vip);
            gameRoleParams.setRoleUpLevelTime(uplevelTime);
            gameRoleParams.setRoleBalance(currency);
            gameRoleParams.setBattle_power(power);
            gameRoleParams.setTotal_recharge(totalmoney);
            gameRoleParams.setServerCreatedTime(openday);
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LWSDK.getInstance().submitRoleInfo(Cocos2dxHelper.getActivity(), gameRoleParams);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands exit to the SDK on the UI thread; the isCustomQuit flag is only reported by getInfo
     * and is not checked here.
     */
    public static void quit() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LWSDK.getInstance().exit(Cocos2dxHelper.getActivity());
            }
        });
    }

    /**
     * Asks the SDK to switch roles on the UI thread; no result from it passes through
     * UserSdkHelper here.
     */
    public static void roleOut() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LWSDK.getInstance().switchRoles(Cocos2dxHelper.getActivity());
            }
        });
    }

    public static void notifyOther(String json) {
    }

    public static void loginRsp(String json) {
    }
}
