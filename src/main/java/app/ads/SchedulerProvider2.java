/*
 * Interface for anything that can supply a RequestBuilder7 through getScheduler.
 */
package app.ads;

public interface SchedulerProvider2 {
    RequestBuilder7 getScheduler();
}
