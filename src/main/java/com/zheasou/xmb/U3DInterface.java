package com.zheasou.xmb;

import com.unity3d.player.UnityPlayer;

/** Calls into the game's script, which listens on one game object. */
public class U3DInterface {

    public static final String GAME_OBJECT = "SDKManager";

    public static void Call(String method, String arg) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, arg);
    }

    public static void SendMessage(MessageType type, String message) {
        // Null becomes empty text, and the enum's name is the method, so ON_LOGOUT calls
        // SDKManager.ON_LOGOUT.
        Call(type.name(), message == null ? "" : message);
    }
}
