package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    zzd(IBinder iBinder) {
        super(iBinder, "cam.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String zzc() throws RemoteException {
        Parcel transactAndRead = zzb(1, zza());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean zzd() throws RemoteException {
        Parcel transactAndRead = zzb(6, zza());
        boolean readBoolean = zzc.zzb(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final boolean zze(boolean z) throws RemoteException {
        Parcel obtainTokenParcel = zza();
        zzc.zza(obtainTokenParcel, z);
        Parcel transactAndRead = zzb(2, obtainTokenParcel);
        boolean readBoolean = zzc.zzb(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }
}
