package com.bridevan.sdk;

import android.app.Activity;

/** The channel's pay plugin: orders reach the channel SDK through YJSDK. */
public class YJPay {

    private Activity context;

    public YJPay(Activity activity) {
        this.context = activity;
    }

    public void pay(PayParams params) {
        // Every order uses the Activity given at construction, not whichever one is current.
        YJSDK.getInstance().pay(this.context, params);
    }
}
