/*
 * Single-method callback receiving a ServiceComponents result.
 */
package app.ads;

public interface ResultCallback2 {
  void handle(ServiceComponents result);
}
