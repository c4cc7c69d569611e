/*
 * Value sink that wraps each received CallbackStatus in a ConsumerAdapter. It hands that adapter,
 * together with the atomically held result callback reference, to ThreadUtils.notifyListener.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;


@ParametersAreNonnullByDefault
public final class FutureSetter implements ValueSink {
	public final AtomicReference<ResultCallback4> result = new AtomicReference<>();

	@Override
	public void setValue(CallbackStatus value) {
		ThreadUtils.notifyListener(result, new ConsumerAdapter(value));
	}
}
