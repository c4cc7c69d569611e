/*
 * Rebuilds an AdOptionsParcel from a Parcel. It reads an object header that gives the end
 * position, then loops over tagged fields, dispatching on each field id until that end is reached.
 * Fields may arrive in any order, and absent ones keep their defaults.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

public final class AdOptionsParcelCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel in)
	{

		// Defaults for fields missing from the parcel are false, 0, 0.0 and null. Unlike the short
		// AdOptionsParcel constructor, count defaults to 0 here, not -1.
		float scale = 0.0F;
		int count = 0;
		boolean showFlagD = false;
		boolean showFlagE = false;
		boolean showFlagF = false;
		boolean showFlagA = false;
		boolean showFlagB = false;
		String label = null;
		boolean showFlagC = false;
		int objectEnd = ParcelUtils.readObjectHeader(in);
		// Each read helper takes the full header so it can consume that field's payload and leave
		// the position at the next header.
		while(in.dataPosition() < objectEnd)
		{

			int fieldCode = in.readInt();
			// The lower 16 bits of the header hold the field id.
			switch((char) fieldCode)
			{

				case 2:
					showFlagA = ParcelUtils.readBoolean(in, fieldCode);
					break;

				case 3:
					showFlagB = ParcelUtils.readBoolean(in, fieldCode);
					break;

				case 4:
					label = ParcelUtils.readString(in, fieldCode);
					break;

				case 5:
					showFlagC = ParcelUtils.readBoolean(in, fieldCode);
					break;

				case 6:
					scale = ParcelUtils.readFloat(in, fieldCode);
					break;

				case 7:
					count = ParcelUtils.readInt(in, fieldCode);
					break;

				case 8:
					showFlagD = ParcelUtils.readBoolean(in, fieldCode);
					break;

				case 9:
					showFlagE = ParcelUtils.readBoolean(in, fieldCode);
					break;

				case 10:
					showFlagF = ParcelUtils.readBoolean(in, fieldCode);
					break;

				default:
					// Unknown ids are skipped rather than rejected, so a parcel carrying extra
					// fields still reads.
					ParcelUtils.skipUnknownField(in, fieldCode);
			}
		}
		ParcelUtils.ensureAtEnd(in, objectEnd);
		return new AdOptionsParcel(showFlagA, showFlagB, label, showFlagC, scale, count, showFlagD, showFlagE, showFlagF);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new AdOptionsParcel[size];
	}
}
