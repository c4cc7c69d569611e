package app.pkg;

import android.content.Context;

/**
 * creates and provides/ publishes a {@link PackageHelper}
 */
public class PackageHelperProvider
{
	public static PackageHelperProvider INSTANCE = new PackageHelperProvider();
	public PackageHelper helper = null;

	/**
	 * provides a {@link PackageHelper} for {@code context}
	 */
	public static PackageHelper getHelper(Context c)
	{
		PackageHelperProvider provider = INSTANCE;
		// Locking the shared instance creates the helper once; later calls get the first helper
		// whatever context they pass.
		synchronized (provider)
		{
			if (provider.helper == null)
			{
				// Falls back to c when it has no application context.
				Context contextWithApplicationContext = (c.getApplicationContext() != null) ? c.getApplicationContext() : c;
				provider.helper = new PackageHelper(contextWithApplicationContext);
			}

			return provider.helper;
		}
	}
}
