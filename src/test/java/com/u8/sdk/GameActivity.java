package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The game, as the example and the tests play it: it starts the U8 stand-in and the plug-in with
 * SCREEN and RATE, then hands its lifecycle on to the callback the plug-in set.
 */
public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		U8SDK.getInstance().init(this);
		Map<String, String> configs = new HashMap<String, String>();
		configs.put("SCREEN", "true");
		configs.put("RATE", "10");
		HuiYaoSDK.getInstance().initSDK(this, new SDKParams(configs));
	}

	@Override
	protected void onResume() {
		super.onResume();
		U8SDK.getInstance().getActivityCallback().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		U8SDK.getInstance().getActivityCallback().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		U8SDK.getInstance().getActivityCallback().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		U8SDK.getInstance().getActivityCallback().onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		U8SDK.getInstance().getActivityCallback().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		U8SDK.getInstance().getActivityCallback().onActivityResult(requestCode, resultCode, data);
	}
}
