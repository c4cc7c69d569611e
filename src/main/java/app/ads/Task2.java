/*
 * Declares a single action, execute2, taking no arguments and returning nothing.
 */
package app.ads;

public interface Task2 {
    void execute2();
}
