/*
 * Ignores the contents of each message it receives and starts the Payeco plugin for its launcher's
 * current order.
 */
package com.dorbetro.single.plugin.payment;

import android.os.Handler;
import android.os.Message;

class PayecoLaunchHandler extends Handler {
	final PayecoLauncher owner;

	PayecoLaunchHandler(PayecoLauncher launcher) {
		owner = launcher;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		owner.launchPayecoForOrder();

	}
}
