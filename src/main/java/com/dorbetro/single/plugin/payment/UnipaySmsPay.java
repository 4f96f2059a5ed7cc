/*
 * Pays for each item in a PayParams through UniPay's SMS mode, then records and reports the
 * outcome. startPay creates a PayResultHandler. For every non-null item it caches a PayRecord
 * under a fresh random id, copies the order, code, product and phone values into fields, and calls
 * UniPay pay with that handler. The handler later calls onPaySuccess or onPayFailure, which look
 * up currentOrderId, remove that record and report it through PayLogReporter, and then calls
 * finishActivity. currentOrderId is overwritten for each item, so those callbacks only ever see
 * the id set for the last item.
 */
package com.dorbetro.single.plugin.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dorbetro.single.plugin.business.PayRecordCache;
import com.dorbetro.single.plugin.model.PayItem;
import com.dorbetro.single.plugin.model.PayParams;
import com.dorbetro.single.plugin.model.PayRecord;
import com.dorbetro.single.plugin.model.info.PayInfo;
import com.dorbetro.single.plugin.report.PayLogReporter;
import com.dorbetro.single.sdk.aidl.IPayCallBack;
import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;
import com.unipay.unipay_sdk.UniPay;

import java.util.ArrayList;
import java.util.List;

public class UnipaySmsPay {
	/**
	 * These fixed merchant values go unchanged into every GameBaseBean. telephone, payerName,
	 * vacCode, goodsName, money and orderId below are all overwritten by startPay.
	 */
	private String appId = "YOUR_APP_ID";
	private String merchantId = "YOUR_MERCHANT_ID";
	private String appKey = "YOUR_APP_KEY";
	private String companyName = "示例商户";
	private String telephone = "";
	private String payerName = "";
	private String callbackInfo = "";
	private String channelId = "YOUR_CHANNEL_ID";
	// vacCode 计费代码
	private String vacCode = "YOUR_VAC_CODE";
	// goodsName 商品名称
	private String goodsName = "元宝";
	// money 商品金额
	private String money = "10";
	private String orderId = "";

	private PayParams payParams;
	/**
	 * Package-private because PayResultHandler reads both fields. payCallBack may be null, which
	 * the handler checks.
	 */
	IPayCallBack payCallBack;
	Handler callbackHandler;

	private Activity activity;
	private Context context;
	private ProgressDialog progressDialog;
	private String currentOrderId;
	private Handler resultHandler;
	private List orderList;

	public UnipaySmsPay(PayParams payParams, IPayCallBack payCallBack,
			Activity activity, Context context,
			ProgressDialog progressDialog, Handler callbackHandler) {
		this.payParams = payParams;
		this.payCallBack = payCallBack;
		this.activity = activity;
		this.context = context;
		this.progressDialog = progressDialog;
		this.callbackHandler = callbackHandler;
	}

	private void logFailure(Context context, PayItem orderItem,
			PayRecord record, int code) {
		// The success flag is computed as code == -1, so the 0 passed by onPayFailure reports
		// failure with code 0. Unlike logSuccess, the last argument here is the item's reportCode
		// rather than 0.
		PayLogReporter.report(context,
				"mo",
				record.command,
				record.orderInfo,
				record.loadUrl,
				record.pCode,
				record.channel,
				code == -1, // pay success
				code,
				"0",
				0l,
				orderItem.reportCode);
        Log.d("UNSDKPayUtil","上传联通sdk失败的日志");
	}

	private void initHandler() {
		resultHandler = new PayResultHandler(this);
	}

	private void logSuccess(Context context, PayItem orderItem,
			PayRecord record, int code) {
		LogUtil.debug("sendSuccessLog", "not local not isPutbackSMS");
		PayLogReporter.report(context,
				"mo",
				record.command,
				record.orderInfo,
				record.loadUrl,
				record.pCode,
				record.channel,
				code == -1, // pay success
				code,
				"0",
				0l,
				0l);
		Log.d("UNSDKPayUtil","上传联通sdk成功的日志");
	}

	final void onPayFailure() {
		// The record is removed before it is logged, so a second result for the same id finds
		// nothing and reports nothing.
		PayRecord record = PayRecordCache.getInstance().get(
				currentOrderId);
		if (record != null) {
			PayRecordCache.getInstance().remove(currentOrderId);
			logFailure(context, record.item, record, 0);
		}
	}

	final void onPaySuccess() {
		PayRecord record = PayRecordCache.getInstance().get(
				currentOrderId);
		if (record != null) {
			PayRecordCache.getInstance().remove(currentOrderId);
			// Passing -1 makes code == -1 true inside logSuccess, so the log reports success.
			logSuccess(context, record.item, record, -1);
		}
	}

	final void finishActivity() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (activity != null) {
			activity.finish();
		}
	}

	public void startPay() {
		// A fresh handler is created on each call. It binds to the calling thread's Looper, so
		// startPay must run on a thread that has one.
		initHandler();

		orderList = new ArrayList();
		final ArrayList<PayItem> paylist = payParams.payItems;
		for (int i = 0; i < paylist.size(); i++) {
			final PayItem orderItem = paylist
					.get(i);
			if (orderItem != null) {
				final PayInfo payInfo = orderItem.getPayInfo();

				// Truncating Math.random() * 1000000 gives 0 to 999999; for example, 0.4271 gives
				// 427100 and the id "427100cache". Ids are not checked against ids already in the
				// cache.
				final int randomId = (int) (Math.random() * 1000000);
				currentOrderId = randomId + "cache";

				PayRecord record = new PayRecord();
				record.id = currentOrderId;
				record.command = orderItem.orderCommand;
				record.pCode = payInfo.pCode;
				record.channel = payInfo.channel;
				// These stay null and are passed in that state to PayLogReporter when the result
				// is reported.
				record.orderInfo = null;
				record.loadUrl = null;
				record.callBack = payCallBack;
				record.item = orderItem;
				record.extra = null;
				PayRecordCache.getInstance().add(record);

				// 收集初始化所需要的值
				orderId = payInfo.orderId;
				Log.d("UNSDKPayUtil","联通sdk orderid:" + orderId);
				vacCode = payInfo.vacCode;
				Log.d("UNSDKPayUtil","联通sdk vacCode:" + vacCode);
				// The product name is used as both payer name and goods name. Every item reads the
				// same payParams.product and telephone, so only vacCode and orderId vary from one
				// item to the next.
				payerName = payParams.product.name;
				goodsName = payParams.product.name;
				money = payParams.product.price;
				Log.d("UNSDKPayUtil","联通sdk money:" + money);
                telephone = payParams.telephone;
				Log.d("UNSDKPayUtil","联通sdk telephone:" + telephone);
				// 初始化参数
				GameBaseBean mGameBaseBean = new GameBaseBean(appId, merchantId,
						appKey, companyName, telephone, payerName, callbackInfo,
						channelId);
				PayValueBean mPayValueBean = new PayValueBean(vacCode, goodsName,
						money, orderId);
				
				// The result returns as a Message to resultHandler, which PayResultHandler reads
				// by arg1. All items in one startPay share that handler.
				UniPay.getInstance().pay(context, mGameBaseBean, mPayValueBean,
						UniPay.payType.SMS,resultHandler);
			}
		}
	}

}
