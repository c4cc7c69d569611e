/*
 * Getter-only view of counts, durations, a Timeline config and one enabled flag, with no setters.
 */
package app.ads;

public interface Metrics
{
  long getBreakDuration();
  
  long getCatchDuration();
  
  Timeline getConstConfig();
  
  int getElseCount();
  
  int getIfCount();
  
  int getNewCount();
  
  boolean isSuperEnabled();
  
  long getThisDuration();
  
  int getTryCount();
}
