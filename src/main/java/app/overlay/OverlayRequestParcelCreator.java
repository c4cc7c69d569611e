/*
 * Rebuilds a ParcelableOverlayData from a tagged-field Parcel with the same loop as the info
 * parcel creator. Ids 2 to 8 fill seven strings in order, 9 an Intent, 10 a binder and 11 a
 * boolean, and the ten values go to the constructor in that order.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

public final class OverlayRequestParcelCreator implements Parcelable.Creator {

	// ========================================
	// Parcelable Methods
	// ========================================

	@Override
	public final Object[] newArray(int size) {
		// Typed array for platform array reads; elements start null.
		return new ParcelableOverlayData[size];
	}

	@Override
	public final Object createFromParcel(Parcel p) {
		// Defaults of null or false stand for any field the parcel omits.
		String atrStr = null;
		String atrStr2 = null;
		String atrStr3 = null;
		String atrStr4 = null;
		String atrStr5 = null;
		String atrStr6 = null;
		String atrStr7 = null;
		Intent intent = null;
		IBinder listenerBinder = null;
		boolean openAppOnLoad = false;

		int safeParcel$parcel$size = ParcelUtils.readHeader(p);

		while (p.dataPosition() < safeParcel$parcel$size) {
			final int i = p.readInt();

			// Only the low 16 bits pick the case; the reader still gets the full header int.
			switch ((char) i) {

			case 2:
				atrStr = ParcelUtils.readString(p, i);
				break;

			case 3:
				atrStr2 = ParcelUtils.readString(p, i);
				break;

			case 4:
				atrStr3 = ParcelUtils.readString(p, i);
				break;

			case 5:
				atrStr4 = ParcelUtils.readString(p, i);
				break;

			case 6:
				atrStr5 = ParcelUtils.readString(p, i);
				break;

			case 7:
				atrStr6 = ParcelUtils.readString(p, i);
				break;

			case 8:
				atrStr7 = ParcelUtils.readString(p, i);
				break;

			case 9:
				intent = ParcelUtils.readParcelable(p, i, Intent.CREATOR);
				break;

			case 10:
				listenerBinder = ParcelUtils.readBinder(p, i);
				break;

			case 11:
				openAppOnLoad = ParcelUtils.readBoolean(p, i);
				break;

			// Unknown ids are skipped so the fields after them stay aligned.
			default:
				ParcelUtils.skipField(p, i);
				break;
			}
		}

		ParcelUtils.checkEnd(p, safeParcel$parcel$size);

		return new ParcelableOverlayData(atrStr, atrStr2, atrStr3, atrStr4, atrStr5, atrStr6, atrStr7, intent, listenerBinder, openAppOnLoad);
	}
}
