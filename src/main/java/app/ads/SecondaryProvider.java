package app.ads;

public final class SecondaryProvider implements Supplier {
	@Override
	public final Object get() {
		return new AdEventDispatcher();
	}
}
