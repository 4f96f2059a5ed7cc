/*
 * Packs its arguments into an array in a fixed order and hands it, with the URL read from
 * resources, to a PayLogUpload on a new thread, so the caller never waits on the network.
 */
package com.dorbetro.single.plugin.report;

import android.content.Context;

import com.dorbetro.pay_sdk.R;

/**
 * Uploads the pay log: one form-encoded HTTP POST of all the arguments to the URL of the string
 * resource pay_log_url, on a thread of its own. A failed upload is only logged.
 */
public class PayLogReporter {
	/**
	 * local and putbackSms say whether the order was charged locally and whether its SMS was
	 * sent back; "0" and 0 mean neither.
	 */
	public static void report(Context context, String type, String command, String orderInfo,
			String loadUrl, String pCode, String channel, boolean success, int code,
			String local, long putbackSms, long reportCode) {
		// This order must match PayLogUpload.NAMES, which pairs each name with the value at the
		// same index.
		Object[] values = { type, command, orderInfo, loadUrl, pCode, channel, success, code,
				local, putbackSms, reportCode };
		new Thread(new PayLogUpload(context.getString(R.string.pay_log_url), values)).start();
	}
}
