/*
 * Walks one session from end to end and prints what happened, asserting nothing. It starts the
 * activity, registers handler ids 1 to 4 and prints getInfo. It then logs in, hands the sign-in
 * answer to LWSDK's account listener, buys gold and reports entering the game. Finally it prints
 * the role report type and every script-handler call the bridge logged.
 */
package org.cocos2dx.lua;

import com.lanvelor.userSdk.UserSdk;
import com.lingwan.lssuedsdk.LWSDK;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: AppActivity under Robolectric, with this class playing the game's scripts
 * (there is no engine or script VM here). It prints what the script handlers receive. The test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // These ids are the numbers that begin each log line printed at the end.
        UserSdk.registerLuaFunc(1, 2, 3, 4);
        System.out.println("getInfo: " + UserSdk.getInfo());
        // login answers nothing by itself; the next line plays the server's answer, and
        // is_bind_ID_card and is_adult of "1" ask for no real-name prompt, as UserSdkTest checks.
        UserSdk.login();
        // The SDK's server answers the sign-in.
        LWSDK.getInstance().accountListener.onSuccess("{\"authorize_code\":\"code-1\",\"xx_game_id\":\"1001\","
                + "\"channel\":\"1\",\"ext_info\":\"\",\"xx_game_secret\":\"s\",\"is_bind_ID_card\":\"1\",\"is_adult\":\"1\"}");
        // With paying left false, LWSDK answers this order as unpaid, so handler 3 receives a code
        // 1 line.
        UserSdk.payGold("{\"price\":6,\"vip\":\"0\",\"orderId\":\"order-1\",\"ratio\":10,\"notifyUrl\":\"\",\"ext\":\"\","
                + "\"goldName\":\"60 gold\",\"goodsId\":\"gold60\",\"userId\":\"1001\",\"serverId\":1,\"serverName\":\"s1\","
                + "\"playerId\":\"r1\",\"playerName\":\"hero\",\"appName\":\"Game\",\"playerLevel\":1,\"productNumber\":\"1\"}");
        UserSdk.notifyEnterGame("{\"userId\":\"1001\",\"sceneId\":\"\",\"processId\":\"\",\"playerId\":\"r1\","
                + "\"roleTime\":\"1765800000\",\"uplevelTime\":\"1765800000\",\"playerName\":\"hero\",\"playerLevel\":\"1\","
                + "\"zslevel\":\"0\",\"serverId\":\"1\",\"serverName\":\"s1\",\"balance\":\"\",\"vip\":\"0\",\"currency\":\"0\","
                + "\"power\":\"10\",\"totalmoney\":\"0\"}");
        // notifyEnterGame is report type 4 in UserSdkTest's list, so this prints 4.
        System.out.println("role report type: " + LWSDK.getInstance().roleParams.reportType);
        // Each msg is the handler id, a space, then the JSON text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            System.out.println("script handler " + item.msg);
        }
    }
}
