/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel laid out as a run of tagged fields.
 * createFromParcel reads a header that gives the end position, then reads one field header int at
 * a time and switches on its low 16 bits to fill the local for each known id. It finally passes
 * all 25 locals to the AdOverlayInfoParcel constructor in id order, 2 through 27 without 15.
 * newArray supplies the typed array the platform needs when reading arrays of these parcels.
 */
package app.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.internal.AdOptionsParcel;
import app.ads.AppSettings;
import app.ads.ParcelUtils;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {

	// ========================================
	// Parcelable Methods
	// ========================================

	@Override
	public final Object[] newArray(int size) {
		// Elements start as null, and a negative size throws NegativeArraySizeException.
		return new AdOverlayInfoParcel[size];
	}

	@Override
	public final Object createFromParcel(Parcel p) {
		// Every local starts at null, false or 0, so a field absent from the parcel reaches the
		// constructor with that default.
		ParcelableOverlayData overlayData = null;
		IBinder listenerBinder = null;
		IBinder callbackBinder = null;
		IBinder callbackBinder2 = null;
		IBinder callbackBinder3 = null;
		String appName = null;
		boolean statusBarTransparencyEnabled = false;
		String atrStr = null;
		IBinder listenerBinder3 = null;
		int i = 0;
		int j = 0;
		String atrStr2 = null;
		AppSettings appSettings = null;
		String atrStr3 = null;
		AdOptionsParcel adOptionsParcel = null;
		IBinder callbackBinder4 = null;
		String atrStr4 = null;
		IBinder taskBinder = null;
		IBinder callbackBinder5 = null;
		IBinder callbackBinder6 = null;
		IBinder callbackBinder7 = null;
		String atrStr5 = null;
		String atrStr6 = null;
		IBinder callbackBinder8 = null;
		IBinder callbackBinder9 = null;

		// The result is used as an absolute data position that bounds the loop, not as a count of
		// fields.
		int safeParcel$parcel$size = ParcelUtils.readHeader(p);

		while (p.dataPosition() < safeParcel$parcel$size) {
			final int i2 = p.readInt();

			// Casting to char keeps only the low 16 bits as the id, so a header of 0x00100007 goes
			// to case 7 whatever its upper bits hold; the full int is still handed to each reader.
			switch ((char) i2) {

			// If an id appears twice, the later read overwrites the earlier value.
			case 2:
				overlayData = ParcelUtils.readParcelable(p, i2, ParcelableOverlayData.CREATOR);
				break;

			case 3:
				listenerBinder = ParcelUtils.readBinder(p, i2);
				break;

			case 4:
				callbackBinder = ParcelUtils.readBinder(p, i2);
				break;

			case 5:
				callbackBinder2 = ParcelUtils.readBinder(p, i2);
				break;

			case 6:
				callbackBinder3 = ParcelUtils.readBinder(p, i2);
				break;

			case 7:
				appName = ParcelUtils.readString(p, i2);
				break;

			case 8:
				statusBarTransparencyEnabled = ParcelUtils.readBoolean(p, i2);
				break;

			case 9:
				atrStr = ParcelUtils.readString(p, i2);
				break;

			case 10:
				listenerBinder3 = ParcelUtils.readBinder(p, i2);
				break;

			case 11:
				i = ParcelUtils.readInt(p, i2);
				break;

			case 12:
				j = ParcelUtils.readInt(p, i2);
				break;

			case 13:
				atrStr2 = ParcelUtils.readString(p, i2);
				break;

			case 14:
				appSettings = ParcelUtils.readParcelable(p, i2, AppSettings.CREATOR);
				break;

			case 16:
				atrStr3 = ParcelUtils.readString(p, i2);
				break;

			case 17:
				adOptionsParcel = ParcelUtils.readParcelable(p, i2, AdOptionsParcel.CREATOR);
				break;

			case 18:
				callbackBinder4 = ParcelUtils.readBinder(p, i2);
				break;

			case 19:
				atrStr4 = ParcelUtils.readString(p, i2);
				break;

			case 20:
				taskBinder = ParcelUtils.readBinder(p, i2);
				break;

			case 21:
				callbackBinder5 = ParcelUtils.readBinder(p, i2);
				break;

			case 22:
				callbackBinder6 = ParcelUtils.readBinder(p, i2);
				break;

			case 23:
				callbackBinder7 = ParcelUtils.readBinder(p, i2);
				break;

			case 24:
				atrStr5 = ParcelUtils.readString(p, i2);
				break;

			case 25:
				atrStr6 = ParcelUtils.readString(p, i2);
				break;

			case 26:
				callbackBinder8 = ParcelUtils.readBinder(p, i2);
				break;

			case 27:
				callbackBinder9 = ParcelUtils.readBinder(p, i2);
				break;

			// Id 15 has no case and is skipped like any unknown id, so the fields after it are
			// still read from the right position.
			default:
				ParcelUtils.skipField(p, i2);
				break;
			}
		}

		// Gets the same end position the loop stopped at, once every field has been consumed.
		ParcelUtils.checkEnd(p, safeParcel$parcel$size);

		return new AdOverlayInfoParcel(
			overlayData, listenerBinder, callbackBinder, callbackBinder2, callbackBinder3,
			appName, statusBarTransparencyEnabled, atrStr, listenerBinder3, i, j,
			atrStr2, appSettings, atrStr3, adOptionsParcel, callbackBinder4, atrStr4,
			taskBinder, callbackBinder5, callbackBinder6, callbackBinder7, atrStr5, atrStr6,
			callbackBinder8, callbackBinder9
		);
	}
}
