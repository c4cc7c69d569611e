/*
 * Source of the current time as a long, read through now().
 */
package app.timing;

public interface Clock {
  long now();
}
