package com.zheasou.xmb;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's base activity: the calls that the game's script makes, and the role that it last
 * reported.
 */
public class CommonActivityWithJPush extends UnityPlayerActivity {

    private static final String TAG = "CommonActivity";

    /**
     * Filled by setRole and UpdateLevel, all held as text, numbers included.
     */
    protected String roleId;
    protected String roleName;
    protected String roleLevel;
    protected String zoneId;
    protected String zoneName;
    protected String balance;
    protected String vip;
    protected String partyName;
    protected String roleCTime;

    /**
     * The game's script makes these calls by name, so keep their spelling and capitals.
     */
    public void Init() {
        Print("Init");
    }

    public void Login() {
        Print("Login");
    }

    /** The game's own logout, for a channel that has none. */
    public void LoginOut() {
        // Reaches the script as ON_LOGOUT with an empty argument.
        U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
    }

    /** The game's own exit, for a channel that has none. */
    public void Exit() {
        finish();
    }

    public void Pay(String payInfo) {
        Print("Pay " + payInfo);
    }

    public void CreateRole(String msg) {
        setRole(msg);
    }

    public void UpdatePlayerInfo(String msg) {
        setRole(msg);
    }

    /**
     * Changes only the level; the other role fields keep their values.
     */
    public void UpdateLevel(int lv) {
        roleLevel = String.valueOf(lv);
    }

    public void Print(String msg) {
        Log.d(TAG, msg);
    }

    /** Sets the role fields from the game's JSON; a key that it leaves out keeps its value. */
    private void setRole(String msg) {
        // Only the JSONObject constructor can throw here, so bad JSON leaves every field unchanged
        // and is only logged.
        try {
            JSONObject role = new JSONObject(msg);
            // The current value is the fallback, so {"vip":"1"} changes vip alone.
            roleId = role.optString("roleId", roleId);
            roleName = role.optString("roleName", roleName);
            roleLevel = role.optString("roleLevel", roleLevel);
            zoneId = role.optString("zoneId", zoneId);
            zoneName = role.optString("zoneName", zoneName);
            balance = role.optString("balance", balance);
            vip = role.optString("vip", vip);
            partyName = role.optString("partyName", partyName);
            roleCTime = role.optString("roleCTime", roleCTime);
        } catch (JSONException e) {
            Print("" + e);
        }
    }
}
