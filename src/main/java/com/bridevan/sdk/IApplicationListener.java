package com.bridevan.sdk;

import android.content.Context;
import android.content.res.Configuration;

/** A channel's application, which gets the app's lifecycle from FDApplication. */
public interface IApplicationListener {

    /**
     * Called first, from FDApplication.attachBaseContext. onProxyCreate follows from the
     * application's onCreate.
     */
    void onProxyAttachBaseContext(Context context);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
