/*
 * Empty final class with no members, so it holds no constants.
 */
package app.ads;

public final class Constants {}
