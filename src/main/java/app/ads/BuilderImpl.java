/*
 * Builder for AppInfoMessage, started from AppInfoMessage.DEFAULT_INSTANCE; both constructors do
 * the same thing, and the BuilderTag argument is ignored.
 */
package app.ads;

public final class BuilderImpl extends AbstractBuilder<AppInfoMessage, BuilderImpl> implements ConfigSource {

    public BuilderImpl() {
        super(AppInfoMessage.DEFAULT_INSTANCE);
    }

    public BuilderImpl(BuilderTag marker) {
        super(AppInfoMessage.DEFAULT_INSTANCE);
    }
}
