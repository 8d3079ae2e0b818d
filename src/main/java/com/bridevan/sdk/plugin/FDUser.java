/*
 * A singleton facade over one FDUserAdapter, which init builds as a YJUser; every other method
 * forwards to it, so init must come first (FDSDK.init does this) or those calls throw
 * NullPointerException.
 */
package com.bridevan.sdk.plugin;

import android.app.Activity;

import com.bridevan.sdk.FDUserAdapter;
import com.bridevan.sdk.UserExtraData;
import com.bridevan.sdk.YJUser;

/** The game's entry to the channel's user plugin. */
public class FDUser {

    private static FDUser instance;

    private FDUserAdapter userPlugin;

    private FDUser() {
    }

    public static FDUser getInstance() {
        if (instance == null) {
            instance = new FDUser();
        }
        return instance;
    }

    /** Creating the plugin starts the channel SDK's init. */
    public void init(Activity context) {
        // Each call builds a fresh plugin and so starts the channel's init again;
        // MainActivityTest's second init reports onResult again.
        this.userPlugin = new YJUser(context);
    }

    public boolean isSupport(String method) {
        return userPlugin.isSupportMethod(method);
    }

    public void login() {
        userPlugin.login();
    }

    public void logout() {
        userPlugin.logout();
    }

    public void exit() {
        userPlugin.exit();
    }

    public void submitExtraData(UserExtraData extraData) {
        userPlugin.submitExtraData(extraData);
    }
}
