/*
 * Drives UnipaySmsPay through a paid answer under Robolectric. startPay files a record in
 * PayRecordCache. A success message fed straight to PayResultHandler must then call onSuccess,
 * queue what 1 on the callback handler, drop the record, close the dialog, finish the activity and
 * upload a success log. A PayLogRecorder listening at pay_log_url catches that log.
 */
package com.dorbetro.single.plugin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetro.pay_sdk.R;
import com.dorbetro.single.plugin.business.PayRecordCache;
import com.dorbetro.single.plugin.model.PayItem;
import com.dorbetro.single.plugin.model.PayParams;
import com.dorbetro.single.plugin.model.info.PayInfo;
import com.dorbetro.single.sdk.aidl.IPayCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import paylog.PayLogRecorder;

@RunWith(RobolectricTestRunner.class)
public class UnipaySmsPayTest {
	private final StringBuilder calls = new StringBuilder();

	@Test
	public void paidAnswerCallsBackReportsAndFinishes() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PayLogRecorder recorder = new PayLogRecorder();
		// Starts a local HTTP server at the resource URL so the upload thread's POST has somewhere
		// to land; it is stopped in finally so the port is free for the next test.
		HttpServer server = recorder.listen(URI.create(app.getString(R.string.pay_log_url)));
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			ProgressDialog dialog = new ProgressDialog(activity);
			dialog.show();
			Handler callbackHandler = new Handler(Looper.getMainLooper());
			PayItem item = new PayItem();
			item.payInfo = new PayInfo();
			item.payInfo.pCode = "P1";
			PayParams params = new PayParams();
			params.product = new PayParams.Product();
			// The first item is null, so startPay must get past it; the report's pCode P1 shows
			// the second item was used.
			params.payItems = new ArrayList<PayItem>(Arrays.asList(null, item));
			UnipaySmsPay pay = new UnipaySmsPay(params, new CallBack(), activity, app, dialog, callbackHandler);
			pay.startPay();
			// currentOrderId is private, so it is read by reflection to find the record that
			// startPay filed.
			Field currentOrderId = UnipaySmsPay.class.getDeclaredField("currentOrderId");
			currentOrderId.setAccessible(true);
			String id = (String) currentOrderId.get(pay);
			assertNotNull(PayRecordCache.getInstance().get(id));

			// The Unicom stand-in only answers unpaid: this test answers paid by itself.
			Message paid = Message.obtain();
			paid.arg1 = 1;
			paid.obj = "paid";
			// Calling handleMessage directly decides the result at once on this thread, without
			// running the looper.
			new PayResultHandler(pay).handleMessage(paid);

			assertEquals("onSuccess;", calls.toString());
			assertTrue(callbackHandler.hasMessages(1));
			assertNull(PayRecordCache.getInstance().get(id));
			assertFalse(dialog.isShowing());
			assertTrue(activity.isFinishing());
			String report = recorder.reports.poll(10, TimeUnit.SECONDS);
			// The & on both sides pins whole fields, so pCode=P1 cannot match P10. poll returns
			// null if no report arrives within 10 seconds, and the test then fails.
			assertTrue(report, report.contains("&success=true&code=-1&") && report.contains("&pCode=P1&"));
		} finally {
			server.stop(0);
		}
	}

	final class CallBack implements IPayCallBack {
		public void onSuccess() {
			calls.append("onSuccess;");
		}

		public void onFailed(int code, String msg) {
			calls.append(code).append(msg).append(';');
		}
	}
}
