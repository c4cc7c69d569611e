package app.ads;

public final class ConfigBuilder4 extends AbstractBuilder<ConfigProto, ConfigBuilder4> implements ConfigSource {
	public final ConfigBuilder4 setId(int id) {
		// Copy-on-write: the shared message is made mutable once, before the first change, and
		// later setters skip this until isBuilt is set again.
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		((ConfigProto)message).bitField |= 0x1;
		((ConfigProto)message).id = id;
		return this;
	}
	
	public final ConfigBuilder4 setTimeout(int timeout) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		((ConfigProto)message).bitField |= 0x4;
		((ConfigProto)message).timeout = timeout;
		return this;
	}
	
	public final ConfigBuilder4 setLimit(int limit) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		((ConfigProto)message).bitField |= 0x2;
		((ConfigProto)message).limit = limit;
		return this;
	}
	
	public ConfigBuilder4() {
		super(ConfigProto.DEFAULT_INSTANCE);
	}

	public ConfigBuilder4(BuilderTag tag) {
		super(ConfigProto.DEFAULT_INSTANCE);
	}
}
