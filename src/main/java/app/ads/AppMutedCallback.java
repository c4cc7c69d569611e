package app.ads;

import android.os.IInterface;

/**
 * Binder interface of the app-muted callback handed to an ad manager (setAppMutedCallback). It is passed to an ad manager; no method of it is called.
 */
public interface AppMutedCallback extends IInterface {
}
