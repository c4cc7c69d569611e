/*
 * Builds a loader and immediately starts two tasks on its executor, a remote one and a local one,
 * and both report failures to a FailureListener. The remote task runs RemoteVersionCallable only
 * when the registry's shouldGetAdvertisingId flag is set. Otherwise it is an already completed
 * task holding the local source's value. Callers should go through create, since the constructor
 * alone leaves both tasks null.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;

import java.util.concurrent.Executor;

import tasks.Task;

public final class ModelLoader {
  public final Context appContext;
  public final Executor executor;
  public final ClearcutEventLogger options;
  public final AbstractHolder registry;
  public final SourceProvider localSource;
  public final SourceProvider remoteSource;
  public Task<FlagData> remoteTask;
  public Task<FlagData> localTask;
  public static ModelLoader create(Context appContext, Executor executor, ClearcutEventLogger options, AbstractHolder cache) {
    ModelLoader loader = new ModelLoader(appContext, executor, options, cache, new DefaultPriorityProvider(), new EmptyConfigHolder());
    // The cache passed in must be an AdShield2Options, or this cast throws ClassCastException.
    if (((AdShield2Options) loader.registry).shouldGetAdvertisingId) {
      RemoteVersionCallable remoteCall = new RemoteVersionCallable(loader);
      loader.remoteTask = ThreadUtils.callOn(loader.executor, remoteCall);
      loader.remoteTask.addOnFailureListener(loader.executor, new FailureListener(loader));
    } else {
      loader.remoteTask = ThreadUtils.forResult(loader.localSource.get());
    }
    PackageVersionCallable localCall = new PackageVersionCallable(loader);
    loader.localTask = ThreadUtils.callOn(loader.executor, localCall);
    loader.localTask.addOnFailureListener(loader.executor, new FailureListener(loader));
    return loader;
  }

  public ModelLoader(Context appContext, Executor executor, ClearcutEventLogger options, AbstractHolder cache, DefaultPriorityProvider localSource, EmptyConfigHolder remoteSource) {
    this.appContext = appContext;
    this.executor = executor;
    this.options = options;
    this.registry = cache;
    this.localSource = localSource;
    this.remoteSource = remoteSource;
  }
}
