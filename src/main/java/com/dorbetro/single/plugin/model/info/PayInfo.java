/*
 * The billing identifiers of one charge, which AppConnect.pay fills from its arguments and the SDK
 * key.
 */
package com.dorbetro.single.plugin.model.info;

public class PayInfo {
	public String pCode;
	public String channel;
	public String orderId;
	// 计费代码
	public String vacCode;
}
