/*
 * Declares operations to clear, flush and log events, and to set the screen and user.
 */
package app.ads;

public interface EventLogger2 {
    void clear();

    void flush();

    void logEvent(String eventName, String eventParameters);

    void setScreen(String activity);

    void setUserId(String uuid);
}
