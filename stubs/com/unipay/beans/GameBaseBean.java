package com.unipay.beans;

/**
 * Stand-in for Unicom's SMS billing SDK (not served by any registry): the merchant and payer
 * data of a charge, which the stand-in's UniPay does not read.
 */
public class GameBaseBean {
	public GameBaseBean(String appId, String merchantId, String appKey, String companyName,
			String telephone, String payerName, String callbackInfo, String channelId) {
	}
}
