/*
 * The whole request given to UnipaySmsPay; AppConnect.pay puts the SDK user name into telephone.
 */
package com.dorbetro.single.plugin.model;

import java.util.ArrayList;

public class PayParams {
	public ArrayList<PayItem> payItems;
	public Product product;
	public String telephone;

	public static class Product {
		public String name;
		// 商品金额, as text
		public String price;
	}
}
