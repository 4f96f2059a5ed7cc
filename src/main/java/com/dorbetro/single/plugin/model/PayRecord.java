/*
 * Plain mutable fields with no checks; id is the key under which PayRecordCache.add files the
 * record, so set it before adding.
 */
package com.dorbetro.single.plugin.model;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

/** One order awaiting its pay result, kept in PayRecordCache under id. */
public class PayRecord {
	public String id;
	public String command;
	public String pCode;
	public String channel;
	public String orderInfo;
	public String loadUrl;
	public IPayCallBack callBack;
	public PayItem item;
	public Object extra;
}
