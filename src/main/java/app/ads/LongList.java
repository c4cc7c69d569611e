/*
 * Interface extending GrowableList without adding any members of its own.
 */
package app.ads;

public interface LongList extends GrowableList {
}
