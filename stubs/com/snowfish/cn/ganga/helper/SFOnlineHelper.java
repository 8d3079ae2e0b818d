/*
 * Stand-in for the channel SDK's helper (the channel's sign-in and billing services are not part
 * of this project). It writes what it receives to the log, signs in users of its own making and
 * answers every pay unpaid; only a test's own call makes it answer paid or switch the account.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class SFOnlineHelper {

    private static final String TAG = "SFOnlineHelper";
    private static final String CHANNEL_ID = "standin";
    private static final String PRODUCT_CODE = "standin-product";

    private static SFOnlineLoginListener loginListener;
    private static int signedInUsers;
    private static boolean paid;

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    public static void login(Activity activity, Object customParams) {
        Log.d(TAG, "login " + customParams);
        signIn(customParams);
    }

    /** The channel's own account switch: a second user signs in. Only tests call this. */
    public static void switchAccount(Object customParams) {
        Log.d(TAG, "switchAccount " + customParams);
        signIn(customParams);
    }

    private static void signIn(Object customParams) {
        signedInUsers++;
        SFOnlineUser user = new SFOnlineUser(CHANNEL_ID, "user" + signedInUsers, PRODUCT_CODE,
                UUID.randomUUID().toString());
        loginListener.onLoginSuccess(user, customParams);
    }

    public static void logout(Activity activity, Object customParams) {
        Log.d(TAG, "logout " + customParams);
        loginListener.onLogout(customParams);
    }

    /** There is no exit dialog here, so the game's own exit runs. */
    public static void exit(Activity activity, SFOnlineExitListener listener) {
        Log.d(TAG, "exit");
        listener.onNoExiterProvide();
    }

    /** Makes pay answer paid (true) or unpaid (false). Only tests call this. */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static void pay(Activity activity, int price, String itemName, int count,
            String cpOrderId, String callbackUrl, SFOnlinePayResultListener listener) {
        Log.d(TAG, "pay price=" + price + " itemName=" + itemName + " count=" + count
                + " cpOrderId=" + cpOrderId + " callbackUrl=" + callbackUrl);
        if (paid) {
            listener.onSuccess(cpOrderId);
        } else {
            listener.onFailed("unpaid");
        }
    }

    public static void setRoleData(Activity activity, String roleId, String roleName,
            String roleLevel, String zoneId, String zoneName) {
        Log.d(TAG, "setRoleData roleId=" + roleId + " roleName=" + roleName + " roleLevel="
                + roleLevel + " zoneId=" + zoneId + " zoneName=" + zoneName);
    }

    public static void setData(Activity activity, String key, String value) {
        Log.d(TAG, "setData " + key + " " + value);
    }
}
