/*
 * Names feeType values; AppConnect.pay stores feeType as the item's reportCode.
 */
package com.dorbetro.single.sdk.pay.type;

public class FeeType {
	// 注册计费
	public static final int FEE_TYPE_REGEDIT = 1;
}
