package app.measurement2;

import java.util.concurrent.Callable;

import app.measurement.EventLoggerHost;

public final class ClientCallable implements Callable {

  public final RemoteConfigStore source;

  public ClientCallable(RemoteConfigStore source) {
    this.source = source;
  }

  @Override
  public Object call() {
    // eventDispatcher is read when call runs, and each call builds a new EventLoggerHost.
    RemoteConfigStore source = this.source;
    return new EventLoggerHost(source.eventDispatcher);
  }
}
