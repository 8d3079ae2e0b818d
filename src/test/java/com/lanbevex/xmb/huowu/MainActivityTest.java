/*
 * Robolectric tests of MainActivity, judged by three records. The Unity log tag holds what the
 * game's script receives. The SFOnlineHelper tag holds what the channel receives. The results list
 * holds what FDSDK passes to its listener once recordResults swaps in a recorder. Every test
 * starts from an activity that setup has created and resumed, so the channel's logs begin with
 * onCreate and onResume.
 */
package com.lanbevex.xmb.huowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;

import com.bridevan.sdk.FDSDK;
import com.bridevan.sdk.IFDSDKListener;
import com.bridevan.sdk.PayResult;
import com.bridevan.sdk.UserExtraData;
import com.bridevan.sdk.YJSDK;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Role JSON without partyName; roleDataReachesTheChannel shows that the numbers sent here as
     * text reach the channel as JSON numbers, except roleLevel.
     */
    private static final String ROLE = "{\"roleId\":\"r1\",\"roleName\":\"Hero\","
            + "\"roleLevel\":\"3\",\"zoneId\":\"7\",\"zoneName\":\"S7\",\"balance\":\"100\","
            + "\"vip\":\"2\",\"roleCTime\":\"1700000000\"}";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /** What the SDK layer reports, once recordResults() has replaced the game's listener. */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void createActivity() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * SFOnlineHelper's paid flag is static, so it is reset after each test to keep pay unpaid for
     * the next one.
     */
    @After
    public void answerUnpaid() {
        SFOnlineHelper.setPaid(false);
    }

    /**
     * Each listener call adds its method name, then its arguments, to one flat list; for example,
     * onResult(1, msg) adds onResult, 1 and msg. Returning null suits every listener method, since
     * all of them are void.
     */
    private void recordResults() {
        FDSDK.getInstance().setSDKListener((IFDSDKListener) Proxy.newProxyInstance(
                IFDSDKListener.class.getClassLoader(), new Class<?>[] {IFDSDKListener.class},
                (proxy, method, args) -> {
                    results.add(method.getName());
                    if (args != null) {
                        results.addAll(Arrays.asList(args));
                    }
                    return null;
                }));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    /** What the game's script received. */
    private static List<String> game() {
        return logs("Unity");
    }

    /** What the channel SDK received. */
    private static List<String> channel() {
        return logs("SFOnlineHelper");
    }

    @Test
    public void creatingTheActivityInitsTheChannelInLandscape() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                activity.getRequestedOrientation());
        assertEquals("onCreate", channel().get(0));

        recordResults();
        FDSDK.getInstance().init(activity);
        // subList(0, 4) leaves out the InitResult argument that follows onInitResult, because
        // InitResult defines no equals.
        assertEquals(Arrays.asList("onResult", 1, "yijie sdk init success", "onInitResult"),
                results.subList(0, 4));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        // The chain drives the callbacks in order; the expected list has nothing for newIntent or
        // onActivityResult, so the channel logs nothing for those.
        controller.pause().stop().restart().resume().newIntent(new Intent()).pause().stop()
                .destroy();
        activity.onActivityResult(1, 2, null);
        assertEquals(Arrays.asList("onCreate", "onResume", "onPause", "onStop", "onRestart",
                "onResume", "onPause", "onStop", "onDestroy"), channel());
    }

    @Test
    public void initTellsTheGameToCheckLoginOut() {
        activity.Init();
        // Script messages are logged as object.method(argument), with SDKManager as U3DInterface's
        // game object.
        assertEquals(Arrays.asList("SDKManager.CheckLoginOut(true)"), game());
    }

    @Test
    public void loginSendsTheTokenAndUidToTheGame() {
        activity.Login();
        assertEquals(1, game().size());
        String login = game().get(0);
        // The one message is ON_LOGIN, whose argument ends in &uid=user followed by digits.
        assertTrue(login, login.matches("SDKManager\\.ON_LOGIN\\(.+&uid=user\\d+\\)"));
    }

    @Test
    public void loginResultWithoutTokenSendsTheGameNothing() {
        // The first string's token is empty and the second has no chanelUserId, so UToken.isSuc is
        // false for both and the game receives nothing.
        FDSDK.getInstance().onLoginResult("yjsdkId=standin&token=&appid=p&chanelUserId=u1");
        FDSDK.getInstance().onLoginResult("yjsdkId=standin&token=t&appid=p");
        assertEquals(0, game().size());
    }

    @Test
    public void loginWhileOfflineReportsCodeZero() {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes SDKTools.isNetworkAvailable false; login then reports code
        // 0, and the channel gets no login call.
        shadowOf(manager).setActiveNetworkInfo(null);
        recordResults();
        activity.Login();
        assertEquals(Arrays.asList("onResult", 0, "The network now is unavailable"), results);
        assertEquals(Arrays.asList("onCreate", "onResume"), channel());
    }

    @Test
    public void secondSignInWhileSignedInIsAnAccountSwitch() {
        activity.Login();
        // The game's second message is ON_LOGOUT. After recording starts, a second login and
        // switch end with code 8 and then onLogout, which takes no arguments and so comes last.
        SFOnlineHelper.switchAccount("switch");
        assertEquals(2, game().size());
        assertEquals("SDKManager.ON_LOGOUT()", game().get(1));

        recordResults();
        activity.Login();
        SFOnlineHelper.switchAccount("switch");
        assertEquals(Arrays.asList("onResult", 8, "yjsdk logout success", "onLogout"),
                results.subList(results.size() - 4, results.size()));
    }

    @Test
    public void logoutFromTheGameGoesThroughTheChannel() {
        activity.Login();
        activity.LoginOut();
        // Entries 0 and 1 are setup's onCreate and onResume, so the game's LoginOut reaches the
        // channel as its fourth entry.
        assertEquals("logout LoginOut", channel().get(3));
        assertEquals("SDKManager.ON_LOGOUT()", game().get(1));
    }

    @Test
    public void unpaidPayReportsCodeEleven() {
        activity.CreateRole(ROLE);
        recordResults();
        activity.Pay("ext1 gem60 6 Gems x 2");
        assertEquals(Arrays.asList("onResult", 11, "pay fail"), results);
        String order = channel().get(channel().size() - 1);
        // From "ext1 gem60 6 Gems x 2" the order carries price 6, item name Gems and count 1;
        // cpOrderId has 32 word characters because FDPay strips the four dashes from a
        // 36-character UUID.
        assertTrue(order, order.matches("pay price=6 itemName=Gems count=1 cpOrderId=\\w{32} "
                + "callbackUrl=null"));
    }

    @Test
    public void paidPayReportsCodeTenAndAPayResult() {
        activity.CreateRole(ROLE);
        SFOnlineHelper.setPaid(true);
        recordResults();
        activity.Pay("ext1 gem60 6 Gems x 2");
        // With the paid flag set, the listener gets code 10 and then onPayResult, with the
        // PayResult at index 4.
        assertEquals(Arrays.asList("onResult", 10, "pay success", "onPayResult"),
                results.subList(0, 4));
        assertTrue(results.get(4) instanceof PayResult);
    }

    @Test
    public void payBeforeInitReportsCodeTwo() throws Exception {
        // Clears YJSDK's static instance by reflection, which the pay path reports as code 2.
        Field instance = YJSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity.CreateRole(ROLE);
        recordResults();
        activity.Pay("ext1 gem60 6 Gems x 2");
        assertEquals(Arrays.asList("onResult", 2, "The sdk is not inited."), results);
    }

    @Test
    public void roleDataReachesTheChannel() {
        activity.CreateRole(ROLE);
        activity.UpdateLevel(4);
        activity.UpdatePlayerInfo("{\"zoneName\":\"S8\",\"partyName\":\"Guild\"}");
        // CreateRole sends setRoleData and a createrole setData in which zoneId, balance, vip and
        // roleCTime are numbers and partyName is a fixed default. UpdateLevel sends the same pair
        // with levelup and level 4. UpdatePlayerInfo sends only setRoleData, with zoneName S8 and
        // the other fields kept.
        assertEquals(Arrays.asList("onCreate", "onResume",
                "setRoleData roleId=r1 roleName=Hero roleLevel=3 zoneId=7 zoneName=S7",
                "setData createrole {\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"3\","
                        + "\"zoneId\":7,\"zoneName\":\"S7\",\"balance\":100,\"vip\":2,"
                        + "\"partyName\":\"无帮派\",\"roleCTime\":1700000000}",
                "setRoleData roleId=r1 roleName=Hero roleLevel=4 zoneId=7 zoneName=S7",
                "setData levelup {\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"4\","
                        + "\"zoneId\":7,\"zoneName\":\"S7\",\"balance\":100,\"vip\":2,"
                        + "\"partyName\":\"无帮派\",\"roleCTime\":1700000000}",
                "setRoleData roleId=r1 roleName=Hero roleLevel=4 zoneId=7 zoneName=S8"),
                channel());
    }

    @Test
    public void roleWithABadNumberIsPrintedNotSent() {
        // Replacing balance 100 with lots makes the number parse fail; the exception is logged
        // under CommonActivity, and nothing reaches the channel.
        activity.CreateRole(ROLE.replace("\"100\"", "\"lots\""));
        assertEquals(Arrays.asList("onCreate", "onResume"), channel());
        assertEquals(Arrays.asList("java.lang.NumberFormatException: For input string: \"lots\""),
                logs("CommonActivity"));
    }

    @Test
    public void submitExtraDataSendsTheCallersRecord() {
        UserExtraData data = new UserExtraData();
        data.setDataType(3);
        data.setRoleID("r9");
        data.setRoleName("Mage");
        data.setRoleLevel("5");
        data.setServerID(8);
        data.setServerName("S8");
        activity.submitExtraData(data);
        // The channel gets the caller's record as given, with serverID 8 showing as zoneId=8.
        assertEquals(Arrays.asList("onCreate", "onResume",
                "setRoleData roleId=r9 roleName=Mage roleLevel=5 zoneId=8 zoneName=S8"), channel());
    }

    @Test
    public void exitSubmitsTheRoleThenExitsThroughTheChannel() {
        activity.CreateRole(ROLE);
        activity.Exit();
        List<String> channel = channel();
        // Exit sends the stored role to the channel just before exit, then shows a toast with the
        // given text.
        assertEquals("setRoleData roleId=r1 roleName=Hero roleLevel=3 zoneId=7 zoneName=S7",
                channel.get(channel.size() - 2));
        assertEquals("exit", channel.get(channel.size() - 1));
        assertEquals("自定义退出界面", ShadowToast.getTextOfLatestToast());
    }
}
