/*
 * Callback that tests a single int and answers true or false.
 */
package app.measurement;

public interface IntTest {
    boolean test(int val);
}
