/*
 * Demo screen that collects an amount, an SDK key and a user name, then starts a payment through
 * AppConnect. onCreate binds the three inputs and the button from the layout. onResume initializes
 * the SDK with the current key and user name, and startPayment initializes it again before calling
 * pay with fixed goods, item, fee type and SDK id. Results go to PayFeeCallBack, and showMessage
 * hands text to the UI thread. Back, Home and the single menu item each finish the activity and
 * kill the process.
 */
package com.dorbetro.single.plugin.testMain;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.dorbetro.pay_sdk.R;
import com.dorbetro.single.sdk.pay.AppConnect;
import com.dorbetro.single.sdk.pay.FeeCallBack;
import com.dorbetro.single.sdk.pay.type.FeeType;

public class MainActivity extends Activity {

	private EditText amountEdit = null;
	private EditText sdkKeyEdit = null;
	private EditText userNameEdit = null;

	/**
	 * Passed unchanged to every pay call. Only amount, sdkKey and userName come from the inputs.
	 */
	private int feeType = FeeType.FEE_TYPE_REGEDIT;
	private String sdkId = "YOUR_SDK_ID";
	private String sdkKey = "YOUR_SDK_KEY";
	private String userName = "demo_user";
	private String goodsName = "武林外史";
	private String itemName = "屠龙刀";
	private int amount = 0;
	private String extraInfo = null;

	final void startPayment() {
		try {

			// An empty or non-numeric amount throws NumberFormatException, which the catch below
			// swallows, so no payment starts. The field starts at "200".
			amount = Integer.parseInt(amountEdit.getEditableText().toString());
			sdkKey = sdkKeyEdit.getText().toString();
			userName = userNameEdit.getText().toString();
			AppConnect.getInstance(this).initSdk(sdkKey, userName);
			// The null passed here and extraInfo, which stays null, are the only optional
			// arguments; every other value is fixed or read just above.
			AppConnect.getInstance(this).pay(goodsName, itemName, amount, feeType, sdkId, null, createCallback(), extraInfo);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	private FeeCallBack createCallback() {
		return new PayFeeCallBack(this);
	}

	public void showMessage(final String message) {
		// Can be called from a callback thread, because runOnUiThread posts the runnable to the UI
		// thread when needed.
		runOnUiThread(new ShowMessageRunnable(this, message));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payeco_plugin_wait_dialog);

		amountEdit = findViewById(R.id.payeco_waitHttpResDialog);
		// Prefills 200, so pressing the button at once parses to amount 200.
		amountEdit.setText("200");
		sdkKeyEdit = findViewById(R.id.payeco_progressBar);
		userNameEdit = findViewById(R.id.payeco_close_webview_tv);

		Button paymentBtn = findViewById(R.id.payecoReadProtocolWebView);
		paymentBtn.setOnClickListener(new PayButtonListener(this));
		paymentBtn.setText("计费");
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The item is added without an id, so its id is Menu.NONE, which is what
		// onOptionsItemSelected matches.
		menu.add("退出应用程序");
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This runs on every destroy of this activity, using the same shared AppConnect instance
		// that onResume and startPayment initialize.
		AppConnect.getInstance(this).finalize();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:  //按的是home
			this.finish();   //直接关闭即可
			// Killing the app's own process ends it at once, so System.exit and the return after
			// it are normally not reached.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_BACK://按的是返回
			this.finish();   //直接关闭即可
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			return super.onKeyDown(keyCode, event);
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so every selection counts as handled.
		switch (item.getItemId()) {
		case Menu.NONE:
			this.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			break;
		}
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume always follows onCreate, so the inputs are already bound. The SDK is
		// initialized again each time the screen comes back to the foreground, using the text in
		// the inputs at that moment.
		sdkKey = sdkKeyEdit.getText().toString();
		userName = userNameEdit.getText().toString();
		AppConnect.getInstance(this).initSdk(sdkKey, userName);
	}


}
