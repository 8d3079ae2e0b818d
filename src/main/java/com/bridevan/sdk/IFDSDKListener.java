/*
 * Receives what FDSDK passes on from the channel; FDSDK calls onAuthResult right after
 * onLoginResult with the same result parsed, and calls neither onSwitchAccount.
 */
package com.bridevan.sdk;

import com.bridevan.sdk.verify.UToken;

/** What the SDK layer reports to the game. */
public interface IFDSDKListener {

    void onResult(int code, String msg);

    void onInitResult(InitResult result);

    void onLoginResult(String result);

    void onAuthResult(UToken authResult);

    void onSwitchAccount();

    void onSwitchAccount(String result);

    void onLogout();

    void onPayResult(PayResult result);
}
