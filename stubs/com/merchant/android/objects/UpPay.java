package com.merchant.android.objects;

/**
 * Stand-in for Payeco's payment request (Payeco's library is not served by any registry): the
 * order's properties, the application name and the broadcast action that ends the payment.
 */
public class UpPay extends SubmitOrder {
	private String application, backAction;

	public void setApplication(String application) {
		this.application = application;
	}

	public void setBackAction(String backAction) {
		this.backAction = backAction;
	}
}
