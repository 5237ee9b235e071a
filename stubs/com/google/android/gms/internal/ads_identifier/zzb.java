// Stand-in for the Binder base of a local advertising-ID service (Google's ads-identifier
// internals).
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzb extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
