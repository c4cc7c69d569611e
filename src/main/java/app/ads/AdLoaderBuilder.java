package app.ads;

import android.os.IInterface;

/**
 * Extends IInterface, so implementers must also supply asBinder().
 */
public interface AdLoaderBuilder extends IInterface {
  String getFirst();

  String getSecond();
}
