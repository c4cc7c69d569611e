/*
 * Builder for KeysetWrapper messages that starts from its default instance; the Void constructor
 * behaves the same.
 */
package app.ads;

public final class ConfigBuilder9 extends AbstractBuilder<KeysetWrapper, ConfigBuilder9>
	implements
	ConfigSource {

	public ConfigBuilder9() {
		super(KeysetWrapper.DEFAULT_INSTANCE);
	}

	public ConfigBuilder9(Void marker) {
		super(KeysetWrapper.DEFAULT_INSTANCE);
	}
}
