/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not part of this project): it keeps
 * the game's activity and writes each message for the game's scripts to the log instead of
 * delivering it to a script.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
