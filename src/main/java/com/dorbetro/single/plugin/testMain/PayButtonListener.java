/*
 * Forwards every click, whatever the view, to MainActivity.startPayment.
 */
package com.dorbetro.single.plugin.testMain;

import android.view.View;

class PayButtonListener implements View.OnClickListener {
	final MainActivity owner;

	PayButtonListener(MainActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		owner.startPayment();
	}
}
