/*
 * A builder schema tied to the ProtoStringList default instance.
 */
package app.measurement;

public final class ConfigBuilderB extends BaseSchema implements OptionsProvider {

    public ConfigBuilderB() {

        super(ProtoStringList.DEFAULT_INSTANCE);
    }
}
