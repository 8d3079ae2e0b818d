/*
 * Shows a white splash, then, when it stops, opens the game's main activity, looked up by class
 * name, and closes itself.
 */
package com.bridevan.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.snowfish.cn.ganga.helper.SFOnlineSplashActivity;

public class YJSplashActivity extends SFOnlineSplashActivity {

    @Override
    public int getBackgroundColor(){
        return Color.WHITE;
    }
    @Override
    public void onSplashStop() {

        try {
        	Log.d("YJSDK","闪屏进入游戏");
            // If the lookup or start throws, finish is skipped and the splash stays open.
            this.startActivity(new Intent(this, Class.forName("com.lanbevex.xmb.huowu.MainActivity")));
            finish();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
