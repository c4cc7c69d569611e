/*
 * Declares the calls of an Android Binder interface (it extends IInterface): methods named for
 * starting sessions, requesting signals, sending logs, loading plugins and registering callbacks,
 * plus getters for bundles, configs and mapper objects. Only some methods declare RemoteException.
 * Callers of the rest have no checked remote failure to handle.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;


import java.util.List;

public interface AdServiceInterface extends IInterface {
	/**
	 * Takes the same parameter types as startSessionAsync. startSession below has the same list
	 * without the second String.
	 */
	void startSessionWithParams(ObjectWrapper arg1, AdSizeParcel arg2, AdRequestParams arg3,
			String arg4, String arg5, RemoteCallback arg6)
			throws RemoteException;

	void destroySession()
			throws RemoteException;

	void disconnect()
			throws RemoteException;

	void sendSignals(
			ObjectWrapper arg1, AdRequestParams arg2, String arg3, AdCallbackInterface arg4, String arg5)
			throws RemoteException;

	Bundle getSettings();

	void sendLogs(ObjectWrapper arg1, AdCallbackInterface arg2, List<String> arg3);

	/**
	 * Takes the same parameter types as registerSignalCallback and requestSignals, and of the
	 * three only requestSignals declares RemoteException.
	 */
	void requestSignalsAsync(
			ObjectWrapper arg1, AdRequestParams arg2, String arg3, RemoteCallback arg4);

	boolean isConnected()
			throws RemoteException;

	void removeSignal(AdRequestParams arg1, String arg2);

	void startSessionAsync(ObjectWrapper arg1, AdSizeParcel arg2, AdRequestParams arg3,
			String arg4, String arg5, RemoteCallback arg6)
			throws RemoteException;

	void updateConfig(AdRequestParams arg1, String arg2, String arg3);

	/**
	 * getState returns the same VideoControllerRemote type and, unlike this method, declares
	 * RemoteException.
	 */
	VideoControllerRemote getAdState();

	/**
	 * getAdConfig returns the same VersionInfoParcel type.
	 */
	VersionInfoParcel getSignalConfig();

	void loadPlugins(ObjectWrapper arg1, AdapterInitializationCallback arg2, List<BundleParcelable>
			arg3);

	void registerSignalCallback(
			ObjectWrapper arg1, AdRequestParams arg2, String arg3, RemoteCallback arg4);

	UnifiedNativeAdMapper getStatus();

	/**
	 * The only start method that takes AdOptions and a String list, and the only one with no
	 * AdSizeParcel.
	 */
	void startFullSession(ObjectWrapper arg1, AdRequestParams arg2, String
			arg3, String arg4, RemoteCallback arg5, AdOptions arg6, List<String>
						  arg7)
			throws RemoteException;

	void reset();

	NativeAppInstallAdMapperProxy getHandle();

	void startSession(ObjectWrapper arg1, AdSizeParcel arg2, AdRequestParams arg3,
					  String arg4, RemoteCallback arg5)
			throws RemoteException;

	Bundle getBundle();

	ObjectWrapper getCallbackToken()
			throws RemoteException;

	NativeContentAdMapperProxy getResult();

	void requestSignals(ObjectWrapper arg1, AdRequestParams arg2, String arg3, RemoteCallback arg4)
			throws RemoteException;

	void registerCallback(ObjectWrapper arg1)
			throws RemoteException;

	void setEnabled(boolean arg1);

	void clearCache();

	Bundle getExtras();

	void flushLogs();

	VideoControllerRemote getState() throws RemoteException;

	InterscrollerAd getInfo();

	void unregisterCallback(ObjectWrapper arg1);

	void unbind(ObjectWrapper arg1)
			throws RemoteException;

	boolean isReady();

	VersionInfoParcel getAdConfig();

	void startAdSession(ObjectWrapper arg1, AdRequestParams arg2, String arg3, String arg4, RemoteCallback
			arg5)
			throws RemoteException;

	RemoteService getCustomTemplateAd();
}
