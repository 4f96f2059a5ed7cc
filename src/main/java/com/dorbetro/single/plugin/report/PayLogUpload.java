/*
 * Builds a form body from NAMES and the values at the same indices, POSTs it to url and logs the
 * response code; any exception is caught and only logged.
 */
package com.dorbetro.single.plugin.report;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

class PayLogUpload implements Runnable {
	/**
	 * Entry i names values[i]; if values is shorter, the loop throws and the catch just logs it.
	 */
	private static final String[] NAMES = { "type", "command", "orderInfo", "loadUrl", "pCode",
			"channel", "success", "code", "local", "putbackSms", "reportCode" };

	final String url;
	final Object[] values;

	PayLogUpload(String url, Object[] values) {
		this.url = url;
		this.values = values;
	}

	@Override
	public void run() {
		try {
			StringBuilder body = new StringBuilder();
			for (int i = 0; i < NAMES.length; i++) {
				if (i > 0) {
					body.append('&');
				}
				// A null value is sent as an empty field, e.g. a null command gives "command=", so
				// every name is always present.
				String value = values[i] == null ? "" : values[i].toString();
				// URLEncoder escapes & and = and turns spaces into +, so a value cannot split a
				// field: "a&b" becomes "a%26b".
				body.append(NAMES[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// getResponseCode waits for the server's answer, so the request has completed before
			// disconnect runs.
			Log.d("PayLogReporter", "上传支付日志:" + connection.getResponseCode());
			connection.disconnect();
		} catch (Exception e) {
			Log.e("PayLogReporter", "上传支付日志失败", e);
		}
	}
}
