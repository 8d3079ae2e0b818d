/*
 * Exposes SFOnlineApplication's attach, configuration-change and create handling through
 * IApplicationListener, so a host application can forward those three events to it.
 */
package com.bridevan.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.snowfish.cn.ganga.helper.SFOnlineApplication;

public class YJproxyApplication extends SFOnlineApplication implements IApplicationListener{

	@Override
	public void onProxyAttachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onProxyCreate() {
		super.onCreate();
	}

}
