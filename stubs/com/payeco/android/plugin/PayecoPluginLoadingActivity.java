package com.payeco.android.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Payeco's payment screen, a billing service that is not rebuilt here: it takes the
 * request under "upPay.Req" and finishes unpaid.
 */
public class PayecoPluginLoadingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("PayecoPlugin", "收到支付请求：" + getIntent().getStringExtra("upPay.Req"));
		setResult(RESULT_CANCELED);
		finish();
	}
}
