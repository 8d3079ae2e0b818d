/*
 * Passes the Application's lifecycle to a YJproxyApplication built in attachBaseContext, the
 * earliest of the three callbacks, so the proxy exists before onCreate and onConfigurationChanged
 * reach it; each override calls super before forwarding.
 */
package com.bridevan.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/** The app's application: it hands its lifecycle to the channel's proxy application. */
public class FDApplication extends Application {

    private IApplicationListener proxyApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        proxyApplication = new YJproxyApplication();
        proxyApplication.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        proxyApplication.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxyApplication.onProxyConfigurationChanged(newConfig);
    }
}
