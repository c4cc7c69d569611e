package app.store;

import java.io.Closeable;

/** The store the transport runtime keeps its events in; closing it releases its database. */
public interface EventStore extends Closeable {
}
