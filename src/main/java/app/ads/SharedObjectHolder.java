/*
 * Holds a single SharedObject, created when this class is initialized.
 */
package app.ads;

public final class SharedObjectHolder {
    public static final SharedObject instance = new SharedObject();
}
