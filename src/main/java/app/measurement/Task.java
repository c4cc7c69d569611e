/*
 * Single-method unit of work taking no arguments and returning nothing.
 */
package app.measurement;

public interface Task {
  void run();
}
