/*
 * Adds nothing to PayChannel, so only its type tells callers which kind of URL ChannelFactory
 * matched.
 */
package com.dorbetro.single.plugin.business.channel;

import android.content.Context;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

// 搜狐动漫
public class SohuComicChannel extends PayChannel {
	public SohuComicChannel(Context context, String url, IPayCallBack payCallBack) {
		super(context, url, payCallBack);
	}
}
