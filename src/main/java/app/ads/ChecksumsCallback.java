/*
 * Completes the given future with the hex form of the first checksum whose type is 8. It completes
 * it with null when the list is null, no entry matches, or reading the checksums throws.
 */
package app.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumsCallback implements PackageManager.OnChecksumsReadyListener {
	public final TrustedFuture callback;

	public ChecksumsCallback(TrustedFuture callback) {
		this.callback = callback;
	}

	@Override
	public final void onChecksumsReady(List checksums) {
		TrustedFuture future = callback;
		if (checksums == null) {
			future.set(null);
			return;
		}

		try {
			int size = checksums.size();
			for (int i = 0; i < size; i++) {
				ApkChecksum checksum = (ApkChecksum) checksums.get(i);
				if (checksum.getType() == 8) {
					future.set(StringUtils.toHex(checksum.getValue()));
					return;
				}
			}
			future.set(null);
		} catch (Throwable th) {
			future.set(null);
		}
	}
}
