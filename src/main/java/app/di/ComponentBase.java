/*
 * close() assumes this is a TaggingComponent and closes the EventStore its dispatcherProvider
 * yields.
 */
package app.di;

import app.store.EventStore;

import java.io.Closeable;
import java.io.IOException;

public abstract class ComponentBase implements Closeable {
  @Override
  public void close() throws IOException {
    ((EventStore) ((TaggingComponent) this).dispatcherProvider.provide()).close();
  }
}
