/*
 * Provides a NamedRequestSupplier built from two string providers, calling the first provider
 * before the second on every provide call.
 */
package app.ads;

public final class PairProvider implements Provider2 {
	public final Provider2<String> firstSource;
	public final Provider2<String> secondSource;

	public PairProvider(Provider2<String> firstSource, Provider2<String> secondSource) {
		this.firstSource = firstSource;
		this.secondSource = secondSource;
	}

	@Override
	public final Object provide() {
		String first = this.firstSource.provide();
		String second = this.secondSource.provide();
		return new NamedRequestSupplier(first, second);
	}
}
