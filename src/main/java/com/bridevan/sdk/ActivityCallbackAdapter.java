package com.bridevan.sdk;

import android.content.Intent;

/** The channel's hooks into the game Activity's lifecycle; override the ones that are needed. */
public class ActivityCallbackAdapter {

    /**
     * Every hook is empty, so a channel overrides only the events it handles. FDSDK forwards each
     * Activity event to one instance.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
