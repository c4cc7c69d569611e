package app.parcel;

/** Thrown when the Play services app is missing or can't be used; errorCode tells why. */
public final class ParcelException extends Exception {
    public final int errorCode;

    public ParcelException(int errorCode) {
        this.errorCode = errorCode;
    }
}
