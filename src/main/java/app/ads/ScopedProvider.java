package app.ads;

/**
 * Caches the first value from its delegate and returns it on every later call. The delegate is
 * dropped after that.
 */
public final class ScopedProvider<T> implements Provider2<T>, Supplier2<T> {
  // Sentinel marking that no instance has been cached yet.
  public static final Object UNINITIALIZED = new Object();

  public volatile Object cachedInstance = UNINITIALIZED;

  // Delegate, or null once it has been used.
  public volatile Provider2<T> delegate;

  public ScopedProvider(Provider2<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Null throws NullPointerException. An existing ScopedProvider is returned as is, so wrapping
   * twice adds no extra layer.
   */
  public static <P extends Provider2<T>, T> Provider2<T> scoped(P provider) {
    if (provider == null) {
      throw null;
    }
    if (provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider<T>(provider);
  }

  /**
   * Any Supplier2 is returned unchanged, scoped or not. Other providers are wrapped.
   */
  public static <P extends Provider2<T>, T> Supplier2<T> asFactory(P provider) {
    if (provider instanceof Supplier2) {
      return (Supplier2<T>) provider;
    }
    if (provider == null) {
      throw null;
    }

    return new ScopedProvider<T>(provider);
  }

  @Override
  public final T provide() {
    // Double-checked locking: once a value is cached, the volatile read skips the lock.
    Object cachedInstance = this.cachedInstance;
    if (cachedInstance == UNINITIALIZED) {
      synchronized (this) {
        cachedInstance = this.cachedInstance;
        if (cachedInstance == UNINITIALIZED) {
          cachedInstance = delegate.provide();
          // If cachedInstance was set recursively through the delegate and differs from the
          // result of this evaluation, there is a circular dependency. cachedInstance may
          // still be UNINITIALIZED if the delegate does not depend on it.
          Object restoredCachedInstance = this.cachedInstance;
          if (restoredCachedInstance != UNINITIALIZED
              && restoredCachedInstance != cachedInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + restoredCachedInstance + " & " + cachedInstance + ". "
                + "This is likely due to a circular dependency.");
          }
          this.cachedInstance = cachedInstance;
          // The delegate is no longer needed once the instance is cached.
          this.delegate = null;
        }
      }
    }
    return (T) cachedInstance;
  }

  @Override
  public final T get() {
    return provide();
  }
}
