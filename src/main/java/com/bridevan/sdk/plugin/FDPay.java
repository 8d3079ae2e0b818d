package com.bridevan.sdk.plugin;

import android.app.Activity;

import com.bridevan.sdk.PayParams;
import com.bridevan.sdk.YJPay;

import java.util.UUID;

/** The game's entry to the channel's pay plugin. */
public class FDPay {

    private static FDPay instance;

    private YJPay payPlugin;

    private FDPay() {
    }

    public static FDPay getInstance() {
        if (instance == null) {
            instance = new FDPay();
        }
        return instance;
    }

    public void init(Activity context) {
        // Must run before orderAndPay. Calling it again replaces the plugin.
        this.payPlugin = new YJPay(context);
    }

    /** Gives the order a fresh order id, then hands it to the channel. */
    public void orderAndPay(PayParams params) {
        // A random UUID without its four hyphens: 32 hex characters, new on every call.
        params.setOrderID(UUID.randomUUID().toString().replace("-", ""));
        payPlugin.pay(params);
    }
}
