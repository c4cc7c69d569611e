/*
 * Client-side Binder proxy for the measurement service interface. Each method writes its arguments
 * in a fixed order into a parcel from obtainParcel and sends it with a transaction code. Calls
 * with a result use transact, read a typed list, a string or a byte array from the reply, and then
 * recycle the reply. Calls without a result use transactOneway and read nothing back. The codes
 * and the argument order must match MeasurementServiceStub.dispatchTransaction, which reads the
 * fields in the same sequence.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.BinderProxyBase;
import app.measurement.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase
    implements ConditionalPropertyService
{
    /**
     * The descriptor passed to the base class names the remote interface and equals the string the
     * stub is built with.
     */
    public MeasurementServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List listUserPropertyHistory(ParcelableRecord parcelablerecord, boolean flag)
    {
        // Code 7: the record, then the flag as the int 1 or 0; the reply holds a typed list of
        // AttributeValue.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = transact(7, parcel);
        ArrayList list = reply.createTypedArrayList(AttributeValue.CREATOR);
        // The list is fully built before the reply parcel is recycled, so recycling cannot affect
        // it.
        reply.recycle();
        return list;
    }

    @Override
    public final void resetAppInstance(ParcelableRecord parcelablerecord)
    {
        // Code 18, one-way: only the record is sent and no reply is read.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        transactOneway(18, parcel);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty parcelableupload)
    {
        throw null;
    }

    @Override
    public final void clearStoredData(ParcelableRecord parcelablerecord)
    {
        // Code 4, one-way, with the record as its only argument.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        transactOneway(4, parcel);
    }

    @Override
    public final List getConditionalUserProperties(String s, String s1, String s2)
    {
        // Code 17: three strings are sent; the reply is a typed list of ConditionalUserProperty.
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(s1);
        parcel.writeString(s2);
        Parcel reply = transact(17, parcel);
        ArrayList list = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] getEventBundleBytes(ConsentRequest eventinfo, String s)
    {
        // Code 9: the event, then the string. createByteArray returns null if the service wrote a
        // null array.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, eventinfo);
        parcel.writeString(s);
        Parcel reply = transact(9, parcel);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void endSession(ParcelableRecord parcelablerecord)
    {
        // Code 20, one-way, with the record as its only argument.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        transactOneway(20, parcel);
    }

    @Override
    public final List getUserProperties(String s, String s1, ParcelableRecord parcelablerecord)
    {
        // Code 16: two strings, then the record; the reply is a list of ConditionalUserProperty.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        Parcel reply = transact(16, parcel);
        ArrayList list = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEventTimestamp(long l, String s, String s1, String s2)
    {
        // Code 10, one-way: the long first, then three strings, in the order the stub reads them.
        Parcel parcel = obtainParcel();
        parcel.writeLong(l);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        transactOneway(10, parcel);
    }

    @Override
    public final void storeBundle(Bundle bundle, ParcelableRecord parcelablerecord)
    {
        // Code 19, one-way: the bundle before the record.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        transactOneway(19, parcel);
    }

    @Override
    public final List findUserProperties(String s, String s1, boolean flag, ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        // The flag goes through ParcelHelper.writeBoolean here, while listUserPropertyHistory
        // writes a raw int; the stub reads each with the matching call.
        ParcelHelper.writeBoolean(parcel, flag);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 14; the reply is a typed list of AttributeValue.
        Parcel reply = transact(14, parcel);
        ArrayList list = reply.createTypedArrayList(AttributeValue.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final String getAppInstanceId(ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 11: the reply holds a single string, read before the reply is recycled.
        Parcel reply = transact(11, parcel);
        String s = reply.readString();
        reply.recycle();
        return s;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty parcelableupload, ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelableupload);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 12, one-way: the property, then the record.
        transactOneway(12, parcel);
    }

    @Override
    public final void logEventWithParams(ConsentRequest eventinfo, ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, eventinfo);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 1, one-way: the event, then the record.
        transactOneway(1, parcel);
    }

    @Override
    public final void beginDataCollection(ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 6, one-way, with the record as its only argument.
        transactOneway(6, parcel);
    }

    @Override
    public final void logEventName(ConsentRequest eventinfo, String s, String s1)
    {
        throw null;
    }

    @Override
    public final List getRawUserProperties(String s, String s1, String s2, boolean flag)
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(s1);
        parcel.writeString(s2);
        ParcelHelper.writeBoolean(parcel, flag);
        // Code 15: three strings, then the flag through writeBoolean; the reply is a list of
        // AttributeValue.
        Parcel reply = transact(15, parcel);
        ArrayList list = reply.createTypedArrayList(AttributeValue.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setUserAttribute(AttributeValue attributevalue, ParcelableRecord parcelablerecord)
    {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, attributevalue);
        ParcelHelper.writeParcelable(parcel, parcelablerecord);
        // Code 2, one-way: the attribute, then the record.
        transactOneway(2, parcel);
    }
}
