/*
 * Provider that on each call returns a NamedHolder built from a new ReservedHolder and the
 * provided name when Flags.DISABLED is true, and otherwise an ExecutorService2 with that name.
 */
package app.ads;

public final class NameFactory implements Provider2 {
    public final Provider2<String> nameProvider;

    public NameFactory(Provider2<ReservedHolder> threadFactoryProvider, Provider2<String> nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object provide() {
        ReservedHolder shared = new ReservedHolder();
        String name = this.nameProvider.provide();

        if (Flags.DISABLED.booleanValue()) {
            return new NamedHolder(shared, name);
        }
        return new ExecutorService2(name);
    }
}
