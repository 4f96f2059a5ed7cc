/*
 * Checks under Robolectric that PayecoLauncher starts the Payeco plugin activity with the order
 * written as XML. It tests both a direct call and a message to its handler. Both tests share
 * assertPluginStarted, which takes the next activity start recorded for the application.
 */
package com.dorbetro.single.plugin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.merchant.android.objects.SubmitOrder;
import com.payeco.android.plugin.PayecoPluginLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayecoLauncherTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static SubmitOrder order(String orderId) {
		SubmitOrder order = new SubmitOrder();
		order.setMerchantId("M100");
		order.setMerchantOrderId(orderId);
		order.setMerchantOrderAmt("5.00");
		order.setSign("SIGN");
		order.setMerchantPublicCert("CERT");
		return order;
	}

	private void assertPluginStarted(String orderId) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(PayecoPluginLoadingActivity.class.getName(), intent.getComponent().getClassName());
		// The start comes from an application context, not an activity, and Android allows that
		// only with FLAG_ACTIVITY_NEW_TASK.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		String xml = intent.getStringExtra("upPay.Req");
		String[] values = { "UpPay.Req", "com.payeco.plugin.payend.broadcast", "M100", orderId,
				"5.00", "SIGN", "CERT" };
		for (String value : values) {
			// Matching ">value<" requires each value to be the whole text of one element, not just
			// part of one.
			assertTrue(xml, xml.contains(">" + value + "<"));
		}
	}

	@Test
	public void launchPayecoStartsThePluginWithTheOrder() {
		PayecoLauncher.launchPayeco(app, order("O1"));
		assertPluginStarted("O1");
	}

	@Test
	public void anyMessageToTheHandlerLaunchesTheOrder() {
		PayecoLauncher launcher = new PayecoLauncher();
		// appContext is static and is shared by every launcher, so it is set before the message is
		// handled.
		PayecoLauncher.appContext = app;
		launcher.order = order("O2");
		launcher.handler.sendEmptyMessage(42);
		// Runs the queued message on the main looper; until this idle call the launch has not
		// happened.
		shadowOf(Looper.getMainLooper()).idle();
		assertPluginStarted("O2");
	}
}
