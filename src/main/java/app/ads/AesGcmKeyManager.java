/*
 * Key manager for the key type named by its type URL. It builds key-format templates for a given
 * key size, parses serialized bytes into wz2 keys, validates those keys, and reports fixed numeric
 * values to its base class.
 */
package app.ads;

import java.security.GeneralSecurityException;

import app.ads.a63;
import app.ads.c53;
import app.ads.d63;
import app.ads.dv2;
import app.ads.ev2;
import app.ads.gv2;
import app.ads.i73;
import app.ads.k43;
import app.ads.lw2;
import app.ads.mw2;
import app.ads.p53;
import app.ads.tu2;
import app.ads.wz2;
import app.ads.yz2;
import app.ads.zz2;

public final class AesGcmKeyManager extends gv2 {
    /**
     * Takes the builder from zz2.zzb. If its const__3 flag is set, the builder is first run
     * through final__3 and the flag is cleared. Only then is zze set to keySize, and the built
     * object is paired with outputPrefix.
     */
    public static dv2 newBuilder(int keySize, int outputPrefix) {
        a63 builder = (yz2) zz2.zzb.final__3();
        if (builder.const__3) {
            builder.final__3();
            builder.const__3 = false;
        }
        ((zz2) builder.class__3).zze = keySize;
        return new dv2<>((zz2) builder.class__3(), outputPrefix);
    }

    @Override
    public final void case__4(i73 key) throws GeneralSecurityException {
        wz2 aesKey = (wz2) key;
        k43.if__4(aesKey.zze, 0);
        k43.do__6(aesKey.zzf.catch__3());
    }

    @Override
    public final i73 if__4(c53 bytes) {
        p53 registry = p53.do__6();
        return (wz2) d63.while__3(wz2.zzb, bytes, registry);
    }

    public AesGcmKeyManager() {
        // Registers wz2 as the key class, with an lw2 built for tu2.
        super(wz2.class, new lw2(tu2.class));
    }

    @Override
    public final int goto__3() {
        return 3;
    }

    @Override
    public final ev2<zz2, wz2> do__6() {
        return new mw2(this, zz2.class);
    }

    @Override
    public final String new__4() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final int else__3() {
        return 2;
    }
}
