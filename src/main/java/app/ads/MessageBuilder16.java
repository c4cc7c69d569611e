/*
 * Builds SettingsMessage values on top of AbstractBuilder; setPresent writes version 1 and sets
 * bit 0 of bitField.
 */
package app.ads;

public final class MessageBuilder16 extends AbstractBuilder<SettingsMessage, MessageBuilder16>
    implements ConfigSource {

  public MessageBuilder16() {
    super(SettingsMessage.DEFAULT_INSTANCE);
  }

  /**
   * The BuilderTag argument is ignored.
   */
  public MessageBuilder16(BuilderTag count1) {
    super(SettingsMessage.DEFAULT_INSTANCE);
  }

  /**
   * Sets the version to 1 and marks it as present.
   */
  public MessageBuilder16 setPresent() {
    // A built builder calls copyOnWrite and clears isBuilt before writing to message.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SettingsMessage setMessage = message;
    setMessage.version = 1;
    setMessage.bitField |= 1;
    return this;
  }
}
