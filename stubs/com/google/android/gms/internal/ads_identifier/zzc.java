// Stand-in for the Parcel helpers of Google's ads-identifier internals: a boolean travels as an
// int, 1 or 0.
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

public final class zzc {
    public static void zza(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static boolean zzb(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
