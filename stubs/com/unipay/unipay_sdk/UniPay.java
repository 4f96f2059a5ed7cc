package com.unipay.unipay_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;

/**
 * Stand-in for Unicom's SMS billing SDK, a billing service that is not rebuilt here. It sends no
 * SMS and always answers unpaid: the handler gets a Message with arg1 2 (failure) and, as obj, a
 * text naming the order id and the money it got. It has no switch to paid.
 */
public class UniPay {
	public enum payType {
		SMS
	}

	private static final UniPay instance = new UniPay();

	public static UniPay getInstance() {
		return instance;
	}

	public void pay(Context context, GameBaseBean base, PayValueBean value, payType type,
			Handler handler) {
		Message message = Message.obtain(handler);
		message.arg1 = 2;
		message.obj = "未支付 订单:" + value.orderId + " 金额:" + value.money;
		message.sendToTarget();
	}
}
