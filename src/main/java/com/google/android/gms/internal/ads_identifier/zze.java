package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zze extends zzb implements zzf {
    public static zzf zza(IBinder iBinder) {
        if (iBinder != null) {
            IInterface querylocalInterface = iBinder.queryLocalInterface("cam.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return querylocalInterface instanceof zzf ? (zzf)querylocalInterface : new zzd(iBinder);
        }
        return null;
    }
}
