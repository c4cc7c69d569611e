package app.ads;

public final class ObjectProvider implements Supplier {
	@Override
	public final Object get() {
		return new ObjectValue();
	}
}
