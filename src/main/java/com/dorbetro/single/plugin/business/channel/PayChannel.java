/*
 * Holds the three values every channel is built with, fixed at construction, so subclasses only
 * pass them through.
 */
package com.dorbetro.single.plugin.business.channel;

import android.content.Context;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

/**
 * The base of the pay channels that ChannelFactory picks by URL.
 */
public abstract class PayChannel {
	public final Context context;
	public final String url;
	/**
	 * May be null, as ChannelFactoryTest shows, because the constructor stores it without a check.
	 */
	public final IPayCallBack payCallBack;

	public PayChannel(Context context, String url, IPayCallBack payCallBack) {
		this.context = context;
		this.url = url;
		this.payCallBack = payCallBack;
	}
}
