/*
 * Turns the SDK's result into text for MainActivity.showMessage; on failure the text carries both
 * the message and the error code.
 */
package com.dorbetro.single.plugin.testMain;

import com.dorbetro.single.sdk.pay.FeeCallBack;

class PayFeeCallBack implements FeeCallBack {
	final MainActivity owner;

	PayFeeCallBack(MainActivity activity) {
		owner = activity;
	}

	@Override
	public void onSuccess() {
		owner.showMessage("计费成功");
	}

	@Override
	public void onFailed(int code, String msg) {
		owner.showMessage("计费失败：" + msg + "（错误码 " + code + "）");
	}
}
