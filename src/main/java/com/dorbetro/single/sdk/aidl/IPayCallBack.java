/*
 * One method per outcome; implementations may throw RemoteException, which callers must catch or
 * declare.
 */
package com.dorbetro.single.sdk.aidl;

import android.os.RemoteException;

/**
 * The payment result, handed from the SDK to the plugin. A plain interface: nothing here crosses
 * processes.
 */
public interface IPayCallBack {
	void onSuccess() throws RemoteException;

	void onFailed(int code, String msg) throws RemoteException;
}
