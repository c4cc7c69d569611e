package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements Filter {
	public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

	@Override
	public final Deferred mapFailure(Object obj) {
		return ThreadUtils.immediateFailure((((ExecutionException) obj).getCause()));
	}
}
