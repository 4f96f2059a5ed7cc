/*
 * Runs MainActivity under Robolectric. It must be the manifest's launcher and show its starting
 * form. It must pay with the typed fields, show the result as a toast and upload the pay log. It
 * must exit from its menu and release the AppConnect instance on destroy.
 */
package com.dorbetro.single.plugin.testMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.MenuItem;
import android.widget.TextView;

import com.dorbetro.pay_sdk.R;
import com.dorbetro.single.sdk.pay.AppConnect;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import paylog.PayLogRecorder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private MainActivity activity;

	/** Starts the activity that the manifest names as the launcher. */
	private ActivityController<MainActivity> launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
		return controller;
	}

	private TextView view(int id) {
		return activity.findViewById(id);
	}

	@Test
	public void startsWithTheForm() {
		launch();
		// Checks the starting text of the two views that the pay test types into and clicks.
		assertEquals("200", view(R.id.payeco_waitHttpResDialog).getText().toString());
		assertEquals("计费", view(R.id.payecoReadProtocolWebView).getText().toString());
	}

	@Test
	public void paysShowsTheResultAndUploadsTheLog() throws Exception {
		PayLogRecorder recorder = new PayLogRecorder();
		HttpServer server = recorder.listen(URI.create(app.getString(R.string.pay_log_url)));
		try {
			launch();
			// With this field empty, the click leads to no toast even after the looper has run.
			view(R.id.payeco_waitHttpResDialog).setText("");
			view(R.id.payecoReadProtocolWebView).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(ShadowToast.getLatestToast());

			view(R.id.payeco_waitHttpResDialog).setText("5");
			// K1 comes back as the report's pCode below, which ties this field to the key the
			// payment carries.
			view(R.id.payeco_progressBar).setText("K1");
			view(R.id.payeco_close_webview_tv).setText("13800000000");
			view(R.id.payecoReadProtocolWebView).performClick();
			// Runs the messages queued on the main looper, so the payment's answer and the toast
			// have happened before the asserts.
			shadowOf(Looper.getMainLooper()).idle();
			String toast = ShadowToast.getTextOfLatestToast();
			// UniPay always answers unpaid, so the toast must carry the failure text and the
			// expected error code.
			assertTrue(toast, toast.contains("联通计费失败") && toast.contains("89081"));
			String report = recorder.reports.poll(10, TimeUnit.SECONDS);
			assertTrue(report, report.contains("&success=false&code=0&") && report.contains("&pCode=K1&"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void exitsFromTheMenuAndReleasesTheSdk() {
		ActivityController<MainActivity> controller = launch();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem exit = menu.getItem(0);
		assertEquals("退出应用程序", exit.getTitle().toString());
		// The exit action ends in System.exit; NoExit turns it into a SecurityException so the
		// test JVM lives on and the catch can check what happened before.
		System.setSecurityManager(new NoExit());
		try {
			activity.onOptionsItemSelected(exit);
			fail("System.exit was not called");
		} catch (SecurityException e) {
			assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
		} finally {
			// Restored in finally, so later tests run without NoExit.
			System.setSecurityManager(null);
		}
		// Taken after the menu action and compared after destroy: a different instance shows that
		// destroying the activity cleared AppConnect's shared instance.
		AppConnect sdk = AppConnect.getInstance(activity);
		controller.pause().stop().destroy();
		assertNotSame(sdk, AppConnect.getInstance(activity));
	}

	/** Turns System.exit into a SecurityException, so that the test runner lives on. */
	static final class NoExit extends SecurityManager {
		/**
		 * Allows every other check, so the setSecurityManager(null) call in finally and the rest
		 * of the run are not refused.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}
}
