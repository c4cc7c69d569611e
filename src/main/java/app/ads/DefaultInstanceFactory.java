/*
 * Provider that returns a new EmptyResult on every provide call.
 */
package app.ads;

public final class DefaultInstanceFactory implements Provider2 {

  @Override
  public Object provide() {
    return new EmptyResult();
  }
}
