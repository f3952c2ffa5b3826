/*
 * Checks UserSdk through AppActivity under Robolectric, reading each effect from the shared LWSDK
 * instance: the listeners, lastCall, roleParams, payParams and user fields it was handed. Answers
 * pushed into its listeners show what the scripts then receive, read back by lua() from the
 * bridge's log. LWSDK is one instance for the whole JVM and keeps its fields between tests. Each
 * test therefore overwrites what it reads, or measures against a value taken in registerScripts,
 * as with splashCount.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvelor.userSdk.UserSdk;
import com.lingwan.baselibrary.interfaces.LWCallBackListener;
import com.lingwan.lssuedsdk.LWSDK;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.lingwan.lssuedsdk.bean.params.PayParams;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import site.melradex.yw.utils.R;

/**
 * UserSdk as AppActivity and the game's scripts use it. The scripts' handlers are 1 to 4 (login,
 * logout, pay, real-name); what they receive is read from the Lua bridge stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSdkTest {

    /**
     * Every field holds a distinct value, so each assertion shows which key filled which
     * GameRoleParams field; for example balance 'guild' becomes roleUnionName and currency '50'
     * becomes roleBalance 50.
     */
    private static final String ROLE = "{userId:'u',sceneId:'s',processId:'p',playerId:'r1',roleTime:'100',"
            + "uplevelTime:'200',playerName:'hero',playerLevel:'9',zslevel:'2',serverId:'7',serverName:'s7',"
            + "balance:'guild',vip:'3',currency:'50',power:'999',totalmoney:'60'}";
    /**
     * price 6.5 becomes money 600 in the order, so the half unit does not reach money; goldName
     * 'gold' becomes both productName and, after a fixed prefix, productDesc.
     */
    private static final String GOLD = "{price:6.5,vip:'3',orderId:'o1',ratio:10,notifyUrl:'n',ext:'x',goldName:'gold',"
            + "goodsId:'g6',userId:'u',serverId:1001,serverName:'s1',playerId:'r1',playerName:'hero',appName:'a',"
            + "playerLevel:9,productNumber:'60'}";

    private final LWSDK sdk = LWSDK.getInstance();
    private int splashes;

    @Before
    public void registerScripts() {
        // splashCount is never reset, so launches are checked as increases over this value.
        splashes = sdk.splashCount;
        UserSdk.registerLuaFunc(1, 2, 3, 4);
    }

    private static AppActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so UserSdk has seen onCreate
        // through onResume before the test acts.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** What the script handler received last, or null. */
    private static String lua(int handler) {
        String text = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            // The last match wins, so a handler called twice yields its latest text; substring(2)
            // drops the id and its space, so ids must be single digits.
            if (item.msg.startsWith(handler + " ")) {
                text = item.msg.substring(2);
            }
        }
        return text;
    }

    @Test
    public void launchInitialisesTheSdkWithOneSplash() {
        // create() alone, without start, so lastCall is still onCreate.
        Robolectric.buildActivity(AppActivity.class).create();
        assertEquals("onCreate", sdk.lastCall);
        assertEquals(splashes + 1, sdk.splashCount);

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Changes the manifest meta-data hd_channel to 19 before a second launch; the count still
        // rises by exactly one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).applicationInfo.metaData.putInt("hd_channel", 19);
        Robolectric.buildActivity(AppActivity.class).create();
        assertEquals(splashes + 2, sdk.splashCount);
    }

    @Test
    public void eachHostCallbackReachesTheSdk() {
        // An assert follows each call because lastCall keeps only the latest name.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create().start();
        assertEquals("onStart", sdk.lastCall);
        controller.resume();
        assertEquals("onResume", sdk.lastCall);
        controller.get().onWindowFocusChanged(true);
        assertEquals("onWindowFocusChanged", sdk.lastCall);
        controller.get().onActivityResult(1, 0, null);
        assertEquals("onActivityResult", sdk.lastCall);
        controller.get().onNewIntent(new Intent());
        assertEquals("onNewIntent", sdk.lastCall);
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("onRequestPermissionsResult", sdk.lastCall);
        controller.pause();
        assertEquals("onPause", sdk.lastCall);
        controller.stop();
        assertEquals("onStop", sdk.lastCall);
        // Called directly because the controller's restart would go on to onStart and overwrite
        // lastCall.
        controller.get().onRestart();
        assertEquals("onRestart", sdk.lastCall);
        controller.destroy();
        assertEquals("onDestroy", sdk.lastCall);
    }

    @Test
    public void getInfoReportsTheManifestAndTheFlags() {
        AppActivity activity = start();
        // Compared as one string, so key order matters as well as values.
        assertEquals("{\"channel\":\"1\",\"subChannel\":\"0\",\"pfName\":\"game\",\"isSdkLogin\":true,"
                + "\"isPayGoods\":true,\"isPayGold\":true,\"isCustomQuit\":true,\"isDebugMode\":false,"
                + "\"isBackBefore\":true}", UserSdk.getInfo());
        assertEquals("Game", activity.getString(R.string.app_name));
    }

    @Test
    public void loginReachesTheScriptsAndAnUnverifiedAccountGetsTheRealNamePrompt() {
        start();
        UserSdk.login();
        assertEquals("login", sdk.lastCall);
        // Cleared so the next assert shows that a card-bound adult login, with both flags "1",
        // sets no real-name listener.
        sdk.realNameListener = null;
        sdk.accountListener.onSuccess("{authorize_code:'ac',xx_game_id:'g1',channel:'c9',ext_info:'e',"
                + "xx_game_secret:'s',is_bind_ID_card:'1',is_adult:'1'}");
        assertNull(sdk.realNameListener);
        // With both flags "0" the scripts get the login and a real-name listener is set;
        // authorize_code 'ac' fills both uid and token, and xx_game_id 'g1' fills userId.
        sdk.accountListener.onSuccess("{authorize_code:'ac',xx_game_id:'g1',channel:'c9',ext_info:'e',"
                + "xx_game_secret:'s',is_bind_ID_card:'0',is_adult:'0'}");
        assertEquals("{\"code\":0,\"uid\":\"ac\",\"token\":\"ac\",\"extInfo\":\"e\",\"userId\":\"g1\","
                + "\"channel\":\"c9\",\"isBindIdCard\":\"0\",\"isAdult\":\"0\"}", lua(1));
        // Kept to show that notifyFCM reuses this same listener for the prompt.
        LWCallBackListener realName = sdk.realNameListener;
        assertNotNull(realName);

        // The script's type 2 is passed on as antiIndulgenceType.
        UserSdk.notifyFCM("{type:2}");
        assertEquals(2, sdk.antiIndulgenceType);
        assertSame(realName, sdk.antiIndulgenceListener);
        // A success with is_adult '1' reports both flags as "1"; the failure below reports both as
        // "0".
        realName.onSuccess("{is_adult:'1'}");
        assertEquals("{\"isBindIdCard\":\"1\",\"isAdult\":\"1\"}", lua(4));
        realName.onFailure(1, "cancelled");
        assertEquals("{\"isBindIdCard\":\"0\",\"isAdult\":\"0\"}", lua(4));
    }

    @Test
    public void logoutReachesTheScriptsOnlyFromTheSdkOrCode104() {
        start();
        // A logout started by the SDK reaches handler 2 with msg noLogin.
        sdk.logoutCallback.logout();
        assertEquals("{\"code\":0,\"msg\":\"noLogin\"}", lua(2));
        // Account failure 104 is treated as a logout with an empty msg; the "expired" text is not
        // passed on.
        sdk.accountListener.onFailure(104, "expired");
        assertEquals("{\"code\":0,\"msg\":\"\"}", lua(2));
        // A snapshot of the log before a failure with another code and a success whose payload is
        // not JSON; neither adds a line.
        List<ShadowLog.LogItem> before = ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG);
        sdk.accountListener.onFailure(105, "other");
        sdk.accountListener.onSuccess("not json");
        assertEquals(before, ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG));
    }

    @Test
    public void payGoldOrdersInFenAndReportsTheAnswer() {
        start();
        // With paying false LWSDK answers failure, and handler 3 gets code 1.
        UserSdk.payGold(GOLD);
        PayParams pay = sdk.payParams;
        assertEquals(600, pay.money);
        assertEquals(500, pay.rate);
        // productDesc is goldName behind a fixed prefix; the numbers serverId 1001 and playerLevel
        // 9 arrive as strings.
        assertEquals("购买gold gold g6 o1 1001 s1 r1 hero 3 9 60 n", String.join(" ", pay.productDesc,
                pay.productName, pay.productId, pay.gorder, pay.serverID, pay.serverName, pay.roleID,
                pay.roleName, pay.roleVipLevel, pay.roleLevel, pay.productNumber, pay.notifyUrl));
        assertTrue(lua(3).startsWith("{\"code\":1,"));

        // paying is shared, so finally clears it even if payGold throws, and later tests still get
        // unpaid answers.
        sdk.paying = true;
        try {
            UserSdk.payGold(GOLD);
        } finally {
            sdk.paying = false;
        }
        assertTrue(lua(3).startsWith("{\"code\":0,"));

        // Renaming the goldName key sends no new order: payParams stays the same object.
        pay = sdk.payParams;
        UserSdk.payGold(GOLD.replace("goldName", "name"));
        assertSame(pay, sdk.payParams);
    }

    @Test
    public void roleReportsSendTypesOneToFive() throws Exception {
        start();
        String[] reports = {"notifyonServerPage", "notifyRoleCreatePage", "notifyCreateRole", "notifyEnterGame",
                "notifyLevelChange"};
        for (int type = 1; type <= 5; type++) {
            // Only the level-change report (type 5) reads openday; the other types leave
            // serverCreatedTime empty, and types 1 and 2 leave turnLevel null.
            String json = type == 5 ? ROLE.replace("}", ",openday:'d1'}") : ROLE;
            // Reflection calls each report method by name, so the array order fixes the type each
            // one must send.
            UserSdk.class.getMethod(reports[type - 1], String.class).invoke(null, json);
            GameRoleParams role = sdk.roleParams;
            assertEquals(type, role.reportType);
            assertEquals(type < 3 ? null : "2", role.turnLevel);
            assertEquals(type == 5 ? "d1" : "", role.serverCreatedTime);
            assertEquals("r1 hero 9 guild 7 s7 3 999", String.join(" ", role.roleId, role.roleName,
                    role.roleLevel, role.roleUnionName, role.serverId, role.serverName, role.roleVipLevel,
                    role.battle_power));
            // The numeric strings roleTime, uplevelTime, currency and totalmoney arrive as ints.
            assertEquals("100 200 50 60", role.roleCreateTime + " " + role.roleUpLevelTime + " "
                    + role.roleBalance + " " + role.total_recharge);
        }
        GameRoleParams role = sdk.roleParams;
        // Without the vip key no report is sent, so roleParams is unchanged.
        UserSdk.notifyEnterGame(ROLE.replace("vip", "v"));
        assertSame(role, sdk.roleParams);
    }

    @Test
    public void accountCallsAndQuitReachTheSdk() {
        AppActivity activity = start();
        UserSdk.initUserInfo("{token:'t',account:'a',userName:'n'}");
        // The account value lands in userId.
        assertEquals("t a n", sdk.token + " " + sdk.userId + " " + sdk.userName);
        // Without userName nothing is passed on, so token stays "t".
        UserSdk.initUserInfo("{token:'t2',account:'a'}");
        assertEquals("t", sdk.token);
        UserSdk.notifyBackBefore();
        assertEquals("onBackGameEntranceBefore", sdk.lastCall);
        UserSdk.switchAccount();
        assertEquals("switchAccount", sdk.lastCall);
        UserSdk.roleOut();
        assertEquals("switchRoles", sdk.lastCall);
        UserSdk.payGoods("{orderId:'o2',price:1.5,notifyUrl:'n',ext:'x',goodsId:'g',goodsName:'gem',userId:'u',"
                + "serverId:7,serverName:'s7',playerId:'r1',playerName:'hero',playerLevel:9}");
        // payGoods shows no LWSDK call here; only its last "User" log line is checked.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("User");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("payGoods: orderId=o2,price=1.5,"));
        // quit ends in LWSDK.exit, which finishes the activity.
        UserSdk.quit();
        assertTrue(activity.isFinishing());
    }
}
