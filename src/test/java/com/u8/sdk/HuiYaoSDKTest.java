/*
 * Tests HuiYaoSDK through a GameActivity that is built fresh for each test, and through
 * HY_GameProxy, whose account, pay code and exit mode are reset first. Results are read from log
 * lines under two tags: U8SDK for what reaches the game, HY_GameProxy for what reaches the
 * channel.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.hy.gametools.manager.HY_GameProxy;
import com.hy.gametools.manager.HY_User;
import com.hy.gametools.utils.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuiYaoSDKTest {
	private final HY_GameProxy channel = HY_GameProxy.getInstance();
	private final HuiYaoSDK sdk = HuiYaoSDK.getInstance();
	private ActivityController<GameActivity> game;

	@Before
	public void startGame() {
		// With no account, login fails; pay code 1 answers unpaid until a test changes it.
		channel.setAccount(null);
		channel.setPayCode(1);
		channel.setChannelExit(false);
		// setup runs onCreate, so the SDK is initialised again with SCREEN true and RATE 10.
		game = Robolectric.buildActivity(GameActivity.class).setup();
	}

	private static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	private void networkDown() {
		ConnectivityManager manager = (ConnectivityManager) game.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the SDK answers code 0 without calling HY_GameProxy.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void initReportsSuccessAndHandsTheLifecycleOn() {
		// GameActivity forwards no onStart, so the trace below has onRestart with no onStart after
		// it.
		game.pause().stop().restart();
		game.get().onActivityResult(7, 1, null);
		game.destroy();

		assertTrue(log("U8SDK").contains("onResult 1 init success"));
		assertEquals("applicationInit screen=true\nonCreate\nonResume\nonPause\nonStop\nonRestart\n"
				+ "onActivityResult 7 1\nonDestroy\n", log("HY_GameProxy"));
	}

	@Test
	public void loginReportsTheLoginJson() throws Exception {
		channel.setAccount(new HY_User("u1", "hy1", "c1", "name", "tok"));
		sdk.login();

		String u8 = log("U8SDK");
		assertTrue(u8.contains("onResult 4 login success"));
		JSONObject json = new JSONObject(u8.substring(u8.indexOf('{'), u8.lastIndexOf('}') + 1));
		assertEquals("u1", json.getString("guid"));
		assertEquals("tok", json.getString("token"));
		assertEquals(Constants.URL_CHECKLOGIN, json.getString("loginUrl"));
	}

	@Test
	public void loginFailureAndNetworkDown() {
		sdk.login();
		assertTrue(log("U8SDK").endsWith("onResult 5 login failed\n"));

		ShadowLog.clear();
		networkDown();
		sdk.login();
		assertEquals("onResult 0 The network now is unavailable\n", log("U8SDK"));
		// The network check stops login before HY_GameProxy is reached, so nothing is logged under
		// that tag.
		assertEquals("", log("HY_GameProxy"));
	}

	@Test
	public void payHandsTheOrderOnAndReportsTheAnswer() {
		PayParams order = new PayParams("p1", "gems", "60 gems", 6, "o-1", "http://localhost/cb");
		sdk.pay(order);
		// Price 6 is sent as amount=600 with exchange=10 from RATE, and the game order id fills
		// both gameOrderId and appExtInfo.
		assertTrue(log("HY_GameProxy").contains("startPay amount=600 exchange=10 productId=p1 productName=gems "
				+ "body=60 gems callBackUrl=http://localhost/cb gameOrderId=o-1 appExtInfo=o-1"));
		// Pay code 1 gives 11; codes 0 and 3 below both give 10, so of the three codes tried only
		// 1 fails.
		assertTrue(log("U8SDK").endsWith("onResult 11 pay failed\n"));

		channel.setPayCode(0);
		sdk.pay(order);
		assertTrue(log("U8SDK").endsWith("onResult 10 pay success\n"));

		channel.setPayCode(3);
		sdk.pay(order);
		assertTrue(log("U8SDK").endsWith("onResult 10 pay success\n"));

		networkDown();
		sdk.pay(order);
		assertTrue(log("U8SDK").endsWith("onResult 0 The network now is unavailable\n"));
	}

	@Test
	public void logoutAndAccountSwitch() {
		sdk.logout();
		// logoff reaches the listener the SDK registered, which reports onLogout right after init
		// success.
		assertTrue(log("U8SDK").endsWith("init success\nonLogout\n"));

		channel.switchUser(new HY_User("u2", "hy2", "c2", "other", "tok2"));
		// switchUser reports a logout and then a login with the new user; JSONObject writes each
		// slash as \/.
		assertTrue(log("U8SDK").endsWith("onLogout\nonLoginResult {\"guid\":\"u2\",\"token\":\"tok2\","
				+ "\"loginUrl\":\"http:\\/\\/localhost:8080\\/checklogin\"}\n"));
	}

	private AlertDialog exitDialog() {
		sdk.exit();
		// When channelExit is false, HY_GameProxy calls onGameExit and the SDK shows a confirm
		// dialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void exitAsksTheGameOrFollowsTheChannel() {
		exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.get().isFinishing());

		exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(log("HY_GameProxy").endsWith("applicationDestroy\n"));
		// The negative button makes HY_GameProxy get applicationDestroy and finishes the activity.
		assertTrue(game.get().isFinishing());
	}

	@Test
	public void channelExitEndsTheGameWithoutADialog() {
		channel.setChannelExit(true);
		// Clears any earlier dialog, so a null below means this exit showed none.
		ShadowDialog.reset();
		sdk.exit();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(log("HY_GameProxy").endsWith("applicationDestroy\n"));
		assertTrue(game.get().isFinishing());
	}

	@Test
	public void roleDataMapsTheDataType() {
		// Each pair is a UserExtraData type and the TypeId that HY_GameProxy should receive: 2 to
		// 1, 3 to 0, 4 to 2, 5 to 3.
		int[][] types = {{2, 1}, {3, 0}, {4, 2}, {5, 3}};
		for (int[] type : types) {
			ShadowLog.clear();
			sdk.submitExtraData(new UserExtraData(type[0], "r1", "hero", "9", 3, "zone", 50));
			assertTrue(log("HY_GameProxy").contains("TypeId=" + type[1]));
		}
		ShadowLog.clear();
		sdk.submitExtraData(new UserExtraData(1, "r1", "hero", "9", 3, "zone", 50));
		String sent = log("HY_GameProxy");
		assertTrue(sent.contains("ZoneId=3") && sent.contains("Balance=50") && sent.contains("RoleLevel=9"));
		// Type 1 is still sent with zone, balance and level, but without a TypeId.
		assertFalse(sent.contains("TypeId"));
	}
}
