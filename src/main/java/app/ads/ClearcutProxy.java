package app.ads;

import android.os.IBinder;
import android.os.Parcel;


/**
 * Client side of a remote binder interface named by the descriptor given to the superclass. Every
 * call is one-way, so none waits for a reply or reports a remote result.
 */
public final class ClearcutProxy extends BinderProxyBase implements ClearcutInterface {
	public ClearcutProxy(IBinder remote) {
		super(remote, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
	}
	
	@Override
	public final void setPayload(byte[] data) {
		Parcel parcel = obtainParcel();
		parcel.writeByteArray(data);
		// Each method has a fixed transaction code (3 to 8) and a fixed argument order in the
		// parcel, and both must match the receiving side.
		transactOneway(5, parcel);
	}
	
	@Override
	public final void setSampleRate(int number) {
		Parcel data = obtainParcel();
		data.writeInt(number);
		transactOneway(6, data);
	}
	
	@Override
	public final void sendTokens(ObjectWrapper wrapper, String token, String unusedToken) {
		Parcel data = obtainParcel();
		ParcelUtils.writeStrongInterface(data, wrapper);
		data.writeString(token);
		// the third argument is not sent; a null string is written in its place
		data.writeString(null);
		transactOneway(8, data);
	}
	
	@Override
	public final void send() {
		Parcel data = obtainParcel();
		transactOneway(3, data);
	}
	
	@Override
	public final void setEventCode(int code) {
		Parcel data = obtainParcel();
		data.writeInt(code);
		transactOneway(7, data);
	}
	
	@Override
	public final void setExtras(int[] ints) {
		Parcel data = obtainParcel();
		// the given array is not sent; a null array is written in its place
		data.writeIntArray(null);
		transactOneway(4, data);
	}
}
