/*
 * Adds nothing to PayChannel, so only its type tells callers which kind of URL ChannelFactory
 * matched.
 */
package com.dorbetro.single.plugin.business.channel;

import android.content.Context;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

// 基地动漫
public class ComicBaseChannel extends PayChannel {
	public ComicBaseChannel(Context context, String url, IPayCallBack payCallBack) {
		super(context, url, payCallBack);
	}
}
