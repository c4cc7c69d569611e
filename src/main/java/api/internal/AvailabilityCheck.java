package api.internal;

/** The object of the manager's availability-check message (GoogleApiManager, message 2). */
public final class AvailabilityCheck {
}
