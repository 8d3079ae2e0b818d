/*
 * Stand-in for the channel SDK's application (the channel SDK is not part of this project): a
 * plain Application that writes the lifecycle it gets to the log.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class SFOnlineApplication extends Application {

    private static final String TAG = "SFOnlineApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d(TAG, "attachBaseContext " + base.getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
    }
}
