/*
 * Empty interface that adds no methods to IInterface.
 */
package app.ads;

import android.os.IInterface;

public interface AdServiceInterface3 extends IInterface {}
