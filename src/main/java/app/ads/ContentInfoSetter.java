package app.ads;

import android.os.Bundle;

/**
 * Set the content information on the provided {@link Bundle}.
 */
public final class ContentInfoSetter implements ValueCallback2 {

  public final Bundle contentInfo;

  public ContentInfoSetter(Bundle contentInfo) {
    this.contentInfo = contentInfo;
  }

  /**
   * The argument must be a Bundle; the held bundle goes under "content_info".
   */
  @Override
  public final void accept(Object bundle) {
    ((Bundle) bundle).putBundle("content_info", contentInfo);
  }
}
