/*
 * Interface whose DEFAULT constant holds the NoopScheduler singleton instance.
 */
package app.ads;

public interface SchedulerHolder {
  SchedulerHolder DEFAULT = NoopScheduler.INSTANCE;
}
