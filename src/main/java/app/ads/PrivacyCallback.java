package app.ads;

import android.os.IInterface;

/** A privacy callback handed to an ad manager across the binder; the client calls nothing on it. */
public interface PrivacyCallback extends IInterface {
}
