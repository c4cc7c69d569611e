package app.ads;

import java.util.Collections;
import java.util.Set;

import ads.util.ThreadUtils;

public final class SingletonSetFactory implements Supplier {
  public final Provider2<ValueHolder> provider;

  @Override
  public final Object get() {
    ValueHolder holder = provider.provide();
    Set result = Collections.singleton(new FutureAdapter<>(holder, TaskExecutors.mainDispatcher));
    ThreadUtils.verify(result);
    return result;
  }

  public SingletonSetFactory(Provider2<ValueHolder> provider) {
    this.provider = provider;
  }
}
