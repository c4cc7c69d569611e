package app.transport;

/**
 * payloadType is passed explicitly because the type argument T is erased at runtime.
 */
public interface EventFactory {
	
	/**
	 * Creates a new event.
	 * 
	 * @param <T> the type of the payload
	 * @param name the name
	 * @param payloadType the raw type of the payload
	 * @param payloadEncoding the encoding to use for the payload
	 * @param payloadTransform the function that transforms the payload to byte[]
	 */
	public <T> Event<T> createEvent(
			String name,
			Class<T> payloadType,
			Encoding payloadEncoding,
			Transformer<T, byte[]> payloadTransform
			);

}
