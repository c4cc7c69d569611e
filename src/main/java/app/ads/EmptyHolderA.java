/*
 * Holds one shared EmptyTypeA instance, created when this class is initialized.
 */
package app.ads;

public final class EmptyHolderA {

    public static final EmptyTypeA INSTANCE = new EmptyTypeA();
}
