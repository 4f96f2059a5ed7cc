/*
 * Checks under Robolectric, with the test application as context, that
 * ChannelFactory.createChannel picks the PayChannel subclass for each known kind of URL, keeps the
 * URL unchanged, and gives null for a URL it does not match.
 */
package com.dorbetro.single.plugin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorbetro.single.plugin.business.channel.ComicBaseChannel;
import com.dorbetro.single.plugin.business.channel.PayChannel;
import com.dorbetro.single.plugin.business.channel.SinaReadChannel;
import com.dorbetro.single.plugin.business.channel.SohuComicChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelFactoryTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private void assertChannel(Class<?> type, String url) {
		// A null callback is enough here, because PayChannel only stores it.
		PayChannel channel = ChannelFactory.createChannel(url, context, null);
		assertEquals(type, channel.getClass());
		assertEquals(url, channel.url);
	}

	@Test
	public void picksTheChannelByTheUrlPrefix() {
		assertChannel(SinaReadChannel.class, "http://218.206.86.237/book/1");
		assertChannel(SohuComicChannel.class, "http://www.mai123.com/comic/2");
		assertChannel(ComicBaseChannel.class, "http://wap.dm.10086.cn/portalone/detail.do?id=3");
		// This URL has the same host as the comic-base case but a different page, so the match
		// depends on more than the host.
		assertNull(ChannelFactory.createChannel("http://wap.dm.10086.cn/portalone/list.do", context, null));
	}
}
