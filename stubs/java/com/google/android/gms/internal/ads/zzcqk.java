package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stand-in for an interface of the Play services ads library (not served), under the name the
 * first commit imports: a rewarded adapter that reports information about itself.
 */
public interface zzcqk {
    Bundle zza();
}
