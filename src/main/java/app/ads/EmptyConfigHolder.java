/*
 * Supplies one shared MetricsMerger, built once at class load, with its tag set to an empty string
 * and bit 4194304 set.
 */
package app.ads;

public final class EmptyConfigHolder implements ConfigHolder {
	public static final MetricsMerger DEFAULT;
	static {
        AbstractBuilder builder = MetricsMerger.newBuilder();
        // If the builder is already built, ensureMutable runs and isBuilt is cleared before the
        // message is written directly below.
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }

        MetricsMerger original = (MetricsMerger) builder.message;
        "".getClass();

        // Writes the message fields directly and sets the presence bit together with the tag.
        original.bitField0 |= 4194304;
        original.tag = "";

        DEFAULT = (MetricsMerger) builder.build();
	}
	
    @Override
    public final MetricsMerger getDefault() {
        return DEFAULT;
    }
}
