/*
 * Process-wide singleton whose context field stays null until some caller assigns it.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder2 {

  @SuppressLint("StaticFieldLeak")
  public static final ContextHolder2 INSTANCE = new ContextHolder2();

  public Context context;
}
