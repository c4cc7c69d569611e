/*
 * Serves a signing certificate as a binder: transaction code 1 returns its bytes wrapped in an
 * object, and code 2 returns its hash. Subclasses supply the bytes through getBytes.
 */
package app.parcel;

import android.os.Parcel;

import java.util.Arrays;

import app.ads.ObjectWrapper;
import app.ads.ParcelUtils;
import app.auth.CertData;
import app.ipc.ServiceStub;

/**
 * A signing certificate, served as a certificate-data binder. It is known by the hash of its first
 * 25 bytes; two are equal when hash and bytes are.
 */
public abstract class ResultHolder extends ServiceStub implements CertData {
    public final int hash;

    public ResultHolder(byte[] prefix) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any prefix that is not exactly 25 bytes long is rejected through checkArgument before
        // the hash is taken.
        ParcelUtils.checkArgument(prefix.length == 25);
        // Only the 25-byte prefix feeds the hash, so certificates that share those bytes collide;
        // equals then settles the matter by comparing the full bytes.
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public ObjectWrapper<?> getCertData() {
        return new ObjectWrapper<>(getBytes());
    }

    @Override
    public int getCertVersion() {
        // The reported version is simply the prefix hash.
        return hash;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultHolder)) {
            return false;
        }
        ResultHolder that = (ResultHolder) other;
        return that.hash == hash && Arrays.equals(that.getBytes(), getBytes());
    }

    @Override
    public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        // A code other than 1 or 2 returns false and writes nothing to the reply.
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeStrongBinder(getCertData());
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(getCertVersion());
                return true;
            default:
                return false;
        }
    }
}
