/*
 * Turns the result Message that UniPay posts for a UnipaySmsPay into reports, chosen by msg.arg1.
 * A value of 1 reports success and 2 reports failure, each to the remote callback, the owner's
 * record log and its callbackHandler, with what set to 1 or 0. Any other value is only logged. In
 * every case the owner's dialog and activity are closed afterwards.
 */
package com.dorbetro.single.plugin.payment;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

class PayResultHandler extends Handler {
	final UnipaySmsPay owner;

	PayResultHandler(UnipaySmsPay unipayPay) {
		owner = unipayPay;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		Log.d("unHandler handleMessage", "msg.arg1:" + msg.arg1 + ";msg.arg2:"
				+ msg.arg2 + ";msg.obj:" + msg.obj.toString());
		switch (msg.arg1) {
		case 1:
			Log.d("unHandler SUCCESS", "SUCCESS");
			try {
				// If onSuccess throws RemoteException, the record cleanup and the callbackHandler
				// message below are skipped, but finishActivity still runs.
				if (owner.payCallBack != null) {
					owner.payCallBack.onSuccess();
				} else {
					Log.d("UNSDKPayUtil", "payCallBackStub is null");
				}

				owner.onPaySuccess();
				
				Message message = Message.obtain(owner.callbackHandler);
				message.what = 1;
				message.sendToTarget();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			Log.d("unHandler FAILED", "FAILED");
			try {
				if (owner.payCallBack != null) {
					owner.payCallBack.onFailed(89081, "联通计费失败");
				} else {
					Log.d("UNSDKPayUtil", "payCallBackStub is null");
				}

				owner.onPayFailure();			
				Message message = Message.obtain(owner.callbackHandler);
				message.what = 0;
				message.sendToTarget();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			break;
		}
		// This runs for every arg1, including values that match neither case.
		owner.finishActivity();
	}
}
