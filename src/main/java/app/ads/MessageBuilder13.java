/*
 * Builder for PayloadMessage, started from its shared default instance.
 */
package app.ads;

public final class MessageBuilder13 extends AbstractBuilder<PayloadMessage, MessageBuilder13> implements ConfigSource {

  public MessageBuilder13() {
    super(PayloadMessage.DEFAULT_INSTANCE);
  }
}
