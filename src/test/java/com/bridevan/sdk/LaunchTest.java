/*
 * Checks the app's start as its manifest wires it. The application is FDApplication, and its proxy
 * logs each forwarded callback under SFOnlineApplication. The launcher activity is a splash that
 * opens MainActivity only after a delay.
 */
package com.bridevan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void applicationHandsItsLifecycleToTheChannelApplication() {
        // Robolectric has already created the application, so attachBaseContext and onCreate are
        // logged before the test runs, and only the configuration change is triggered here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FDApplication);
        // Copies the current configuration so the app's own object stays unchanged; the 2 in the
        // log is ORIENTATION_LANDSCAPE's value.
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        app.onConfigurationChanged(landscape);
        assertEquals(Arrays.asList("attachBaseContext com.calverio.yunbang.yeshen", "onCreate",
                "onConfigurationChanged 2"),
                ShadowLog.getLogsForTag("SFOnlineApplication").stream().map(item -> item.msg)
                        .collect(Collectors.toList()));
    }

    @Test
    public void launcherSplashOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();
        assertTrue(splash instanceof YJSplashActivity);
        // Nothing is started during setup; the splash's start waits on the paused main looper
        // until idleFor advances it by one second.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.lanbevex.xmb.huowu.MainActivity", started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
