/*
 * Schema builder seeded with NestedMessage's default instance and typed as an OptionsProvider.
 */
package app.measurement;

public final class FlagBuilder extends BaseSchema implements OptionsProvider {
    public FlagBuilder() {
        super(NestedMessage.DEFAULT_INSTANCE);
    }
}
