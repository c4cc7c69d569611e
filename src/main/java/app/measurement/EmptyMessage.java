/*
 * Builder type whose only constructor binds it to StringPairMessage's default instance.
 */
package app.measurement;

public final class EmptyMessage extends BaseSchema implements OptionsProvider {
    public EmptyMessage() {
        super(StringPairMessage.DEFAULT_INSTANCE);
    }
}
