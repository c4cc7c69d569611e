/*
 * Writes quality signals, a sequence number and a session id into the Bundle it receives.
 */
package app.ads;

import android.os.Bundle;

public final class QualitySignalsBinder implements ValueCallback2 {
	public final QualitySignalsHolder holder;
	public final Bundle signalsBundle;

	public QualitySignalsBinder(QualitySignalsHolder holder, Bundle signalsBundle) {
		this.holder = holder;
		this.signalsBundle = signalsBundle;
	}

	@Override
	public final void accept(Object obj) {
		QualitySignalsHolder qualitySignalsHolder = this.holder;
		Bundle qualitySignalsBundle = this.signalsBundle;
		Bundle outputBundle = (Bundle) obj;
		// Check SDK setting
		if ((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.QUALITY_SIGNALS_FLAG)) {
			// With the quality-signals flag on, the bundle captured at construction is passed
			// through unchanged.
			outputBundle.putBundle("quality_signals", qualitySignalsBundle);
		} else if ((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SYNCED_QUALITY_SIGNALS_FLAG)) {
			// Under the synced flag, recording and snapshotting happen together while holding
			// QualitySignalsHolder.LOCK; the final else does the same steps without the lock.
			synchronized (QualitySignalsHolder.LOCK) {
				qualitySignalsHolder.collector.record(qualitySignalsHolder.source.signals);
				outputBundle.putBundle("quality_signals", qualitySignalsHolder.store.snapshot());
			}
		} else {
			qualitySignalsHolder.collector.record(qualitySignalsHolder.source.signals);
			outputBundle.putBundle("quality_signals", qualitySignalsHolder.store.snapshot());
		}

		outputBundle.putString("seq_num", qualitySignalsHolder.seqNum);
		// When the session state says to hide the session, an empty string replaces the session
		// id.
		outputBundle.putString("session_id", qualitySignalsHolder.sessionState.shouldHideSession() ? "" : qualitySignalsHolder.sessionId);
	}
}
