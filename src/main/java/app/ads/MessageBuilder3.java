/*
 * Builds MessageData messages; both constructors start from MessageData's default instance.
 */
package app.ads;

public final class MessageBuilder3 extends AbstractBuilder<MessageData, MessageBuilder3> implements ConfigSource {
	public MessageBuilder3() {
		super(MessageData.DEFAULT_INSTANCE);
	}

	public MessageBuilder3(EmptyHolder obj) {
		super(MessageData.DEFAULT_INSTANCE);
	}
}
