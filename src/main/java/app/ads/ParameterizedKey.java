/*
 * Message type with an int field, a byte-string field and a ty2 field. Its static block registers
 * one shared default instance in d63.zzb, keyed by this class.
 */
package app.ads;

import app.ads.c53;
import app.ads.d63;
import app.ads.j73;
import app.ads.my2;
import app.ads.s73;
import app.ads.ty2;

public final class ParameterizedKey extends d63<ParameterizedKey, my2> implements j73 {
    public static final ParameterizedKey DEFAULT_INSTANCE;
    public int zze;
    public c53 zzf = c53.class__3;
    public ty2 zzg;

    static {
        ParameterizedKey defaultInstance = new ParameterizedKey();
        DEFAULT_INSTANCE = defaultInstance;
        d63.zzb.put(ParameterizedKey.class, defaultInstance);
    }

    @Override
    public final Object import__3(int i, Object obj, Object obj2) {
        // Dispatches on i minus 1. 0 returns byte 1; 2 builds an s73 from the default instance and
        // a three-element string array; 3 a new instance; 4 a new my2; 5 the default instance; 1
        // and any other value return null.
        switch (i - 1) {
        case 0:
            return (byte) 1;
        case 1:
        default:
            return null;
        case 2:
            Object[] objArr = {"", "", ""};
            ParameterizedKey defaultInstance = DEFAULT_INSTANCE;
            return new s73(defaultInstance, "", objArr);
        case 3:
            return new ParameterizedKey();
        case 4:
            return new my2(null);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
