/*
 * Bridges the game's FDSDK layer to SFOnlineHelper. initSDK stores the activity, forwards
 * lifecycle events, registers a login listener and reports init success at once. Login, logout,
 * pay, exit and role-data calls then go to SFOnlineHelper, and its callbacks become FDSDK result
 * codes and result objects. One SDKState field, shared by the public calls and the listener
 * callbacks, gates login and payment and tells a fresh login from an account switch. logout and
 * exit reuse the activity saved by initSDK, so initSDK must run first.
 */
package com.bridevan.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.json.JSONException;
import org.json.JSONObject;

public class YJSDK {
	private static final String TAG = "YJSDK";

	/**
	 * Declaration order matters: login and isInited compare ordinals, so every state from
	 * StateInited on counts as initialized and the two before it do not.
	 */
	enum SDKState {
		StateDefault, StateIniting, StateInited, StateLogin, StateLogined
	}

	private boolean loginAfterInit;
	private SDKState state;
	private static YJSDK instance;
	private Activity context;

	/**
	 * Last role data given to submitExtraData, kept as strings because setRoleData takes the level
	 * and zone id in string form.
	 */
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String zoneId;
	private String zoneName;

	private YJSDK() {
		state = SDKState.StateDefault;
		loginAfterInit = false;
	}

	public static YJSDK getInstance() {
		if (instance == null) {
			instance = new YJSDK();
		}
		return instance;
	}

	private void initSDK(final Activity context) {
		// Skips only while a call is still marked StateIniting; the block ends synchronously with
		// StateInited, so a later call runs the whole setup again.
		if (state != SDKState.StateIniting) {
			this.state = SDKState.StateIniting;
			// Each host lifecycle event is forwarded with the activity captured here, not with
			// whichever activity is current later.
			FDSDK.getInstance().setActivityCallback(
					new ActivityCallbackAdapter() {

						public void onDestroy() {
							SFOnlineHelper.onDestroy(context);
						}

						public void onPause() {
							SFOnlineHelper.onPause(context);
						}

						public void onRestart() {
							SFOnlineHelper.onRestart(context);
						}

						public void onResume() {
							SFOnlineHelper.onResume(context);
						}

						public void onStop() {
							SFOnlineHelper.onStop(context);
						}

					});
			SFOnlineHelper.onCreate(context);
			// Init is reported finished right after onCreate, without waiting for any
			// SFOnlineHelper callback, so code 1 and the InitResult reach FDSDK before the login
			// listener is even set.
			state = SDKState.StateInited;
			FDSDK.getInstance().onResult(1,
					"yijie sdk init success");
			InitResult result = new InitResult(false);
			FDSDK.getInstance().onInitResult(result);
			SFOnlineHelper.setLoginListener(context,
					new SFOnlineLoginListener() {

						@Override
						public void onLoginFailed(String s, Object obj) {
							FDSDK.getInstance().onResult(
									5, "登录失败----" + s);
						}

						@Override
						public void onLoginSuccess(SFOnlineUser sfuser,
								Object obj) {
							Log.d(TAG, "登录成功==" + sfuser.toString() + "," + obj);
							// Example: channel id 12 and token abc give
							// "yjsdkId=12&token=abc&appid=...&chanelUserId=...". This string is
							// sent with code 4 on every success, but reaches onLoginResult only
							// for a fresh login.
							String userData = "yjsdkId=" + sfuser.getChannelId()
									+ "&token=" + sfuser.getToken() + "&appid="
									+ sfuser.getProductCode()
									+ "&chanelUserId="
									+ sfuser.getChannelUserId();
							FDSDK.getInstance().onResult(
									4, userData);
							// a second login callback while logged in means the account was switched
							if (state == SDKState.StateLogined) {
								// Back in StateInited, the next success callback takes the else
								// branch and is reported as a fresh login.
								state = SDKState.StateInited;
								FDSDK.getInstance().onResult(
										8,
										"yjsdk logout success");
								FDSDK.getInstance().onLogout();
							} else {
								state = SDKState.StateLogined;
								FDSDK.getInstance().onLoginResult(userData);
							}
						}

						@Override
						public void onLogout(Object obj) {
							// A logout from the SDK side also resets to StateInited, so login can
							// start again and pay still passes its init check.
							state = SDKState.StateInited;
							FDSDK.getInstance().onResult(
									8,
									"yjsdk logout success");
							FDSDK.getInstance().onLogout();
						}
					});

		}
	}

	private void login(Activity activity) {
		if (!SDKTools.isNetworkAvailable(activity)) {
			FDSDK.getInstance().onResult(0,
					"The network now is unavailable");
			return;
		}
		// In StateDefault or StateIniting no SFOnlineHelper login call is made; only the flag is
		// set.
		if (this.state.ordinal() < SDKState.StateInited.ordinal()) {
			loginAfterInit = true;
		} else {
			this.state = SDKState.StateLogin;
			SFOnlineHelper.login(activity, "login");
		}
	}

