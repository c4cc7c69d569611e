/*
 * Two readiness values, NOT_READY and READY, declared in that order.
 */
package app.state;

import androidx.annotation.RecentlyNonNull;

/**
 * readiness states
 */
public enum State
{
	@RecentlyNonNull
	NOT_READY,

	@RecentlyNonNull
	READY
}
