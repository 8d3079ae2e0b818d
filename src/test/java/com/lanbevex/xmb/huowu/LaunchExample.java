/*
 * Prints rather than asserts. After each step, show lists the new log lines from the five tags, so
 * the output reads as one trace from the application's creation through the splash, the main
 * activity and each game call in turn.
 */
package com.lanbevex.xmb.huowu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start (README): launches it as a device's launcher would, then makes the Unity
 * engine's calls and prints what reaches the game (Unity) and the channel SDK (SFOnlineHelper).
 * Run with {@code mvn -q test -Dtest=LaunchExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    private static final List<String> TAGS = Arrays.asList("SFOnlineApplication", "YJSDK",
            "SFOnlineHelper", "Unity", "CommonActivity");
    /**
     * The count of log entries already shown; each show prints only the entries after it, then
     * moves it to the end.
     */
    private int shown;

    private void show(String step) {
        System.out.println("== " + step);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(shown, logs.size())) {
            if (TAGS.contains(item.tag)) {
                System.out.println("   " + item.tag + ": " + item.msg);
            }
        }
        shown = logs.size();
    }

    /**
     * T is inferred from the assignment, so the unchecked cast fails there with ClassCastException
     * if the intent names another activity type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        show("application " + app.getClass().getName());
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(
                app.getPackageName()));
        // Advances the main looper's clock by one second so the splash's delayed start runs before
        // its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show("splash " + splash.getClass().getName());
        MainActivity game = start(shadowOf(splash).getNextStartedActivity());
        show("started " + game.getClass().getName());

        game.Init();
        show("Init()");
        game.Login();
        show("Login()");
        game.CreateRole("{\"roleId\":\"10001\",\"roleName\":\"Hero\",\"roleLevel\":\"1\","
                + "\"zoneId\":\"3\",\"zoneName\":\"Server 3\",\"balance\":\"0\",\"vip\":\"0\","
                + "\"partyName\":\"\",\"roleCTime\":\"1767225600\"}");
        show("CreateRole(...)");
        game.UpdateLevel(2);
        show("UpdateLevel(2)");
        // Sends only three keys after the full role from CreateRole, so the channel's lines show
        // which earlier values carry over.
        game.UpdatePlayerInfo("{\"balance\":\"60\",\"vip\":\"1\",\"partyName\":\"Guild\"}");
        show("UpdatePlayerInfo(...)");
        game.Pay("order-ext-1 gem60 6 60Gems - 1");
        show("Pay(order-ext-1 gem60 6 60Gems - 1)");
        game.LoginOut();
        show("LoginOut()");
        game.Exit();
        show("Exit()");
        // MainActivityTest shows Exit raising a toast, so this line prints that toast's text.
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
    }
}
