/*
 * Each get call submits a new SignalCollectTask, built over this collector's executor, config,
 * package info and settings store, and returns the executor's Deferred for its result.
 */
package app.ads;

import android.content.pm.PackageInfo;

import ads.debug.SettingsStore;

public final class SignalCollector2 implements AsyncSupplier<Object> {
  public final TaskExecutor executor;
  public final AdConfig2 config;
  public final PackageInfo packageInfo;
  public final SettingsStore signalsProvider;

  public SignalCollector2(TaskExecutor executor, AdConfig2 config, PackageInfo packageInfo, SettingsStore signalsProvider) {
    this.executor = executor;
    this.config = config;
    this.packageInfo = packageInfo;
    this.signalsProvider = signalsProvider;
  }

  @Override
  public final Deferred<Object> get() {
    return this.executor.submit(new SignalCollectTask(this));
  }
}
