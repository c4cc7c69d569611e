/*
 * Joins Callback2 and Task2 into one type and adds no members.
 */
package app.ads;

public interface Signaler extends Callback2, Task2 {
}
