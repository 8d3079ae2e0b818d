/*
 * Connects the game layer inherited from CommonActivityWithJPush to the FD SDK. Each game hook
 * calls the superclass version and then, usually on the UI thread, calls FDUser or FDPay,
 * reporting role data built from inherited fields such as roleId, balance and zoneId. Role reports
 * use type 2 in CreateRole, 3 in UpdatePlayerInfo, 4 in UpdateLevel and 5 in Exit. onCreate
 * registers the SDK listener and initializes the SDK, whose callbacks relay results back through
 * U3DInterface.SendMessage, and every lifecycle callback is forwarded to FDSDK.
 */
package com.lanbevex.xmb.huowu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.bridevan.sdk.FDSDK;
import com.bridevan.sdk.IFDSDKListener;
import com.bridevan.sdk.InitResult;
import com.bridevan.sdk.PayParams;
import com.bridevan.sdk.PayResult;
import com.bridevan.sdk.UserExtraData;
import com.bridevan.sdk.plugin.FDPay;
import com.bridevan.sdk.plugin.FDUser;
import com.bridevan.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;
import com.zheasou.xmb.CommonActivityWithJPush;
import com.zheasou.xmb.MessageType;
import com.zheasou.xmb.U3DInterface;

public class MainActivity extends CommonActivityWithJPush  {
	
