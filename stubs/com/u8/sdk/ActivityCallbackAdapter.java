// Stand-in for the U8 host framework's ActivityCallbackAdapter: the game's lifecycle callbacks,
// empty until a plug-in overrides them.
package com.u8.sdk;

import android.content.Intent;

public class ActivityCallbackAdapter {
	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onBackPressed() {
	}

	public void onRestart() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
