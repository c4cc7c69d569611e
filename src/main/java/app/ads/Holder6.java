/*
 * Final class with no members, fields or methods.
 */
package app.ads;

public final class Holder6 {

}
