/*
 * A registry that claims no classes, and its getFor always throws IllegalStateException, so
 * callers must consult supports first.
 */
package app.ads;

public final class UnsupportedMessageInfoFactory implements ClassRegistry {
    @Override
    public final boolean supports(Class<?> cls) {
        return false;
    }

    @Override
    public final MessageInfo getFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
