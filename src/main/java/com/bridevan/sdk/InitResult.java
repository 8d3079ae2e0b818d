/*
 * The init outcome for IFDSDKListener.onInitResult; its flag is fixed at construction.
 */
package com.bridevan.sdk;

public class InitResult {

    private final boolean sdkExit;

    public InitResult(boolean sdkExit) {
        this.sdkExit = sdkExit;
    }

    public boolean isSDKExit() {
        return sdkExit;
    }
}
