/*
 * Holds one SingletonValue, created when the class initializes.
 */
package app.ads;

public final class SingletonValueHolder {
    public static final SingletonValue value = new SingletonValue();
}
