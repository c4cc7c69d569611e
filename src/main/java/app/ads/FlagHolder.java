package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where FlagValue reads the flags: the config values once they are set, and the callback that a
 * read before then runs.
 */
public final class FlagHolder {
  public static final AtomicReference<ConfigValues> configValues = new AtomicReference<>();
  public static final AtomicReference<ActionCallback2> callback = new AtomicReference<>();
}
