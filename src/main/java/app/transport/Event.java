/*
 * Generic interface with no methods; T only types the event's payload.
 */
package app.transport;

public interface Event<T> {

}
