package app.store;

import app.ads.Provider2;

/** Provides the store's limit: how many bytes its database may take on disk. */
public final class Bridge implements Provider2<Long> {
  public static final long MAX_STORAGE_BYTES = 10L * 1024 * 1024;

  @Override
  public Long provide() {
    return MAX_STORAGE_BYTES;
  }

  public static final class InstanceHolder {
    public static final Bridge INSTANCE = new Bridge();
  }
}
