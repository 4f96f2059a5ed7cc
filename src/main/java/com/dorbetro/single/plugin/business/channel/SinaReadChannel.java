/*
 * Adds nothing to PayChannel, so only its type tells callers which kind of URL ChannelFactory
 * matched.
 */
package com.dorbetro.single.plugin.business.channel;

import android.content.Context;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

// 新浪阅读
public class SinaReadChannel extends PayChannel {
	public SinaReadChannel(Context context, String url, IPayCallBack payCallBack) {
		super(context, url, payCallBack);
	}
}
