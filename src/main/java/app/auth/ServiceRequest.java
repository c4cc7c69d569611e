/*
 * Parcelable request describing a client's connection to a service: caller identity, package
 * names, scopes, account, requested features and flags. Serialization is delegated to
 * RequestCreator, which also serves as its creator. The full constructor adapts versions below 2,
 * where the account arrives only through a binder.
 */
package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ApiAvailability;
import app.parcel.NamedVersion;
import app.ads.ParcelableBase;

public class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new RequestCreator();

    public final int version;
    public int connectionState;
    public int flags;

    public IBinder serviceBinder;
    public Account account;

    public String callingPackage;
    public String packageName;

    public Scope[] scopes;

    public NamedVersion[] features;
    public NamedVersion[] optionalFeatures;

    public final int callerUid;
    public boolean forceResolve;
    public boolean useAccount;

    public Bundle extras;

    public ServiceRequest(int version, int callerUid, int connectionState, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, NamedVersion[] features, NamedVersion[] optionalFeatures, boolean useAccount, int flags, boolean forceResolve, String callingPackage) {
        this.version = version;
        this.callerUid = callerUid;
        this.connectionState = connectionState;
        // A name equal to the constant is replaced by the literal itself, so the stored reference
        // is the shared constant string; any other name, including null, is kept as passed.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // older versions carry the account only through the accessor binder
        if (version < 2) {
            Account account2;
            // For version below 2 the account is read through an AccountAccessor built on the
            // binder, and a null binder gives a null account; serviceBinder stays unset and the
            // account argument is ignored.
            if (serviceBinder != null) {
                AccountAccessor queryLocalInterface = AccountAccessor.Stub.asInterface(serviceBinder);
                account2 = AccountHelper.toAccount(queryLocalInterface);
            } else {
                account2 = null;
            }

            this.account = account2;
        } else {
            // Version 2 and above store the binder and the passed account unchanged.
            this.serviceBinder = serviceBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.useAccount = useAccount;
        this.flags = flags;
        this.forceResolve = forceResolve;
        this.callingPackage = callingPackage;
    }

    /**
     * Builds a new request at version 6 with the current availability version code as
     * connectionState and useAccount true; every field not set here keeps its default of null, 0
     * or false.
     */
    public ServiceRequest(int callerUid, String callingPackage) {
        this.version = 6;
        this.connectionState = ApiAvailability.VERSION_CODE;
        this.callerUid = callerUid;
        this.useAccount = true;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field layout lives in RequestCreator.writeResponse, keeping writing in the same
        // class that reads the parcel back.
        RequestCreator.writeResponse(this, parcel, i);
    }
}
