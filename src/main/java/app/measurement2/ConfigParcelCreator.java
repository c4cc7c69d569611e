/*
 * Rebuilds a ParcelableRecord from a parcel written as a run of tagged fields. createFromParcel
 * reads the object header to find where the record ends, then loops over field headers. It takes
 * each header's low 16 bits as the field id and hands the full header to the matching ParcelUtils
 * reader. Every local starts at a default, so a field that is absent keeps that default. newArray
 * supplies the typed array that the Parcelable.Creator contract asks for.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;
import app.measurement.ParcelHelper;

import java.util.ArrayList;

/**
 * Parcelable creator for ParcelableRecord.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as the end position of this record: the loop stops there and
        // ensureAtEnd is checked against it.
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        Boolean bool = null;
        ArrayList<String> arrayList = null;
        // z and z3 start true and the other booleans start false, so absent fields 9 and 16 read
        // as true.
        boolean z = true;
        boolean z2 = false;
        // str and str2 start non-null, while every other string stays null when its field is
        // absent.
        String str = "";
        String str2 = "";
        String str3 = null;
        String str5 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        int i = 0;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        boolean z3 = true;
        boolean z4 = false;
        // If field 11 is absent, it defaults to Integer.MIN_VALUE widened to long.
        long j6 = -2147483648L;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id; for example, header
            // 0x00040007 selects case 7 and fills j.
            switch ((char) readHeader) {
                case 2:
                    str10 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 3:
                    str11 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 4:
                    str12 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 5:
                    str13 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 6:
                    j5 = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case 7:
                    j = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case 8:
                    str9 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 9:
                    z = ParcelUtils.readBoolean(parcel, readHeader);
                    break;
                case '\n':
                    z2 = ParcelUtils.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    j6 = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case '\f':
                    str8 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case '\r':
                    j4 = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case 14:
                    j3 = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case 15:
                    i = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 16:
                    z3 = ParcelUtils.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    z4 = ParcelUtils.readBoolean(parcel, readHeader);
                    break;
                case 19:
                    str7 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean. A size of zero gives null; otherwise
                    // validateSize checks the size against 4 and one int is read, so 0 gives false
                    // and 1 or any other nonzero value gives true.
                    int readSize = ParcelUtils.readSize(parcel, readHeader);
                    if (readSize != 0) {
                        ParcelHelper.validateSize(parcel, readHeader, readSize, 4);
                        bool = parcel.readInt() == 0 ? false : true;
                        break;
                    } else {
                        bool = null;
                        break;
                    }
                case 22:
                    j2 = ParcelUtils.readLong(parcel, readHeader);
                    break;
                case 23:
                    arrayList = ParcelUtils.readStringList(parcel, readHeader);
                    break;
                case 24:
                    str5 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 25:
                    str = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 26:
                    str2 = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 27:
                    str3 = ParcelUtils.readString(parcel, readHeader);
                    break;
                // Ids with no case, such as 1, 17 and 20, are skipped, so unknown fields do not
                // stop the loop.
                default:
                    ParcelUtils.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks the parse position against the record end once every field has been consumed.
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow ascending field id from 2 to 27, so a new field goes at the
        // matching constructor position.
        return new ParcelableRecord(str10, str11, str12, str13, j5, j, str9, z, z2, j6, str8, j4, j3, i, z3, z4, str7, bool, j2, arrayList, str5, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Has the same length as requested, with every slot null.
        return new ParcelableRecord[i];
    }
}
