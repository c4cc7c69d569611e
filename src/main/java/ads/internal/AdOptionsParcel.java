/*
 * Immutable bundle of six boolean flags, a label, a scale and a count that writes itself into a
 * Parcel as a length-prefixed object of tagged fields. AdOptionsParcelCreator reads the same
 * layout back through CREATOR. Either constructor sets all fields once.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

import app.ads.ParcelableBase;

public final class AdOptionsParcel extends ParcelableBase
{

	public static final Parcelable.Creator<AdOptionsParcel> CREATOR = new AdOptionsParcelCreator();

	public final boolean showFlagA;

	public final boolean showFlagB;

	public final String label;

	public final boolean showFlagC;

	public final float scale;

	public final int count;

	public final boolean showFlagD;

	public final boolean showFlagE;

	public final boolean showFlagF;

	public AdOptionsParcel(boolean showFlagA, boolean showFlagB, String label, boolean showFlagC, float scale, int count, boolean showFlagD, boolean showFlagE, boolean showFlagF)
	{

		this.showFlagA = showFlagA;
		this.showFlagB = showFlagB;
		this.label = label;
		this.showFlagC = showFlagC;
		this.scale = scale;
		this.count = count;
		this.showFlagD = showFlagD;
		this.showFlagE = showFlagE;
		this.showFlagF = showFlagF;
	}

	/**
	 * Shorter form for callers with no label or count: label becomes null and count becomes -1.
	 */
	public AdOptionsParcel(boolean showFlagA, boolean showFlagB, boolean showFlagC, float scale, boolean showFlagD, boolean showFlagE, boolean showFlagF)
	{
		this(showFlagA, showFlagB, null, showFlagC, scale, -1, showFlagD, showFlagE, showFlagF);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{

		// The position returned here is handed to finishObjectHeader at the end, so every field
		// write must fall between the two calls.
		int objectStart = ParcelUtils.beginObjectHeader(out);
		// Each field header holds the field size (4 bytes) in the upper half and the field id in the lower half.
		out.writeInt(262146);
		// Booleans are written as a full int, 1 for true and 0 for false, to fill the four-byte
		// size given in the header.
		out.writeInt(this.showFlagA ? 1 : 0);
		out.writeInt(262147);
		out.writeInt(this.showFlagB ? 1 : 0);
		// The label goes through writeString with id 4 rather than a fixed header, since a string
		// has no fixed size. The ids used here must stay in step with the creator's switch cases,
		// or fields land in the wrong slots or are skipped.
		ParcelUtils.writeString(out, 4, this.label, false);
		out.writeInt(262149);
		out.writeInt(this.showFlagC ? 1 : 0);
		out.writeInt(262150);
		out.writeFloat(this.scale);
		out.writeInt(262151);
		out.writeInt(this.count);
		out.writeInt(262152);
		out.writeInt(this.showFlagD ? 1 : 0);
		out.writeInt(262153);
		out.writeInt(this.showFlagE ? 1 : 0);
		out.writeInt(262154);
		out.writeInt(this.showFlagF ? 1 : 0);
		ParcelUtils.finishObjectHeader(out, objectStart);
	}
}
