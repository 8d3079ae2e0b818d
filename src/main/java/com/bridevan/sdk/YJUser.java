/*
 * Adapts FDUserAdapter to the YJSDK singleton. Construction stores the activity and runs SDK init
 * with FDSDK's params, and each user call then forwards to YJSDK.
 */
package com.bridevan.sdk;

import android.app.Activity;

import com.bridevan.sdk.utils.Arrays;

public class YJUser extends FDUserAdapter {

    private Activity context;

    public YJUser(Activity activity) {
        this.context = activity;
        // Init runs at construction, so YJSDK holds its stored activity before login, logout or
        // exit arrive here.
        YJSDK.getInstance().initSDK(this.context, FDSDK.getInstance().getSDKParams());
    }

    @Override
    public void exit() {
        YJSDK.getInstance().exit();
    }


    private String[] supportedMethods = {"login", "exit", "logout", "submitExtraData"};

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(this.supportedMethods, methodName);
    }

    @Override
    public void login() {
        YJSDK.getInstance().login(this.context, FDSDK.getInstance().getSDKParams());
    }

    @Override
    public void logout() {
        YJSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        YJSDK.getInstance().submitExtraData(this.context, extraData);
    }
}
