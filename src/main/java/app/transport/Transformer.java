/*
 * Single-method function from T to U; EventFactory uses it to turn payloads into bytes.
 */
package app.transport;

public interface Transformer<T, U> {
	
	U apply(T value);

}
