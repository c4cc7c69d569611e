/*
 * Immutable holder for a single ResourceWrapper reference.
 */
package app.ads;

public final class WrapperHolder {
    public final ResourceWrapper wrapped;

    public WrapperHolder(ResourceWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
