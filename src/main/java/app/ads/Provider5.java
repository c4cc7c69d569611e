/*
 * Supplies a DataSource2 on each call to provide.
 */
package app.ads;

public interface Provider5 {
    DataSource2 provide();
}
