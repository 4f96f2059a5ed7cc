package com.dorbetro.single.plugin.model;

import com.dorbetro.single.plugin.model.info.PayInfo;

/**
 * One charge of a payment; AppConnect.pay fills orderCommand from extraInfo and reportCode from
 * feeType.
 */
public class PayItem {
	public String orderCommand;
	public int reportCode;
	public PayInfo payInfo;

	public PayInfo getPayInfo() {
		return payInfo;
	}
}
