package com.dorbetro.single.sdk.pay;

import com.dorbetro.single.sdk.aidl.IPayCallBack;

/**
 * The SDK's public payment callback. AppConnect hands it to the plugin as it is.
 */
public interface FeeCallBack extends IPayCallBack {
}
