/*
 * Chooses one of three PayChannel implementations by matching the start of the order URL against
 * fixed prefixes, and logs which branch was taken. The first matching prefix wins. A URL that
 * matches none yields null, so callers must check the result. A null url throws
 * NullPointerException at the first startsWith.
 */
package com.dorbetro.single.plugin.payment;

import android.content.Context;
import android.util.Log;

import com.dorbetro.single.plugin.business.channel.ComicBaseChannel;
import com.dorbetro.single.plugin.business.channel.PayChannel;
import com.dorbetro.single.plugin.business.channel.SinaReadChannel;
import com.dorbetro.single.plugin.business.channel.SohuComicChannel;
import com.dorbetro.single.sdk.aidl.IPayCallBack;

public class ChannelFactory {
	public static PayChannel createChannel(final String url, Context context,IPayCallBack payCallBack) {
		PayChannel channel=null;
		if (url.startsWith("http://218.206.86.237")) {// 新浪阅读
			Log.d("getInstans", "新浪阅读");
			channel=new SinaReadChannel(context,url,payCallBack);
		} else if (url.startsWith("http://www.mai123.com")) {// 搜狐动漫
			Log.d("getInstans", "搜狐动漫");
			channel=new SohuComicChannel(context,url,payCallBack);
		} else if (url.startsWith("http://wap.dm.10086.cn/portalone/detail.do")) {// 基地动漫
			Log.d("getInstans", "基地动漫");
			channel=new ComicBaseChannel(context,url,payCallBack);
		}else{
			Log.d("getInstans", "无匹配");
		}
		return channel;
	}
}
