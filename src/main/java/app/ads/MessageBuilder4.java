/*
 * Builder type over ClientInfo whose constructor hands ClientInfo.DEFAULT_INSTANCE to its base.
 */
package app.ads;

public final class MessageBuilder4 extends AbstractBuilder<ClientInfo, MessageBuilder4> implements ConfigSource {
  public MessageBuilder4() {
    super(ClientInfo.DEFAULT_INSTANCE);
  }
}
