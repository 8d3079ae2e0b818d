package com.bridevan.sdk;

/** The base of a channel's user plugin; a channel overrides what it supports. */
public abstract class FDUserAdapter {

    /**
     * Answers false, and every other method does nothing, so a channel overrides only what it
     * supports.
     */
    public boolean isSupportMethod(String methodName) {
        return false;
    }

    public void login() {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void submitExtraData(UserExtraData extraData) {
    }
}
