/*
 * Base for service clients typed by an IInterface. It passes every constructor argument through to
 * ServiceClient and fills its last argument with null.
 */
package ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.auth.ServiceClient;

public abstract class BaseConnectionClient<T extends IInterface> extends ServiceClient<T>
{

	public BaseConnectionClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectedListener, ConnectionFailedListener connectionFailedListener)
	{
		super(context, looper, serviceId, connectedListener, connectionFailedListener, null);
	}
}