	/**
	 * Lets the Runnable in LoginOut reach the superclass logout: inside the anonymous class, super
	 * would refer to Runnable, and calling LoginOut there would re-enter this override and post
	 * itself again.
	 */
	private void LO() {
    	super.LoginOut();
    }
	
	
	@Override
	public void CreateRole(String msg)
	{
		// The superclass runs first on the calling thread, and the report is posted afterwards, so
		// it reads the inherited role fields as they stand when the Runnable executes.
		super.CreateRole(msg);

		// 创建角色时由SDK提交角色信息
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						try
                        {
                            // 判断FDUser中是否有数据提交接口
                            if (FDUser.getInstance().isSupport("submitExtraData"))
                            {
                                UserExtraData userExt = new UserExtraData();
                                userExt.setRoleID(roleId); // 角色ID
                                userExt.setDataType(2);
                                // balance, zoneId and vip go through Integer.parseInt and
                                // roleCTime through Long.parseLong; a value that fails to parse
                                // throws before submitExtraData is reached, so the catch below
                                // prints it and no report is sent.
                                userExt.setMoneyNum(Integer.parseInt(balance)); // 金额
                                userExt.setRoleLevel(roleLevel); // 等级
                                userExt.setRoleName(roleName); // 角色名称
                                userExt.setServerID(Integer.parseInt(zoneId)); // 服务器ID
                                userExt.setServerName(zoneName); // 服务器名字
                                userExt.setUnionName(partyName); // 公会或家族名称
                                userExt.setVipLv(Integer.parseInt(vip)); // VIP等级
                                userExt.setCreateTime(Long.parseLong(roleCTime)); // 角色创建时间
                                FDUser.getInstance().submitExtraData(userExt);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            Print("" + e);
                        }
					}
				});
	}
	
	@Override
    public void Exit()
    {
		// Runs on the calling thread, unlike the other hooks. Both branches submit the same type 5
		// report; because a failed submission is caught, the exit still goes ahead through
		// FDUser.exit() or super.Exit().
		if(FDUser.getInstance().isSupport("exit")){
			try
            {
				if (FDUser.getInstance().isSupport("submitExtraData"))
                {
                    UserExtraData userExt = new UserExtraData();
                    userExt.setRoleID(roleId); // 角色ID
                    userExt.setDataType(5);
                    userExt.setMoneyNum(Integer.parseInt(balance)); // 金额
                    userExt.setRoleLevel(roleLevel); // 等级
                    userExt.setRoleName(roleName); // 角色名称
                    userExt.setServerID(Integer.parseInt(zoneId)); // 服务器ID
                    userExt.setServerName(zoneName); // 服务器名字
                    userExt.setUnionName(partyName); // 公会或家族名称
                    userExt.setVipLv(Integer.parseInt(vip)); // VIP等级
                    userExt.setCreateTime(Long.parseLong(roleCTime)); // 角色创建时间
                    
                    FDUser.getInstance().submitExtraData(userExt);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Print("" + e);
            }
			// 调用SDK的退出接口
			FDUser.getInstance().exit();
		
		}else {
			// 渠道不支持退出接口时使用游戏自带的退出流程
					try
		            {

						if (FDUser.getInstance().isSupport("submitExtraData"))
		                {
		                    UserExtraData userExt = new UserExtraData();
		                    userExt.setRoleID(roleId); // 角色ID
		                    userExt.setDataType(5);
		                    userExt.setMoneyNum(Integer.parseInt(balance)); // 金额
		                    userExt.setRoleLevel(roleLevel); // 等级
		                    userExt.setRoleName(roleName); // 角色名称
		                    userExt.setServerID(Integer.parseInt(zoneId)); // 服务器ID
		                    userExt.setServerName(zoneName); // 服务器名字
		                    userExt.setUnionName(partyName); // 公会或家族名称
		                    userExt.setVipLv(Integer.parseInt(vip)); // VIP等级
		                    userExt.setCreateTime(Long.parseLong(roleCTime)); // 角色创建时间
		                    
		                    FDUser.getInstance().submitExtraData(userExt);
		               
		                }
					}catch (Exception e) {
						e.printStackTrace();
						Print("游戏退出异常="+e);
					}
			super.Exit();
		}
	   	}
	
	@Override
    public void Init()
    {
        // After the superclass initialization, the game side is told through U3DInterface.Call to
        // run CheckLoginOut with the argument true.
        super.Init();
        // 初始化核实账号是否存在
        U3DInterface.Call("CheckLoginOut", "true");

    }
	
	@Override
	public void Login()
	{
		super.Login();
		
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// This starts only the SDK login; the outcome reaches the game through the
				// listener's onAuthResult.
				FDUser.getInstance().login();
			}
		});
	}
	
	@Override
	public void LoginOut()
	{
		// Posted through UnityPlayer.currentActivity rather than this activity. When the SDK
		// supports logout, the game is notified later by the listener's onLogout; otherwise LO
		// performs the superclass logout directly.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				
				// 判断FDUser中是否有注销接口
				if (FDUser.getInstance().isSupport("logout"))
				{
					// 调用注销接口
					FDUser.getInstance().logout();
				}
				else
				{
				 // 注销
					LO();

				}
				
			}
		});
		
	}
	
	@Override
	public void Pay(final String payInfo)
	{
		super.Pay(payInfo);
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// payInfo is split on single spaces and used by position: 0 extension, 1 product
				// id, 2 price, 3 product name, 5 vip. For example, "ext p01 600 Gems x 3" gives
				// extension ext, id p01, price 600, name Gems and vip 3. No field may contain a
				// space, and fewer than six fields, or a non-numeric price, balance or roleLevel,
				// throws on the UI thread, since nothing here catches it.
				String[] payArray = payInfo.split(" ");
				PayParams payParams = new PayParams();//支付参数
				// The purchase count is fixed at 1 and the description is left empty; the coin
				// count comes from the inherited balance, not from payInfo.
				payParams.setBuyNum(1);//订单购买数量
                payParams.setCoinNum(Integer.parseInt(balance));//游戏内货币数量
                payParams.setExtension(payArray[0]);//游戏自定义参数
                payParams.setPrice(Integer.parseInt(payArray[2]));//订单总额
                payParams.setProductId(payArray[1]);//商品id
                payParams.setProductName(payArray[3]);//商品名称
                payParams.setProductDesc("");//商品描述
                payParams.setRoleId(roleId);//角色id
                payParams.setRoleLevel(Integer.parseInt(roleLevel));//角色等级
                payParams.setRoleName(roleName);//角色名称
                payParams.setServerId(zoneId);//服务器id
                payParams.setServerName(zoneName);//服务器名称 
                payParams.setVip(payArray[5]);//vip等级  
                FDPay.getInstance().orderAndPay(payParams);//调用下单接口   
			}
		});
	}
	
	@Override
	public void UpdateLevel(final int lv)
	{
		// The report uses the inherited roleLevel field as it stands when the Runnable runs; the
		// lv argument is handed only to the superclass.
		super.UpdateLevel(lv);
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				 try
                 {
                     // 玩家等级提升时由SDK提交角色信息
                     // 判断FDUser中是否有数据提交接口
                     if (FDUser.getInstance().isSupport("submitExtraData"))
                     {
                         UserExtraData userExt = new UserExtraData();
                         userExt.setRoleID(roleId); // 角色ID
                         userExt.setDataType(4);
                         userExt.setMoneyNum(Integer.parseInt(balance)); // 金额
                         userExt.setRoleLevel(roleLevel); // 等级
                         userExt.setRoleName(roleName); // 角色名称
                         userExt.setServerID(Integer.parseInt(zoneId)); // 服务器ID
                         userExt.setServerName(zoneName); // 服务器名字
                         userExt.setUnionName(partyName); // 公会或家族名称
                         userExt.setVipLv(Integer.parseInt(vip)); // VIP等级
                         userExt.setCreateTime(Long.parseLong(roleCTime)); // 角色创建时间
                         FDUser.getInstance().submitExtraData(userExt);
                     }
                 }
                 catch (Exception e)
                 {
                     e.printStackTrace();
                     Print("" + e);
                 }
			}
		});
	}
	
	@Override
	public void  UpdatePlayerInfo(String msg)
	{
		// Same report as CreateRole, sent with type 3 after the superclass has processed msg.
		super.UpdatePlayerInfo(msg);
		runOnUiThread(new Runnable()
		{
					  @Override
					  public void run(){
		            try
		            {
		            // 判断FDUser中是否有数据提交接口
		            if (FDUser.getInstance().isSupport("submitExtraData"))
		            {
		                UserExtraData userExt = new UserExtraData();
		                userExt.setRoleID(roleId); // 角色ID
		                userExt.setDataType(3);
		                userExt.setMoneyNum(Integer.parseInt(balance)); // 金额
		                userExt.setRoleLevel(roleLevel); // 等级
		                userExt.setRoleName(roleName); // 角色名称
		                userExt.setServerID(Integer.parseInt(zoneId)); // 服务器ID
		                userExt.setServerName(zoneName); // 服务器名字
		                userExt.setUnionName(partyName); // 公会或家族名称
		                userExt.setVipLv(Integer.parseInt(vip)); // VIP等级
		                userExt.setCreateTime(Long.parseLong(roleCTime)); // 角色创建时间
		                FDUser.getInstance().submitExtraData(userExt);
		            }
		            }
		            catch (Exception e)
		            {
		                e.printStackTrace();
		                Print("" + e);
		            }
					  }
		});
	}
	
	public void initSDK(final Activity act) {
		// The listener is registered before FDSDK.init so that it is in place for any callback the
		// initialization produces.
		FDSDK.getInstance().setSDKListener(new IFDSDKListener() {
			//初始化返回码
			@Override
			public void onInitResult(InitResult result) {
				result.isSDKExit();
			}
			
			 /**
		     * Logout回调 
		     */
		    @Override
		    public void onLogout() {
		        // The logout notice goes to the game with a null payload, on the UI thread.
		        runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	// 通知游戏已注销
		    			U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
		            }
		        });
		    }
			
			/**
			 * 切换账户回调
			 */
			@Override
			public void onSwitchAccount() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}

			/**
			 * 切换账户回调
			 */
			@Override
			public void onSwitchAccount(final String result) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}
			/**
			 * Auth返回码
			 */
			@Override
			public void onAuthResult(final UToken authResult) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only a successful authentication reaches the game; a failed one sends
						// nothing. The payload joins token and user id, for example token abc and
						// id 42 give "abc&uid=42".
						if(authResult.isSuc()){
						//拼接参数格式
							U3DInterface.SendMessage(MessageType.ON_LOGIN, authResult.getToken() + "&uid=" + authResult.getSdkUserID());
							
						}
					}
				});
			}
			/**
			 * 登录返回码
			 */
			@Override
			public void onLoginResult(final String loginInfo) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}
			
			/**
			 * 支付返回码
			 */
			@Override
			public void onPayResult(final PayResult payResult) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}
			
			@Override
			public void onResult(final int statusCode, final String msg) {
				FDSDK.getInstance().runOnMainThread(new Runnable() {
					@Override
					public void run() {
						
					}
				});
			}
		});
			
		FDSDK.getInstance().init(this);
		FDSDK.getInstance().onCreate();
		// 根据游戏方向，做横竖屏的设置
		if (FDSDK.getInstance().getOrientation().equals("landscape")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		}

	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is forwarded to the SDK after the superclass has handled it.
		FDSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		   try
	        {
	             // An exception from SDK setup is printed and swallowed, so the activity still
	             // finishes creating, but the SDK may be left without a listener or
	             // initialization.
	             initSDK(this);

	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	            Print("" + e);
	        }
	}
	@Override
		public void onDestroy() {
			super.onDestroy();
			FDSDK.getInstance().onDestroy();
		}
	@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			FDSDK.getInstance().onNewIntent(intent);
		}
	@Override
		public void onPause() {
			// The SDK pauses before the superclass, the reverse of the other lifecycle forwards,
			// which call super first.
			FDSDK.getInstance().onPause();
			super.onPause();
		}
	@Override
		public void onRestart() {
			super.onRestart();
			FDSDK.getInstance().onRestart();
		}
	@Override
		public void onResume() {
			super.onResume();
			FDSDK.getInstance().onResume();
		}
	@Override
		public void onStart() {
			super.onStart();
			FDSDK.getInstance().onStart();
		}
	@Override
		public void onStop() {
			super.onStop();
			FDSDK.getInstance().onStop();
		}
	public void submitExtraData(UserExtraData data)
	{
		// Unlike the hooks above, this submits on the calling thread a report the caller has
		// already built, with the same support check and the same catch-and-print.
		try
	    {
			 if (FDUser.getInstance().isSupport("submitExtraData"))
				{
                FDUser.getInstance().submitExtraData(data);
				}
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	        Print("" + e);
	    }
	}
}
