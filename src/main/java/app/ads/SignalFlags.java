package app.ads;

public final class SignalFlags {
    /**
     * The flag enabling signal collection on the service; it defaults to true.
     */
    public static final FlagValue<Boolean> signalsOnServiceEnabled = FlagValue.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
