/*
 * A process-wide singleton that sits between the game and the channel. init reads the manifest
 * meta-data into SDKParams, then builds the user and pay plugins. The channel reports back through
 * onResult, onInitResult, onLoginResult, onLogout and onPayResult, and each is passed straight to
 * the listener. The Activity's lifecycle methods pass to the callback adapter. Neither field is
 * checked for null, so setSDKListener must come before init, and setActivityCallback before the
 * first lifecycle call.
 */
package com.bridevan.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bridevan.sdk.plugin.FDPay;
import com.bridevan.sdk.plugin.FDUser;
import com.bridevan.sdk.verify.UToken;

/**
 * The hub between the game's Activity and the channel code: it creates the channel plugins,
 * forwards the Activity's lifecycle to the channel and hands the channel's results to the game's
 * listener.
 */
public class FDSDK {

    private static FDSDK instance;

    private SDKParams sdkParams;
    private IFDSDKListener listener;
    private ActivityCallbackAdapter activityCallback;
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private FDSDK() {
    }

    /**
     * Created lazily on the first call; every later call returns that one instance.
     */
    public static FDSDK getInstance() {
        if (instance == null) {
            instance = new FDSDK();
        }
        return instance;
    }

    /**
     * Reads the settings from the application's manifest meta-data, then creates the channel
     * plugins with the game's Activity; creating the user plugin starts the channel's init.
     */
    public void init(Activity context) {
        // If the package lookup fails, the stack trace is printed and sdkParams keeps its old
        // value, which is null on a first call; getOrientation would then throw.
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            this.sdkParams = new SDKParams(metaData);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Creating the user plugin starts the channel's init, whose onResult and onInitResult can
        // arrive before this method returns, as MainActivityTest shows.
        FDUser.getInstance().init(context);
        FDPay.getInstance().init(context);
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public String getOrientation() {
        return sdkParams.getString("FD_ORIENTATION");
    }

    public void setSDKListener(IFDSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    /**
     * On the main thread the runnable finishes before this returns; from any other thread it is
     * only queued.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainThreadHandler.post(runnable);
        }
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onInitResult(InitResult result) {
        listener.onInitResult(result);
    }

    /**
     * Both calls get the same string, and onAuthResult gets it parsed: for example,
     * "token=t&chanelUserId=u1" gives token t and user u1.
     */
    public void onLoginResult(String result) {
        listener.onLoginResult(result);
        listener.onAuthResult(new UToken(result));
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onPayResult(PayResult result) {
        listener.onPayResult(result);
    }

    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
