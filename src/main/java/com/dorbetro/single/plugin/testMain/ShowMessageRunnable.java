/*
 * Shows message as a short Toast using owner as context; as a Runnable it can be posted to run on
 * the UI thread.
 */
package com.dorbetro.single.plugin.testMain;

import android.widget.Toast;

class ShowMessageRunnable implements Runnable {
	final MainActivity owner;
	final String message;

	ShowMessageRunnable(MainActivity activity, String message) {
		owner = activity;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner, message, Toast.LENGTH_SHORT).show();
	}
}
