/*
 * A builder schema tied to the ProtoCounter default instance; both constructors pass that same
 * instance to the superclass.
 */
package app.measurement;

public final class ConfigBuilder2 extends BaseSchema implements OptionsProvider {

    public ConfigBuilder2(BuilderToken options) {

        super(ProtoCounter.DEFAULT_INSTANCE);
    }

    public ConfigBuilder2() {

        super(ProtoCounter.DEFAULT_INSTANCE);
    }
}
