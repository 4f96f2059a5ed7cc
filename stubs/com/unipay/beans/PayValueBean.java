package com.unipay.beans;

/**
 * Stand-in for Unicom's SMS billing SDK (not served by any registry): what one charge is for.
 */
public class PayValueBean {
	public final String orderId, money;

	public PayValueBean(String vacCode, String goodsName, String money, String orderId) {
		this.money = money;
		this.orderId = orderId;
	}
}
