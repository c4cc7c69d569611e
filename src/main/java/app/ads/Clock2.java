package app.ads;

/**
 * The clock the media player's parts are made with (PausableClock, ConditionVariable2, UsageBuckets,
 * ...); none of them reads time from it.
 */
public class Clock2 {
    public static final Clock2 DEFAULT = new Clock2();
}
