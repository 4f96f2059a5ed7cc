/*
 * Keeps one lazily made instance holding the first caller's context and takes the key and user
 * name through initSdk. Each pay call builds a PayInfo, PayItem and PayParams from its arguments
 * and starts UnipaySmsPay with them. Call initSdk before pay, because pay reads sdkKey and
 * userName as they are at that moment.
 */
package com.dorbetro.single.sdk.pay;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorbetro.single.plugin.model.PayItem;
import com.dorbetro.single.plugin.model.PayParams;
import com.dorbetro.single.plugin.model.info.PayInfo;
import com.dorbetro.single.plugin.payment.UnipaySmsPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The SDK's entry point: one instance per process. pay charges through the plugin's
 * UnipaySmsPay on the calling thread, which needs a Looper.
 */
public class AppConnect {
	private static AppConnect instance;

	private Context context;
	private String sdkKey;
	private String userName;

	private AppConnect(Context context) {
		this.context = context;
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			// Only the first call's context is kept; the context of any later call is ignored
			// until finalize clears the instance.
			instance = new AppConnect(context);
		}
		return instance;
	}

	/** Keeps the key and the user name for the next pay. */
	public void initSdk(String sdkKey, String userName) {
		this.sdkKey = sdkKey;
		this.userName = userName;
		Log.d("AppConnect", "初始化SDK:" + sdkKey + "," + userName);
	}

	/** The map carries nothing that the payment needs. */
	public void pay(String goodsName, String itemName, int amount, int feeType, String sdkId,
			HashMap<String, Integer> extraMap, FeeCallBack callBack, String extraInfo) {
		PayInfo payInfo = new PayInfo();
		// Each call gets a fresh random order id: the UUID text without its dashes, 32 hex digits,
		// e.g. 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
		payInfo.orderId = UUID.randomUUID().toString().replace("-", "");
		payInfo.vacCode = sdkId;
		// Null if initSdk has not run yet.
		payInfo.pCode = sdkKey;
		payInfo.channel = goodsName;

		PayItem item = new PayItem();
		item.orderCommand = extraInfo;
		item.reportCode = feeType;
		item.payInfo = payInfo;

		PayParams params = new PayParams();
		params.product = new PayParams.Product();
		params.product.name = itemName;
		// The amount travels as decimal text, e.g. 5 becomes "5".
		params.product.price = String.valueOf(amount);
		params.telephone = userName;
		params.payItems = new ArrayList<PayItem>();
		params.payItems.add(item);

		Log.d("AppConnect", "开始计费:" + itemName + "," + amount);
		// No activity or dialog is passed, and the Handler made here is bound to the calling
		// thread's Looper.
		new UnipaySmsPay(params, callBack, null, context, null, new Handler()).startPay();
	}

	/** Releases the SDK: the next getInstance starts afresh. */
	@Override
	public void finalize() {
		// Clears the shared instance only when it is this one, so finalizing an older instance
		// never drops a newer one.
		if (instance == this) {
			instance = null;
		}
	}
}
