/*
 * Binder interface that delivers a RemoteService together with an error string through onResult.
 */
package app.ads;

import android.os.IInterface;

public interface MediaCallback extends IInterface {
	void onResult(RemoteService service, String error);
}
