/*
 * Builds a Payeco UpPay request from a SubmitOrder, turns it into XML with XmlTool, and starts
 * PayecoPluginLoadingActivity with that XML in the "upPay.Req" extra. launchPayeco does this at
 * once for the context and order it is given. launchPayecoForOrder does the same from the static
 * appContext and the order field, and runs whenever a message reaches handler. Both appContext and
 * order must therefore be set before anything posts to handler, or that call throws
 * NullPointerException.
 */
package com.dorbetro.single.plugin.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.merchant.android.XmlTool;
import com.merchant.android.objects.SubmitOrder;
import com.merchant.android.objects.UpPay;
import com.payeco.android.plugin.PayecoPluginLoadingActivity;

public class PayecoLauncher {
	/**
	 * Shared by all instances, and the only context launchPayecoForOrder uses.
	 */
	public static Context appContext;
	private final int requestCode = 0;
	public SubmitOrder order;
	/**
	 * Created with the launcher, so it binds to the Looper of the thread that constructs the
	 * launcher; that thread must have one. Each message posted here leads to one plugin launch.
	 */
	public Handler handler = new PayecoLaunchHandler(this);

	public PayecoLauncher() {
	}

	public static void launchPayeco(Context context, SubmitOrder order) {
		// [========构造订单信息=========]
		UpPay upPay = new UpPay();
		upPay.setApplication("UpPay.Req");
		upPay.setMerchantName(order.getMerchantName());// 设置商户名
		upPay.setMerchantId(order.getMerchantId());// 设置商户号
		upPay.setMerchantOrderTime(order.getMerchantOrderTime()); // 设置订单时间
		upPay.setMerchantOrderId(order.getMerchantOrderId());// 设置商户订单号
		upPay.setMerchantOrderAmt(order.getMerchantOrderAmt());// 订单金额
		upPay.setMerchantOrderDesc(order.getMerchantOrderDesc());// 订单描述
		upPay.setTransTimeout(order.getTransTimeout()); // 设置超时时间
		// The plugin announces the end of payment with a broadcast of this action, so a receiver
		// must register for the same string.
		upPay.setBackAction("com.payeco.plugin.payend.broadcast");// 设置支付结束广播
		upPay.setSign(order.getSign());// 设置签名
		upPay.setMerchantPublicCert(order.getMerchantPublicCert());// 设置公钥证书

		// 启动易联支付插件SDK
		Intent intent = new Intent(context, PayecoPluginLoadingActivity.class);
		// Required because the context may not be an Activity, and starting an activity from any
		// other context needs a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		if (upPay != null) {
			String upPayReq = XmlTool.objectToXml(upPay);
			Log.i("YiLianUtils", "调用插件报文：" + upPayReq);
			intent.putExtra("upPay.Req", upPayReq);
			context.startActivity(intent);
		}
	}

	public void launchPayecoForOrder() {
		// [========构造订单信息=========]
		UpPay upPay = new UpPay();
		upPay.setApplication("UpPay.Req");
		upPay.setMerchantName(order.getMerchantName());// 设置商户名
		upPay.setMerchantId(order.getMerchantId());// 设置商户号
		upPay.setMerchantOrderTime(order.getMerchantOrderTime()); // 设置订单时间
		// This method differs from launchPayeco only in this log line and in where its context and
		// order come from.
		Log.d("YiLianUtils", "order.getMerchantOrderId():" + order.getMerchantOrderId());
		upPay.setMerchantOrderId(order.getMerchantOrderId());// 设置商户订单号
		upPay.setMerchantOrderAmt(order.getMerchantOrderAmt());// 订单金额
		upPay.setMerchantOrderDesc(order.getMerchantOrderDesc());// 订单描述
		upPay.setTransTimeout(order.getTransTimeout()); // 设置超时时间
		upPay.setBackAction("com.payeco.plugin.payend.broadcast");// 设置支付结束广播
		upPay.setSign(order.getSign());// 设置签名
		upPay.setMerchantPublicCert(order.getMerchantPublicCert());// 设置公钥证书

		// 启动易联支付插件SDK
		Intent intent = new Intent(appContext, PayecoPluginLoadingActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		if (upPay != null) {
			String upPayReq = XmlTool.objectToXml(upPay);
			Log.i("YiLianUtils", "调用插件报文：" + upPayReq);
			intent.putExtra("upPay.Req", upPayReq);
			appContext.startActivity(intent);
		}
	}
}
