/*
 * Empty binder interface type adding no methods to IInterface.
 */
package app.auth;

import android.os.IInterface;

public interface CertInterface extends IInterface {

}
