/*
 * Runs the whole host flow once in Robolectric, with logging sent to the console. Building
 * GameActivity initialises the SDKs; login, pay, role data, the HY_TouTiaoTrack events, a
 * reflected provider call, logout and exit follow, and the exit dialog's negative button ends the
 * game.
 */
package com.u8.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galtenor.lbsdk.reflect.activity.ActivityThreadHelper;
import com.galtenor.lbsdk.reflect.provider.EchoProvider;
import com.galtenor.lbsdk.reflect.provider.ProviderClientHelper;
import com.hy.game.toutiao.HY_TouTiaoTrack;
import com.hy.gametools.manager.HY_GameProxy;
import com.hy.gametools.manager.HY_User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: plays the host from the game's start to its exit and prints what comes back. It
 * asserts nothing; run it with mvn test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void run() {
		// Sends every Log call, including the HY_GameProxy and AppLog traces, to standard output.
		ShadowLog.stream = System.out;
		Context app = RuntimeEnvironment.getApplication();
		// the host app's manifest meta-data: a tracked channel, its plan and its tracking app id
		Bundle meta = new Bundle();
		meta.putString("HY_CHANNEL_ID", "2133");
		meta.putString("HY_PLAN_ID", "77");
		meta.putString("TOUTIAO_APPID", "123456");
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
		// the account the player signs in with at the channel
		HY_GameProxy.getInstance().setAccount(new HY_User("u1001", "hy1001", "c1001", "player", "tok-1001"));

		// setup runs onCreate, so U8SDK and HuiYaoSDK are initialised before login, and the
		// account set above lets login succeed.
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		HuiYaoSDK sdk = HuiYaoSDK.getInstance();
		sdk.login();
		// The price 6 reaches HY_GameProxy as amount=600 with exchange=10, the RATE that
		// GameActivity passes.
		sdk.pay(new PayParams("p1", "60 gems", "a pack of gems", 6, "order-1", "http://localhost:8080/pay/callback"));
		// Data type 2 is sent to HY_GameProxy as TypeId=1.
		sdk.submitExtraData(new UserExtraData(2, "r1", "hero", "10", 1, "server 1", 500));

		// Reads the meta-data above: 2133 is a tracked channel, 123456 is the app id unless one is
		// stored, and plan 77 is sent as the channel.
		HY_TouTiaoTrack.init(app);
		HY_TouTiaoTrack.setTouTiaoLogin("u1001");
		HY_TouTiaoTrack.setTouTiaoCreate("u1001");
		HY_TouTiaoTrack.setPurchase();

		System.out.println("process name: " + ActivityThreadHelper.getProcessName());
		Robolectric.setupContentProvider(EchoProvider.class, "example.echo");
		ContentProviderClient client = app.getContentResolver().acquireContentProviderClient("example.echo");
		Bundle extras = new Bundle();
		extras.putString("player", "u1001");
		// Goes through the reflected client path; EchoProvider returns echo, hello and the player
		// value.
		Bundle answer = ProviderClientHelper.call(client, "echo", "hello", extras);
		System.out.println("provider call: method=" + answer.getString("method") + " arg=" + answer.getString("arg")
				+ " player=" + answer.getString("player"));

		sdk.logout();
		sdk.exit();
		// A dialog exists here only when HY_GameProxy leaves the exit to the game.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("exit dialog: " + shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs what the click posted to the main looper before the game is checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		System.out.println("game finishing: " + game.get().isFinishing());
	}
}
