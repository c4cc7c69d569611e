/*
 * Server-side Binder base that decodes incoming measurement-service transactions and calls the
 * abstract interface methods a subclass implements. dispatchTransaction switches on the
 * transaction code and reads the arguments in the order the proxy writes them. Each case checks
 * that the request is fully consumed before it calls the implementation. Cases without a result
 * break to a shared no-exception write and return true. Cases with a result write the no-exception
 * marker and the result, then return at once. Unknown codes return false and write nothing to the
 * reply.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;

import app.measurement.ParcelHelper;
import app.ads.RemoteBinder;

import java.util.List;

public abstract class MeasurementServiceStub extends RemoteBinder
    implements ConditionalPropertyService
{

    public MeasurementServiceStub()
    {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * i is the transaction code, parcel the request and parcel1 the reply; only parcel1 is written
     * to.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) throws android.os.RemoteException
    {
        // Shared by every case whose result is a typed list.
        List list;
        switch (i)
        {
            case 1:
            {
                ConsentRequest eventinfo = (ConsentRequest)ParcelHelper.readParcelable(parcel, ConsentRequest.CREATOR);
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                // Checking after the last read means extra or mismatched fields are caught before
                // the method runs.
                ParcelHelper.checkNoMoreData(parcel);
                logEventWithParams(eventinfo, parcelablerecord);
                break;
            }
            case 2:
            {
                AttributeValue attributevalue = (AttributeValue)ParcelHelper.readParcelable(parcel, AttributeValue.CREATOR);
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                setUserAttribute(attributevalue, parcelablerecord);
                break;
            }
            case 4:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                clearStoredData(parcelablerecord);
                break;
            }
            case 5:
            {
                ConsentRequest eventinfo = (ConsentRequest)ParcelHelper.readParcelable(parcel, ConsentRequest.CREATOR);
                String s = parcel.readString();
                String s1 = parcel.readString();
                ParcelHelper.checkNoMoreData(parcel);
                // Code 5 reaches logEventName with the event and two strings.
                logEventName(eventinfo, s, s1);
                break;
            }
            case 6:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                beginDataCollection(parcelablerecord);
                break;
            }
            case 7:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                // The proxy writes this flag as a raw int, so any non-zero value reads as true.
                boolean flag = parcel.readInt() != 0;
                ParcelHelper.checkNoMoreData(parcel);
                list = listUserPropertyHistory(parcelablerecord, flag);
                // The no-exception marker goes before the result, and the case returns here
                // instead of reaching the shared write at the end.
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 9:
            {
                ConsentRequest eventinfo = (ConsentRequest)ParcelHelper.readParcelable(parcel, ConsentRequest.CREATOR);
                String s = parcel.readString();
                ParcelHelper.checkNoMoreData(parcel);
                byte[] bytes = getEventBundleBytes(eventinfo, s);
                parcel1.writeNoException();
                // writeByteArray writes a length of -1 for a null array, which the proxy's
                // createByteArray turns back into null.
                parcel1.writeByteArray(bytes);
                return true;
            }
            case 10:
            {
                // The long is read first, matching the proxy's write order for code 10.
                long l = parcel.readLong();
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                ParcelHelper.checkNoMoreData(parcel);
                logEventTimestamp(l, s, s1, s2);
                break;
            }
            case 11:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                String s = getAppInstanceId(parcelablerecord);
                parcel1.writeNoException();
                // A single string reply for code 11.
                parcel1.writeString(s);
                return true;
            }
            case 12:
            {
                ConditionalUserProperty parcelableupload = (ConditionalUserProperty)ParcelHelper.readParcelable(parcel, ConditionalUserProperty.CREATOR);
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                setConditionalUserProperty(parcelableupload, parcelablerecord);
                break;
            }
            case 13:
            {
                // Code 13 carries only the property and calls the one-argument overload; code 12
                // carries a record as well.
                ConditionalUserProperty parcelableupload = (ConditionalUserProperty)ParcelHelper.readParcelable(parcel, ConditionalUserProperty.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                setConditionalUserProperty(parcelableupload);
                break;
            }
            case 14:
            {
                String s = parcel.readString();
                String s1 = parcel.readString();
                // Read with readBoolean to match the proxy's writeBoolean for code 14.
                boolean flag = ParcelHelper.readBoolean(parcel);
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                list = findUserProperties(s, s1, flag, parcelablerecord);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 15:
            {
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                // Code 15 also pairs readBoolean with the proxy's writeBoolean.
                boolean flag = ParcelHelper.readBoolean(parcel);
                ParcelHelper.checkNoMoreData(parcel);
                list = getRawUserProperties(s, s1, s2, flag);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 16:
            {
                String s = parcel.readString();
                String s1 = parcel.readString();
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                list = getUserProperties(s, s1, parcelablerecord);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 17:
            {
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                ParcelHelper.checkNoMoreData(parcel);
                list = getConditionalUserProperties(s, s1, s2);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 18:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                resetAppInstance(parcelablerecord);
                break;
            }
            case 19:
            {
                // The bundle is decoded with Bundle.CREATOR and comes before the record, as the
                // proxy writes it for code 19.
                Bundle bundle = (Bundle)ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                storeBundle(bundle, parcelablerecord);
                break;
            }
            case 20:
            {
                ParcelableRecord parcelablerecord = (ParcelableRecord)ParcelHelper.readParcelable(parcel, ParcelableRecord.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                endSession(parcelablerecord);
                break;
            }
            default:
                // Codes with no case, such as 3 and 8, land here and leave the reply untouched.
                return false;
        }
        // Reached only by cases that break; they have no result, so the reply carries just the
        // no-exception marker.
        parcel1.writeNoException();
        return true;
    }
}
