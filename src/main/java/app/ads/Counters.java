/*
 * Five plain int counters next to a CounterBuffer created for each instance.
 */
package app.ads;

public final class Counters {
  public final CounterBuffer buffer = new CounterBuffer();

  public int countA;
  public int countB;
  public int countC;
  public int countD;
  public int countE;
}
