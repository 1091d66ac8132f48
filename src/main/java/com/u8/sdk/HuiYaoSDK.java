/*
 * Connects the U8 SDK layer to the HY_GameProxy channel library. initSDK stores the activity,
 * reads the SCREEN and RATE params, forwards activity lifecycle events and registers an account
 * listener. login, pay, logout, exit and submitExtraData each turn a U8 call into a HY_GameProxy
 * call, and turn the channel's numeric callback codes into U8SDK onResult, onLoginResult and
 * onLogout calls. mUser holds the current account: a successful login or account switch sets it,
 * and a successful logout clears it. initSDK(Activity, SDKParams) must run first, because pay
 * reads rate and the listener that handles logout is registered there.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.hy.gametools.manager.HY_CheckReLogin;
import com.hy.gametools.manager.HY_ExitCallback;
import com.hy.gametools.manager.HY_GameProxy;
import com.hy.gametools.manager.HY_LoginCallBack;
import com.hy.gametools.manager.HY_PayCallBack;
import com.hy.gametools.manager.HY_PayParams;
import com.hy.gametools.manager.HY_User;
import com.hy.gametools.manager.HY_UserListener;
import com.hy.gametools.start.CheckAfter;
import com.hy.gametools.utils.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HuiYaoSDK {
	
	private static String TAG = "HuiYaoSDK";
	private static HuiYaoSDK instance;
	private Activity mContext;
	/**
	 * Read from the SCREEN param and passed to applicationInit during initialisation.
	 */
	private boolean screen;
	/**
	 * Read from the RATE param and sent as the exchange value on every payment.
	 */
	private int rate;
	/**
	 * doCheckLogin needs this to be non-null before it will verify anything.
	 */
	private HY_User mUser;
	
	/**
	 * Creates the single instance on the first call and returns that same object afterwards.
	 */
	public static HuiYaoSDK getInstance() {
		if (instance == null) {
			instance = new HuiYaoSDK();
		}
		return instance;
	}
	
	/**
	 * 初始化
	 */
	public void initSDK(Activity context, SDKParams params) {
		mContext = context;
		// Params must be parsed before initSDK(), because initSDK passes the parsed screen value
		// to applicationInit.
		parseSDKParams(params);
		initSDK();
	}
	
	/**
	 * 处理SDKParams
	 */
	private void parseSDKParams(SDKParams params) {
		screen = params.getBoolean("SCREEN");
		rate = params.getInt("RATE");
	}
	
	/**
	 * 初始化HuiYao SDK
	 */
	private void initSDK() {
		//设置生命周期回调
		U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
			@Override
			public void onResume() {
				HY_GameProxy.getInstance().onResume(U8SDK.getInstance().getContext());	
			}

			@Override
			public void onPause() {
				HY_GameProxy.getInstance().onPause(U8SDK.getInstance().getContext());
			}

			@Override
			public void onStop() {
				HY_GameProxy.getInstance().onStop(U8SDK.getInstance().getContext());	
			}

			@Override
			public void onDestroy() {
				HY_GameProxy.getInstance().onDestroy(U8SDK.getInstance().getContext());	
			}
			
			@Override
			public void onBackPressed() {
				
			}

			@Override
			public void onRestart() {
				HY_GameProxy.getInstance().onRestart(U8SDK.getInstance().getContext());	
			}
			
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				HY_GameProxy.getInstance().onActivityResult(U8SDK.getInstance().getContext(), requestCode, resultCode, data);	
			}
		});
		
		

		// Order of steps: applicationInit with the screen flag, then onCreate, then report init to
		// U8, then register the account listener.
		Log.d(TAG, "aaa");
		
		//设置游戏横竖屏
		HY_GameProxy.getInstance().applicationInit(U8SDK.getInstance().getContext(), screen);
		
		Log.d(TAG, "bbb");
		
		//游戏初始化完成后调用
		HY_GameProxy.getInstance().onCreate(U8SDK.getInstance().getContext());
		
		
		Log.d(TAG, "ccc");
		
		//初始化回调
		U8SDK.getInstance().onResult(1, "init success");
		Log.d(TAG, "ddd");
		
		//设置账号回调
		HY_GameProxy.getInstance().setUserListener(U8SDK.getInstance().getContext(), new HY_UserListener() {

			@Override
			public void onSwitchUser(HY_User user, int code) {
				// Only code 0 replaces mUser and notifies U8. Code 2 and any other code are only
				// logged, so the previous account stays current.
				switch (code) {
				case 0:
					mUser = user;
					Log.d(TAG, "切换账号成功");
					Log.d(TAG, "userId: " + mUser.getUserId() 
							+ "\nhyuid:" + mUser.getHYUid()
							+ "\n渠道用户id:" + mUser.getChannelUserId()
							+ "\n渠道用户名: " + mUser.getChannelUserName());
					// After a switch, the old account is logged out first, then the new account's
					// login result follows.
					U8SDK.getInstance().onLogout();
					U8SDK.getInstance().onLoginResult(encodeLoginResult(mUser.getUserId(), mUser.getToken(), Constants.URL_CHECKLOGIN));
					break;

				case 2:
					Log.d(TAG, "切换账号取消");
					break;
					
				default:
					Log.d(TAG, "切换账号失败");
					break;
				}
			}
			
			@Override
			public void onLogout(int code, Object obj) {
				// Only code 0 clears mUser and forwards the logout to U8. A failed logout leaves
				// the current account in place.
				switch (code) {
				case 0:
					mUser = null;
					Log.d(TAG, "注销成功");
					U8SDK.getInstance().onLogout();
					break;

				default:
					Log.d(TAG, "注销失败");
					break;
				}
				
			}
		});
	}
	
	/**
	 * 编码获取登录参数信息
	 */
	private String encodeLoginResult(String uid, String token, String url){
		// Exceptions from put are caught, so a failure still returns the JSON built up to that
		// point rather than throwing.
		JSONObject json = new JSONObject();
		try {
			json.put("guid", uid);
			json.put("token", token);
			json.put("loginUrl", url);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	} 
	
	/**
	 * 登录
	 */
	public void login() {
		// The network is checked first. If it is down, code 0 is reported and no login UI opens.
		// Any exception thrown while starting the login reports code 5 with "login fail".
		try {
			//判断网络连接
			if(!SDKTools.isNetworkAvailable(U8SDK.getInstance().getContext())) {
				U8SDK.getInstance().onResult(0, "The network now is unavailable");
				return;
			}else {
				//加载登陆界面
				HY_GameProxy.getInstance().logon(U8SDK.getInstance().getContext(), new HY_LoginCallBack() {

					@Override
					public void onLoginSuccess(HY_User user) {
						mUser = user;
						Log.d(TAG, "登录成功"
								+ "userId: " + mUser.getUserId() 
								+ "\n渠道用户id:" + mUser.getChannelUserId() 
								+ "\n渠道用户名: " + mUser.getChannelUserName());
						// The check runs through a callback whose result is only logged, so the U8
						// login result below is sent without waiting for it.
						doCheckLogin();
						Log.d(TAG, "Constants.URL_CHECKLOGIN=" + Constants.URL_CHECKLOGIN);
						U8SDK.getInstance().onResult(4, "login success");
						U8SDK.getInstance().onLoginResult(encodeLoginResult(mUser.getUserId(), mUser.getToken(), Constants.URL_CHECKLOGIN));
					}

					@Override
					public void onLoginFailed(int code, String msg) {
						// Cancel (code 2) and every other failure both report code 5 to U8. Only
						// the message text differs.
						switch (code) {
						case 2:
							Log.d(TAG, "取消登录");
							U8SDK.getInstance().onResult(5, "login cancel");
							break;

						default:
							Log.d(TAG, "登录失败");
							U8SDK.getInstance().onResult(5, "login failed");
							break;
						}
						
					}
				});
			}
		}catch (Exception e) {
			e.printStackTrace();
			U8SDK.getInstance().onResult(5, "login fail");
		}
	}

	/**
	 * 验证登陆
	 */
	protected void doCheckLogin() {
		// Without a logged-in account, a toast is shown and no check request is made.
		if (mUser == null) {
			Toast.makeText(U8SDK.getInstance().getContext(), "请先登陆", Toast.LENGTH_LONG).show();
			return;
		}
		
		HY_CheckReLogin checkReLogin = new HY_CheckReLogin(U8SDK.getInstance().getContext());
		checkReLogin.checkLogin(mUser, new CheckAfter<String>() {

			@Override
			public void afterSuccess(String data) {
				Log.d(TAG, "验证登陆成功");
			}

			@Override
			public void afterFailed(String errorCode, Exception e) {
				Log.d(TAG, "验证登陆失败");
			}
		});
		
	}
	
	/**
	 * 支付接口
	 */
	public void pay(PayParams payParams) {
		// Same network guard as login. Any exception while building or starting the payment
		// reports code 11 with "pay fail".
		try {
			//判断网络
			if(!SDKTools.isNetworkAvailable(U8SDK.getInstance().getContext())) {
				U8SDK.getInstance().onResult(0, "The network now is unavailable");
				return;
			}
			HY_PayParams params = new HY_PayParams();
			// The price is multiplied by 100 before it goes to the channel. For example, a price
			// of 6 gives an amount of 600.
			params.setAmount(payParams.getPrice()*100);
			params.setExchange(rate);
			params.setProductId(payParams.getProductId());
			params.setProductName(payParams.getProductName());
			params.setBody(payParams.getProductDesc());
			
			// The U8 extension string is used as the channel's callback URL. The order ID fills
			// both the game order ID and the app ext info.
			params.setCallBackUrl(payParams.getExtension());
			params.setGameOrderId(payParams.getOrderID());
			params.setAppExtInfo(payParams.getOrderID());
			
			Log.d(TAG, "setCallBackUrl=" + payParams.getExtension());
			
			HY_GameProxy.getInstance().startPay(U8SDK.getInstance().getContext(), params, new HY_PayCallBack() {

				@Override
				public void onPayCallback(int code, String msg) {
					// Code 3 is only logged and reports nothing to U8, so the caller hears nothing
					// for that callback. Cancel (2) and other failures both report code 11.
					switch (code) {
					case 0:
						Log.d(TAG, "支付成功");
						U8SDK.getInstance().onResult(10, "pay success");
						break;

					case 3:
						Log.d(TAG, "支付进行中");
						break;

					case 2:
						Log.d(TAG, "支付取消");
						U8SDK.getInstance().onResult(11, "pay cancel");
						break;
						
					default:
						Log.d(TAG, "支付失败");
						Log.d(TAG, "retCode=" + code);
						Log.d(TAG, "paramString=" + msg);
						U8SDK.getInstance().onResult(11, "pay failed");
						break;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			U8SDK.getInstance().onResult(11, "pay fail");
		}
	}
	
	/**
	 * 注销
	 */
	public void logout() {
		// The outcome arrives through the onLogout listener registered in initSDK, which clears
		// mUser on success.
		HY_GameProxy.getInstance().logoff(U8SDK.getInstance().getContext(), "注销");
	}
	
	/**
	 * 退出
	 */
	public void exit() {
		// There are two exit paths. onGameExit shows the game's own confirm dialog, while
		// onChannelExit destroys the channel app state and finishes the activity immediately.
		HY_GameProxy.getInstance().exit(U8SDK.getInstance().getContext(), new HY_ExitCallback() {
			@Override
			public void onGameExit() {
				// 游戏自己的退出确认框
				AlertDialog.Builder builder = new AlertDialog.Builder(U8SDK.getInstance().getContext());
				builder.setTitle("退出游戏");
				builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The channel state is destroyed before the activity is finished.
						HY_GameProxy.getInstance().applicationDestroy(U8SDK.getInstance().getContext());
						U8SDK.getInstance().getContext().finish();
					}
				});
				
				// This button has an empty listener, so pressing it only closes the dialog and the
				// game keeps running.
				builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
							
					}
				});
				
				builder.show();
			}

			@Override
			public void onChannelExit() {
				HY_GameProxy.getInstance().applicationDestroy(U8SDK.getInstance().getContext());
				U8SDK.getInstance().getContext().finish();
			}
		});
	}

	/**
	 * SubmitExtraData
	 */
	public void submitExtraData(UserExtraData data) {
		// Vip, PartyName and CreateTime are always sent as fixed values. The server ID and money
		// are turned into strings by concatenation.
		Map<String,String> roleInfo = new HashMap<String,String>();
		roleInfo.put("RoleId", data.getRoleID());
		roleInfo.put("RoleName", data.getRoleName());
		roleInfo.put("RoleLevel", data.getRoleLevel());
		roleInfo.put("ZoneId", data.getServerID()+"");
		roleInfo.put("ZoneName", data.getServerName());
		roleInfo.put("Balance", data.getMoneyNum()+"");
		roleInfo.put("Vip", "0");
		roleInfo.put("PartyName", "无帮派");
		roleInfo.put("CreateTime", "");
		
		// Data types 2, 3, 4 and 5 map to TypeId 1, 0, 2 and 3. Any other type sends the map
		// without a TypeId key.
		switch (data.getDataType()) {
		case 2:
			roleInfo.put("TypeId", "1");
			break;
		case 3:
			roleInfo.put("TypeId", "0");
			break;
		case 4:
			roleInfo.put("TypeId", "2");
			break;
		case 5:
			roleInfo.put("TypeId", "3");
			break;

		default:
			break;
		}
		
		HY_GameProxy.getInstance().setRoleData(U8SDK.getInstance().getContext(), roleInfo);
	}

}
