package app.ads;

import android.os.IInterface;

/**
 * Binder interface of the correlation id provider handed to an ad manager (setCorrelationIdProvider). It is passed to an ad manager; no method of it is called.
 */
public interface CorrelationIdProvider extends IInterface {
}
