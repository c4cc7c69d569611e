/*
 * Unwraps an ExecutionException and returns an already failed deferred result carrying its cause;
 * the shared INSTANCE holds no state.
 */
package app.ads;

import app.util.ThreadUtils;


import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements Filter {
	public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

	@Override
	public final Deferred apply(Object obj) {
		return ThreadUtils.immediateFailedFuture((((ExecutionException) obj).getCause()));
	}
}