	private void parseSDKParams(SDKParams p) {

	}

	public void exit() {
		// The stored activity from initSDK, not a caller's, is used for the exit call and for
		// finish.
		SFOnlineHelper.exit(context, new SFOnlineExitListener() {
			@Override
			public void onNoExiterProvide() {
				Toast.makeText(context, "自定义退出界面", Toast.LENGTH_LONG).show();
				// 第三方游戏可在此处理游戏自己的退出逻辑。
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void onSDKExit(boolean isExit) {
				// If the user declines, nothing happens and the game keeps running.
				if (isExit) {
					Log.d(TAG, "退出成功");
					context.finish();
				}
			}
		});
	}

	public void initSDK(Activity context, SDKParams params) {
		this.context = context;
		this.parseSDKParams(params);
		this.initSDK(context);
	}

	public boolean isInited() {
		return this.state.ordinal() >= SDKState.StateInited.ordinal();
	}

	public void login(Activity activity, SDKParams params) {
		this.parseSDKParams(params);
		this.login(activity);
	}

	public void logout() {
		Log.d(TAG, "点击注销");
		// No state changes here; the state is reset only when the login listener's onLogout fires.
		SFOnlineHelper.logout(context, "LoginOut");
	}

	public void pay(Activity activity, PayParams data) {
		Log.d(TAG, "进入支付");
		// Init is checked before network, so an uninitialized SDK reports code 2 even when
		// offline. Login is not required, because any state from StateInited on passes.
		if (!this.isInited()) {
			FDSDK.getInstance().onResult(2,
					"The sdk is not inited.");
			return;
		}

		if (!SDKTools.isNetworkAvailable(activity)) {
			FDSDK.getInstance().onResult(0,
					"The network now is unavailable");
			return;
		}

		int price = data.getPrice();
		String productName = data.getProductName();
		String payNotifyUrl = data.getPayNotifyUrl();
		String orderId = data.getOrderID();
		SFOnlineHelper.pay(activity, price, productName, data.getBuyNum(),
				orderId, payNotifyUrl, new SFOnlinePayResultListener() {

					@Override
					public void onFailed(String s) {
						Log.d(TAG, "支付失败----" + s);
						FDSDK.getInstance().onResult(
								11, "pay fail");
					}

					@Override
					public void onOderNo(String s) {

					}

					@Override
					public void onSuccess(String s) {
						FDSDK.getInstance()
								.onResult(10,
										"pay success");
						// The PayResult is filled from the original request fields, not from the
						// string this callback receives.
						PayResult result = new PayResult();
						result.setProductID(data.getProductId());
						result.setProductName(data.getProductName());
						result.setExtension(data.getExtension());
						FDSDK.getInstance().onPayResult(result);
					}
				});
	}

	public void submitExtraData(Activity activity, UserExtraData data) {
		roleId = data.getRoleID();
		roleName = data.getRoleName();
		// Level and server id become strings for setRoleData, while the JSON below keeps their
		// original values.
		roleLevel = String.valueOf(data.getRoleLevel());
		zoneId = String.valueOf(data.getServerID());
		zoneName = data.getServerName();
		SFOnlineHelper.setRoleData(activity, roleId, roleName, roleLevel,
				zoneId, zoneName);
		JSONObject jdata = new JSONObject();
		try {
			jdata.put("roleId", data.getRoleID());
			jdata.put("roleName", data.getRoleName());
			jdata.put("roleLevel", data.getRoleLevel());
			jdata.put("zoneId", data.getServerID());
			jdata.put("zoneName", data.getServerName());
			jdata.put("balance", data.getMoneyNum());
			jdata.put("vip", data.getVipLv());
			// TextUtils.isEmpty treats null and empty alike, so both get the fallback label.
			if(!TextUtils.isEmpty(data.getUnionName()))
				jdata.put("partyName", data.getUnionName());
			else
				jdata.put("partyName", "无帮派");
			jdata.put("roleCTime", data.getCreateTime());
		} catch (JSONException e) {

			// The exception is only printed; whatever the object already holds is still sent
			// below.
			e.printStackTrace();
		}
		// 根据三种不同类型分不同调用
		switch (data.getDataType()) {
		// Any other data type sends no setData event, though setRoleData above has already run.
		case 1:// 登录游戏
			SFOnlineHelper.setData(activity, "enterServer",
					jdata.toString());
			break;
		case 2:// 创建角色
			SFOnlineHelper.setData(activity, "createrole",
					jdata.toString());
			break;
		case 4:// 升级
			SFOnlineHelper.setData(activity, "levelup", jdata.toString());
			break;
		}
	}
}
