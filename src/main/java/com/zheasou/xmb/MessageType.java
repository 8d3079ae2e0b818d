package com.zheasou.xmb;

/** The messages that the game's script receives from the SDK side, by method name. */
public enum MessageType {
    /**
     * Each name is sent as the script's method name, so renaming a constant changes which method
     * is called.
     */
    ON_LOGIN, ON_LOGOUT
}
